// Stand-in for the Bukkit API: a stack is its own item meta.
package org.bukkit.inventory;

import java.util.List;

import org.bukkit.Material;

public class ItemStack {
	private Material type;
	private int amount;
	private String name;
	private List<String> lore;

	public ItemStack(Material type, int amount, String name, List<String> lore) {
		this.type = type;
		this.amount = amount;
		this.name = name;
		this.lore = lore;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public ItemStack getItemMeta() {
		return this;
	}

	public String getDisplayName() {
		return name;
	}

	public boolean hasLore() {
		return !lore.isEmpty();
	}

	public List<String> getLore() {
		return lore;
	}

	/**
	 * Shares the lore list with the original, whereas Bukkit's clone copies the item meta.
	 */
	public ItemStack clone() {
		return new ItemStack(type, amount, name, lore);
	}

	@Override
	public String toString() {
		return type+" x"+amount+" "+name+" "+lore;
	}
}
