package org.bukkit.command;

/** Bukkit API stand-in. */
public class Command {
	private final String name;

	/**
	 * Bukkit's Command is abstract; this stub only holds the name.
	 */
	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
