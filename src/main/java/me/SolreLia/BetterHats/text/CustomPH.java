/*
 * Answers PlaceholderAPI requests under the identifier "betterhats" with what a player wears on
 * the head. Only the id "hat" is handled: it reads the helmet slot and, through the Placeholders
 * helper taken from the plugin, reports helmets, skulls, pumpkins and an empty slot as "None".
 */
package me.SolreLia.BetterHats.text;

import me.SolreLia.BetterHats.Main;
import me.clip.placeholderapi.external.EZPlaceholderHook;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CustomPH extends EZPlaceholderHook {
	//Main manager
	Main plugin;
	Placeholders phd;
	//Variables
	String itemName;
	//Plugin
	public CustomPH(Main pl) {
		super(pl, "betterhats");
		plugin = pl;
		phd = plugin.getPlaceholders();
	}
	@Override
	public String onPlaceholderRequest(Player p, String id) {
		if (id.equals("hat"))
			return getType(p);
		return null;
	}
	public String getType(Player player) {
		ItemStack invItem = player.getInventory().getHelmet();
		if (invItem != null) {
        	if(invItem.getItemMeta().hasDisplayName())
        		itemName = invItem.getItemMeta().getDisplayName();
        	else
        		itemName = invItem.getType().name();
        	if (!phd.isHelmet(invItem)) {
        		// The ":durability" suffix is added even to named items, so "Crown" at durability
        		// 2 gives "Crown:2".
        		if(invItem.getDurability() != 0)
        			return itemName + ":" + invItem.getDurability();
        		else
        			return itemName;
        	} else
        		return "None";
		} else
			return "None";
	}
}
