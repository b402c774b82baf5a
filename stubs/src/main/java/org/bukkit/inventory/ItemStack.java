package org.bukkit.inventory;

import org.bukkit.Material;

/** Bukkit API stand-in. */
public class ItemStack {
	private final Material type;
	private final int amount;

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	/**
	 * Bukkit's ItemStack prints differently; the tests compare this form.
	 */
	@Override
	public String toString() {
		return amount + " " + type;
	}
}
