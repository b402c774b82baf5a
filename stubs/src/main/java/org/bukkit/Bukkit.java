package org.bukkit;

/** Bukkit API stand-in. */
public final class Bukkit {
	/**
	 * Created here at class load, unlike Bukkit, where the running server sets it.
	 */
	private static final Server server = new Server();

	public static Server getServer() {
		return server;
	}
}
