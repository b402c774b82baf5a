package org.bukkit.inventory;

/** Bukkit API stand-in. */
public interface Recipe {
	ItemStack getResult();
}
