// Stand-in for a player's own inventory: slots 0-35, armour at 36 (boots) to 39 (helmet).
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory extends Inventory {
	private int heldItemSlot;

	public PlayerInventory() {
		super("container.inventory", 40);
	}

	/** The 36 slots without the armour, as a server gives them. */
	@Override
	public ItemStack[] getContents() {
		return Arrays.copyOf(items, 36);
	}

	public int getHeldItemSlot() {
		return heldItemSlot;
	}

	public void setHeldItemSlot(int slot) {
		heldItemSlot = slot;
	}

	public void setBoots(ItemStack item) {
		setItem(36, item);
	}

	public void setLeggings(ItemStack item) {
		setItem(37, item);
	}

	public void setChestplate(ItemStack item) {
		setItem(38, item);
	}

	public void setHelmet(ItemStack item) {
		setItem(39, item);
	}
}
