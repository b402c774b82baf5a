package org.bukkit.inventory;

import org.bukkit.Material;

/** Bukkit API stand-in. */
public class ItemStack {
	private final String text;

	public ItemStack(Material type, int amount) {
		text = amount + " " + type;
	}

	@Override
	public String toString() {
		return text;
	}
}
