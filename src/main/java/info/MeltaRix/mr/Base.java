/*
 * Bukkit plugin that adds up to three shaped crafting recipes (experience bottle, saddle, monster
 * spawner) on enable, each switched by a boolean in the plugin config, and strips recipes with
 * those result types on disable. onEnable must run Config() before reading the recipe switches so
 * missing keys pick up their true defaults. onCommand answers the "mr" command with an info
 * screen, a recipe printout, or a portable enchanting table or workbench, each behind its own
 * permission node.
 */
package info.MeltaRix.mr;

import java.util.Iterator;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class Base extends JavaPlugin {
	
	@Override
	public void onEnable() {
		getLogger().info("Status: ENABLED");
		getConfig().getBoolean("Commands.Portable-Crafting-Bench");
		// Registers defaults first; without them getBoolean on an absent key yields false and no
		// recipe would be added on a fresh install.
		Config();
		if(getConfig().getBoolean("Options.Exp-Bottle-Recipe")) {
		ShapedRecipe expbottle = new ShapedRecipe(new ItemStack(Material.EXP_BOTTLE, 1));
        // Rows run top to bottom; '*' gets no ingredient, so those slots must stay empty, e.g.
        // "*i*" means iron only in the middle column.
        expbottle.shape(new String[]{"*i*","gbg", "*i*"})
        .setIngredient('g', Material.GOLD_INGOT)
        .setIngredient('i', Material.IRON_INGOT)
        .setIngredient('b', Material.GLASS_BOTTLE);
        Bukkit.getServer().addRecipe(expbottle);
		}
		if(getConfig().getBoolean("Options.Saddle-Recipe")) {
		ShapedRecipe saddle = new ShapedRecipe(new ItemStack(Material.SADDLE, 1));
		// The top row is all empty, so the leather pattern fills only the lower two rows.
		saddle.shape(new String[]{"***","l*l", "lll"})
		.setIngredient('l', Material.LEATHER);
		Bukkit.getServer().addRecipe(saddle);
		}
		if(getConfig().getBoolean("Options.Monster-Spawner-Recipe")) {
			ShapedRecipe monsterspawner = new ShapedRecipe(new ItemStack(Material.MOB_SPAWNER, 1));
			// The grid is symmetric: iron in the corners, obsidian at top and bottom centre,
			// diamonds at the sides, gold in the middle.
			monsterspawner.shape(new String[]{"ioi","dgd","ioi"})
			.setIngredient('o', Material.OBSIDIAN)
			.setIngredient('i', Material.IRON_INGOT)
			.setIngredient('d', Material.DIAMOND)
			.setIngredient('g', Material.GOLD_INGOT);
			Bukkit.getServer().addRecipe(monsterspawner);
					}
	}
	@Override
	public void onDisable() {
		getLogger().info("Status: DISABLED");
		// Removal goes through the iterator's own remove, which is how the server's recipe list is
		// edited while walking it.
		Iterator<Recipe> recipes = Bukkit.getServer().recipeIterator();
		while(recipes.hasNext()) {
			Material type = recipes.next().getResult().getType();
			// Matching is by result material only, so any registered recipe producing one of these
			// three items is dropped, not just the ones added in onEnable.
			if(type == Material.EXP_BOTTLE || type == Material.SADDLE || type == Material.MOB_SPAWNER) {
				recipes.remove();
			}
		}
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Returning false for other command names lets Bukkit show the command's usage text.
		if(cmd.getName().equalsIgnoreCase("mr")) {
			// With no arguments a player lacking the info permission gets no reply at all, unlike
			// the subcommands below.
			if(args.length == 0) {
				if(sender instanceof Player) {
					Player player = (Player) sender;
					if(player.hasPermission("multirecipes.info")) {
					player.sendMessage(ChatColor.GOLD + "======================================= \n" + ChatColor.RED + "MultiRecipes \n" + ChatColor.LIGHT_PURPLE + "Version: " + ChatColor.GREEN + this.getDescription().getVersion() + " \n" + ChatColor.DARK_PURPLE + "Plugin By ExampleAuthor \n" + ChatColor.GREEN +
									"Commands: \n" + ChatColor.RED + "Usage: /er [Option] \n" + ChatColor.GREEN + "Options: \n" + ChatColor.AQUA + "Recipes " + ChatColor.GOLD + "-" + ChatColor.GREEN + " Shows You The Current Recipes! \n" + ChatColor.AQUA + "Craft " +
									ChatColor.GOLD + "-" + ChatColor.GREEN + " Opens A Portable Crafting Bench! \n" + ChatColor.AQUA + "Enchant " + ChatColor.GOLD + "-" + ChatColor.GREEN + " Opens A Portable Enchanting Table! \n" + ChatColor.GOLD + "=======================================");
					}
				}else {
					System.out.println("[multiCommands] Console Cannot Use This Command");
				}
				return true;
			}
			// Each one-argument block tests a single keyword; a word matching none falls through
			// to the final return true without any reply.
			if(args.length == 1) {
				if(args[0].equalsIgnoreCase("Recipes")) {
					if(sender instanceof Player) {
					Player player = (Player) sender;
					if(player.hasPermission("multirecipes.recipes")) {
						// The printed grids mirror the shapes built in onEnable and are shown
						// whether or not each recipe is enabled in the config.
						player.sendMessage(ChatColor.GOLD + "======================================= \n" + ChatColor.GREEN + "Exp-Bottle's Crafting Grid: \n" + "| * | I | * | \n" + "| G | B | G | \n" + "| * | I | * | \n" +
								ChatColor.GREEN + "ExpBottle's Key: \n" + ChatColor.AQUA + "I = Iron Ingot \n" + ChatColor.AQUA + "G = Gold Ingot \n" + ChatColor.AQUA + "B = Glass Bottle \n" + ChatColor.AQUA + "* = Nothing \n" + ChatColor.GOLD +
								"======================================= \n" + ChatColor.GREEN + "Saddle's Crafting Grid: \n" + "| * | * | * | \n" + "| L | * | L | \n" + "| L | L | L | \n" + ChatColor.GREEN + "Saddle's Key: \n" + ChatColor.AQUA +
								"L = Leather \n" + ChatColor.AQUA + "* = Nothing \n" + ChatColor.GOLD + "======================================= \n" + ChatColor.GREEN + "Monster-Spawner's Crafting Grid: \n" + "| I | O | I | \n" + "| D | G | D | \n" +
								"| I | O | I | \n" + ChatColor.GREEN + "Monster-Spawner's Key: \n" + ChatColor.AQUA + "I = Iron Ingot \n" + ChatColor.AQUA + "G = Gold Ingot \n" + ChatColor.AQUA + "D = Diamond \n" + ChatColor.AQUA + "O = Obsidian \n" + 
								ChatColor.GOLD + "=======================================");
					}else {
						player.sendMessage(ChatColor.RED + "You Dont Have Permission To Use This!");
					}
					}else {
						System.out.println("[multiCommands] Console Cannot Use This Command");
					}
				}
			}
			if(args.length == 1) {
				if(args[0].equalsIgnoreCase("enchant")) {
					if(sender instanceof Player) {
						Player player = (Player) sender;
						if(player.hasPermission("multirecipes.enchant")) {
							// A null location with force set to true opens the enchanting screen
							// without needing a real table nearby.
							player.openEnchanting(null, true);
						}else {
							player.sendMessage(ChatColor.RED + "You do not have Permission to use this!");
						}
					}
				}
			}
			if(args.length == 1) {
				if(args[0].equalsIgnoreCase("craft")) {
					if(sender instanceof Player) {
						Player player = (Player) sender;
						// Both the permission and the config switch are required; a disabled
						// switch produces the same permission message.
						if(player.hasPermission("multirecipes.craft") && getConfig().getBoolean("Commands.Portable-Crafting-Bench")) {
						player.openWorkbench(null, true);
						}else {
							player.sendMessage(ChatColor.RED + "You do not have Permission to use this!");
						}
					}
			}
		}
		// Every "mr" invocation reports success here, so Bukkit never prints usage for this
		// command.
		return true;
		}
		return false;
	}
	
	public void Config() {
		FileConfiguration config = getConfig();
		config.addDefault("Commands.Portable-Crafting-Bench", true);
		config.addDefault("Options.Exp-Bottle-Recipe", true);
		config.addDefault("Options.Saddle-Recipe", true);
		config.addDefault("Options.Monster-Spawner-Recipe", true);
		// Copying defaults writes any missing keys into the loaded config while leaving values
		// already in the file unchanged; saveConfig then persists the result.
		config.options().copyDefaults(true);
		saveConfig();
		
	}
}
