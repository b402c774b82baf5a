/*
 * Tests drive the plugin through the stub server: each test feeds console lines to Server.run with
 * the temporary plugins folder and this class's loader, then checks the printed output and files.
 * Plugins are found through plugin.yml resources on the test classpath. The config lands in a
 * folder named after the plugin, under plugins.
 */
package info.MeltaRix.mr;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.Iterator;
import org.bukkit.*;
import org.bukkit.inventory.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BaseTest {
	@TempDir
	Path plugins;

	/**
	 * Swaps System.out for a UTF-8 buffer while the server runs, because stub players and recipes
	 * report only by printing. The lines given carry no "stop", so the server reads until the
	 * input ends and then disables each plugin.
	 */
	private String run(String... lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.run(plugins.toFile(), getClass().getClassLoader(), new BufferedReader(new StringReader(String.join("\n", lines))));
		System.setOut(console);
		return out.toString("UTF-8");
	}

	@Test
	void enableWritesDefaultsAndAddsTheRecipesSwitchedOnAndStopRemovesOnlyThem() throws Exception {
		// This recipe is added before the plugin is enabled, so the test can check that stopping
		// removes only the plugin's own recipes.
		Recipe other = new ShapedRecipe(new ItemStack(Material.DIAMOND, 1));
		Bukkit.getServer().addRecipe(other);
		assertEquals("Recipe added: 1 EXP_BOTTLE [*i*, gbg, *i*] g=GOLD_INGOT i=IRON_INGOT b=GLASS_BOTTLE\n"
				+ "Recipe added: 1 SADDLE [***, l*l, lll] l=LEATHER\nRecipe added: 1 MOB_SPAWNER [ioi, dgd, ioi] o=OBSIDIAN i=IRON_INGOT d=DIAMOND g=GOLD_INGOT\n", run());
		// Once run returns, the plugins are disabled, so only the outside recipe may remain.
		Iterator<Recipe> recipes = Bukkit.getServer().recipeIterator();
		assertSame(other, recipes.next());
		assertFalse(recipes.hasNext());
		Path config = plugins.resolve("MultiRecipes/config.yml");
		assertEquals("Commands: {Portable-Crafting-Bench: true}\nOptions: {Exp-Bottle-Recipe: true, Saddle-Recipe: true, Monster-Spawner-Recipe: true}\n",
				new String(Files.readAllBytes(config)));
		// Rewrites the config with one option off. The next run must skip that recipe, and saving
		// must keep the false value.
		Files.write(config, "Options:\n  Saddle-Recipe: false\n".getBytes());
		assertFalse(run().contains("SADDLE"));
		assertTrue(new String(Files.readAllBytes(config)).contains("Saddle-Recipe: false"));
	}

	@Test
	void infoShowsTheVersionToAnOperatorAndRefusesTheConsole() throws Exception {
		// "op Steve" makes Steve an operator. The bare "mr" line comes from the console, which
		// must be refused.
		String out = run("op Steve", "Steve: mr", "mr");
		assertTrue(out.contains("Version: \u00a7a1.0") && out.contains("\n[multiCommands] Console Cannot Use This Command\n"));
	}

	@Test
	void recipesShowsTheGridsOnlyWithPermission() throws Exception {
		// Steve uses the "er" alias, while Alex is no operator.
		String out = run("op Steve", "Steve: er recipes", "Alex: mr recipes");
		assertTrue(out.contains("| L | * | L |") && out.contains("Alex: \u00a7cYou Dont Have Permission"));
	}

	@Test
	void craftAndEnchantOpenTheirViewsOnlyWithPermission() throws Exception {
		// Player.sendMessage prefixes "to " and the name, so each refusal appears as "to Alex:
		// ...".
		String refused = "Alex: \u00a7cYou do not have Permission to use this!\n";
		assertTrue(run("op Steve", "Steve: mr craft", "Steve: mr enchant", "Alex: mr craft", "Alex: mr enchant")
				.contains("Steve opened a crafting bench\nSteve opened an enchanting table\nto " + refused + "to " + refused));
	}
}
