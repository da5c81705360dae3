// Stand-in for the server's item types: the ones FFA uses.
package org.bukkit;

public enum Material {
	AIR, ARROW, BOW, CHEST, FISHING_ROD, FLINT_AND_STEEL,
	IRON_BOOTS, IRON_CHESTPLATE, IRON_HELMET, IRON_LEGGINGS, IRON_SWORD;
}
