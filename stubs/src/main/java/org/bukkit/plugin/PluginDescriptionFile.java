package org.bukkit.plugin;

import java.util.*;

/** Bukkit API stand-in. */
public class PluginDescriptionFile {
	/**
	 * Bukkit keeps these private behind getters.
	 */
	public String name;
	public String version;
	public String main;
	public Map<String, Map<String, List<String>>> commands;

	public String getVersion() {
		return version;
	}
}
