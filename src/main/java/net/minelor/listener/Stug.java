package net.minelor.listener;

import org.bukkit.event.Listener;

/**
 * Registered in Main; it handles no event.
 */
public class Stug implements Listener {

}
