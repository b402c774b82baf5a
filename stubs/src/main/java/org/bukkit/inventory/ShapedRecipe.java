package org.bukkit.inventory;

import java.util.Arrays;
import org.bukkit.Material;

/** Bukkit API stand-in. */
public class ShapedRecipe implements Recipe {
	private final ItemStack result;
	private String text = "";

	public ShapedRecipe(ItemStack result) {
		this.result = result;
	}

	public ItemStack getResult() {
		return result;
	}

	/**
	 * Only appends to the printed text; Bukkit stores the shape.
	 */
	public ShapedRecipe shape(String... rows) {
		text += " " + Arrays.toString(rows);
		return this;
	}

	public ShapedRecipe setIngredient(char key, Material ingredient) {
		text += " " + key + "=" + ingredient;
		return this;
	}

	@Override
	public String toString() {
		return result + text;
	}
}
