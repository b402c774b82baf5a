package org.bukkit;

/** Bukkit API stand-in. */
public enum ChatColor {
	/**
	 * Only six of Bukkit's chat colours exist in this stub.
	 */
	DARK_PURPLE, GOLD, GREEN, AQUA, RED, LIGHT_PURPLE;

	@Override
	public String toString() {
		return "\u00a7" + "56abcd".charAt(ordinal());
	}
}
