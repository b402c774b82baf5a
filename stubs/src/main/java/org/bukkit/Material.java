package org.bukkit;

/** Bukkit API stand-in. */
public enum Material {
	/**
	 * Only these materials exist; Bukkit's Material has many more.
	 */
	DIAMOND, EXP_BOTTLE, GLASS_BOTTLE, GOLD_INGOT, IRON_INGOT, LEATHER, MOB_SPAWNER, OBSIDIAN, SADDLE
}
