// Stand-in for a hopper moving an item between two containers.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;

public class InventoryMoveItemEvent extends Event {
}
