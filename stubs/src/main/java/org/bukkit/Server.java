package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for a Bukkit server: enables the jars in plugins/, then runs console lines until "stop". */
public class Server {
	private final List<Recipe> recipes = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		List<URL> jars = new ArrayList<>();
		for(File jar : new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"))) {
			jars.add(jar.toURI().toURL());
		}
		run(new File("plugins"), new URLClassLoader(jars.toArray(new URL[0])), new BufferedReader(new InputStreamReader(System.in)));
	}

	/**
	 * Unlike Bukkit's Server, which is an interface, this enables each plugin.yml's main class and
	 * then feeds console lines to plugin commands. "op NAME" marks an operator, and "NAME:" marks
	 * a player.
	 */
	public static void run(File folder, ClassLoader loader, BufferedReader console) throws Exception {
		List<JavaPlugin> plugins = new ArrayList<>();
		for(URL url : Collections.list(loader.getResources("plugin.yml"))) {
			PluginDescriptionFile description = new Yaml().loadAs(url.openStream(), PluginDescriptionFile.class);
			JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.main).newInstance();
			plugin.init(description, new File(folder, description.name));
			plugins.add(plugin);
			plugin.onEnable();
		}
		Set<String> operators = new HashSet<>();
		String line;
		lines:
		while((line = console.readLine()) != null && !line.equals("stop")) {
			String[] words = line.split(" ");
			if(words[0].equals("op")) {
				operators.add(words[1]);
				continue;
			}
			CommandSender sender = new CommandSender();
			if(words[0].endsWith(":")) {
				String name = words[0].replace(":", "");
				sender = new Player(name, operators.contains(name));
				words = Arrays.copyOfRange(words, 1, words.length);
			}
			for(JavaPlugin plugin : plugins) {
				Map<String, Map<String, List<String>>> commands = plugin.getDescription().commands;
				for(String name : commands.keySet()) {
					if(name.equals(words[0]) || commands.get(name).get("aliases").contains(words[0])) {
						plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
						continue lines;
					}
				}
			}
			System.out.println("Unknown command: " + words[0]);
		}
		for(JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	public boolean addRecipe(Recipe recipe) {
		// Bukkit prints nothing here; the tests compare this line.
		System.out.println("Recipe added: " + recipe);
		return recipes.add(recipe);
	}

	public Iterator<Recipe> recipeIterator() {
		return recipes.iterator();
	}
}
