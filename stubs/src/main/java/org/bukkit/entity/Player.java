package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

/** Stand-in for a Bukkit server's player. */
public class Player extends CommandSender {
	private final String name;
	private final boolean operator;

	public Player(String name, boolean operator) {
		this.name = name;
		this.operator = operator;
	}

	/**
	 * Any permission is granted only to operators, unlike Bukkit's per-node checks.
	 */
	public boolean hasPermission(String permission) {
		return operator;
	}

	public void sendMessage(String message) {
		System.out.println("to " + name + ": " + message);
	}

	public void openEnchanting(Location location, boolean force) {
		System.out.println(name + " opened an enchanting table");
	}

	public void openWorkbench(Location location, boolean force) {
		System.out.println(name + " opened a crafting bench");
	}
}
