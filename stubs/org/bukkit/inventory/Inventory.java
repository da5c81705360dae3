// Stand-in for an inventory or menu: a name and its slots.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class Inventory {
	private final String name;
	protected final ItemStack[] items;

	public Inventory(String name, int size) {
		this.name = name;
		items = new ItemStack[size];
	}

	public String getName() {
		return name;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public ItemStack[] getContents() {
		return items.clone();
	}

	public void setContents(ItemStack[] contents) {
		// A shorter array leaves the later slots as they were; Bukkit empties them.
		System.arraycopy(contents, 0, items, 0, contents.length);
	}

	public void clear() {
		Arrays.fill(items, null);
	}

	public void remove(Material type) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null && items[i].getType() == type) {
				items[i] = null;
			}
		}
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("\"" + name + "\"");
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				text.append("\n  ").append(i).append(": ").append(items[i]);
			}
		}
		return text.toString();
	}
}
