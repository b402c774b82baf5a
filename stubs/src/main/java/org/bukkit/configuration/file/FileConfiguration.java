package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

/** Bukkit API stand-in. */
public class FileConfiguration {
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final File file;
	private Map<String, Object> values = new LinkedHashMap<>();
	private boolean copyDefaults;

	public FileConfiguration(File file) throws IOException {
		this.file = file;
		if(file.exists()) {
			values = new Yaml().load(new String(Files.readAllBytes(file.toPath())));
		}
	}

	/**
	 * Defaults are ignored here, so a missing value gives false, unlike Bukkit, which falls back
	 * to the added default.
	 */
	public boolean getBoolean(String path) {
		Object value = values;
		for(String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value instanceof Boolean ? (Boolean) value : false;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	/**
	 * Unlike Bukkit's save, this one takes no file.
	 */
	public void save() {
		for(String path : copyDefaults ? defaults.keySet() : Collections.<String>emptySet()) {
			Map<String, Object> node = values;
			String[] keys = path.split("\\.");
			for(int i = 0; i < keys.length - 1; i++) {
				node = (Map<String, Object>) node.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
			}
			node.putIfAbsent(keys[keys.length - 1], defaults.get(path));
		}
		file.getParentFile().mkdirs();
		try {
			Files.write(file.toPath(), new Yaml().dump(values).getBytes());
		}catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
