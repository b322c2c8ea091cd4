/*
 * Answers the PlaceholderAPI "hat" placeholder with the name of whatever a player wears on the
 * head, treating ordinary armour helmets as no hat. onPlaceholderRequest hands the player to
 * getType, which reads the helmet slot and asks isHelmet whether the item is one of five armour
 * helmets.
 */
package me.SolreLia.BetterHats;

import me.clip.placeholderapi.external.EZPlaceholderHook;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CustomPH extends EZPlaceholderHook {
	
	///////////////////////// VARIABLES

	private Main plugin; //Main class

	///////////////////////// ENABLE/DISABLE CLASS

	public CustomPH(Main plugin) {
		// Registers the placeholder identifier "betterhats" with PlaceholderAPI.
		super(plugin, "betterhats");
		this.plugin = plugin;
	}

	///////////////////////// METHODS

	@Override
	public String onPlaceholderRequest(Player player, String ph) {
		if (player == null)
			return "";
		else if (ph.equals("hat"))
			return getType(player);
		// Any placeholder name other than "hat" gets null.
		return null;
	}

	public String getType(Player player) {
		ItemStack invItem = player.getInventory().getHelmet();
		// Nothing worn on the head
		if (invItem == null || invItem.getItemMeta() == null)
			return "None";
		// A custom display name wins over the material name, so an unnamed pumpkin reports
		// "PUMPKIN".
		String itemName = invItem.getItemMeta().hasDisplayName() ? invItem.getItemMeta().getDisplayName() : invItem.getType().name();
		// Armour helmets are not hats, so they also report "None".
		if (!isHelmet(invItem))
			return itemName;
		return "None";
	}

	private boolean isHelmet(ItemStack helmet) {
		String itemType = null;
		if (helmet != null)
			itemType = Material.getMaterial(helmet.getType().getId()).toString();
		if (itemType != null) {
			for (Material material : new Material[] {Material.CHAINMAIL_HELMET, Material.DIAMOND_HELMET, Material.GOLD_HELMET, Material.IRON_HELMET, Material.LEATHER_HELMET}) {
				if (itemType.equals(material.name()))
					return true;
			}
			return false;
		} else
			return false;
	}

}
