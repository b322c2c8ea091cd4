/*
 * Carries out hat removal and builds hat and menu items from config-style type specs. For a real
 * helmet, remove only reports no hat; otherwise it builds the removal or no-hat text, plays the
 * matching sound if sounds are enabled, sends the text and clears the helmet slot. createHat and
 * setMenuItem take a split "material:data" spec whose first part is a material name or numeric ID
 * and build the item through private overloads. isHelmet marks armor helmets, skulls and pumpkins
 * so removal and the %hat% text treat them as no hat.
 */
package me.SolreLia.BetterHats.text;

import java.util.List;

import me.SolreLia.BetterHats.Main;
import me.SolreLia.BetterHats.references.info.Messages;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Placeholders {
	//Plugin manager
	Main plugin;
	//Configs
	ConfigurationSection config;
	Messages text;
	YamlConfiguration menu;

	public Placeholders(Main pl) {
		plugin = pl;
		config = plugin.getConfig();
		text = plugin.getMessages();
		menu = plugin.getMenu();
	}

	public void remove(Player player, CommandSender sendi) {
		String msg = null;
		ItemStack invItem = player.getInventory().getHelmet();
		// A helmet, skull or pumpkin counts as no hat: the sender gets the no-hat message and the
		// slot is left untouched.
		if (isHelmet(invItem)) {
			// Reference comparison: only when the sender is the same Player object is the self
			// variant used; a console or other player gets the Other text with %player% filled.
			if (sendi != player)
				msg = text.getNoHatOther()
				.replaceAll("%player%", player.getDisplayName());
			else
				msg = text.getNoHat();
			sendi.sendMessage(msg);
			return;
		}
		if (invItem != null) {
			if (sendi != player)
				msg = text.getRemoveHatOther()
				.replaceAll("%player%", player.getDisplayName());
			else
				msg = text.getRemoveHat();
			// %hat% becomes the display name if set, else the material name with ":durability"
			// when durability is non-zero, so WOOL at 3 gives "WOOL:3".
			if (invItem.getItemMeta().hasDisplayName())
				msg = msg.replaceAll("%hat%", invItem.getItemMeta().getDisplayName());
			else if (invItem.getDurability() != 0 && !invItem.getItemMeta().hasDisplayName())
				msg = msg.replaceAll("%hat%", invItem.getType().name() + ":" + invItem.getDurability());
			else
				msg = msg.replaceAll("%hat%", invItem.getType().name());
			soundRemove(player);
			// Repeated so a %player% in the self message is filled as well.
			msg = msg.replaceAll("%player%", player.getDisplayName());
		} else {
			if (sendi != player)
				msg = text.getNoHatOther()
				.replaceAll("%player%", player.getDisplayName());
			else
				msg = text.getNoHat();
			soundNoHat(player);
		}
		sendi.sendMessage(msg);
		// Reached by both remaining branches; with an empty slot this sets it to null again, with
		// a hat it takes the item off the head.
		player.getInventory().setHelmet(null);
	}
	private void soundRemove(Player player) {
		if (text.getSoundsEnabled()) {
			player.playSound(player.getLocation(), text.getSoundsRemove(), 1, 1);
		}
	}
	private void soundNoHat(Player player) {
		if (text.getSoundsEnabled()) {
			player.playSound(player.getLocation(), text.getSoundsNoHat(), 1, 1);
		}
	}
	public void soundSet(Player player) {
		if (text.getSoundsEnabled()) {
			player.playSound(player.getLocation(), text.getSoundsSet(), 1, 1);
		}
	}
	public ItemStack createHat(String[] type, String name) {
		// A single part means data 0; otherwise the second part is parsed as the data value, so
		// {"wool ", "3"} becomes WOOL with durability 3 after trimming and upper-casing.
		if (type.length == 1)
			if (isNumeric(type[0])) {
				return createHat(Material.getMaterial(Integer.parseInt(type[0].trim())), 0, name);
			} else {
				return createHat(Material.getMaterial(type[0].toUpperCase().trim()), 0, name);
			}
		else {
			if (isNumeric(type[0])) {
				return createHat(Material.getMaterial(Integer.parseInt(type[0].trim())), Integer.valueOf(type[1].trim()), name);
			} else {
				return createHat(Material.getMaterial(type[0].toUpperCase().trim()), Integer.valueOf(type[1].trim()), name);
			}
		}
	}
	private ItemStack createHat(Material item, int data, String name) {
		return createHat(new ItemStack(item), data, name);
	}
	private ItemStack createHat(ItemStack item, int data, String name) {
		ItemMeta meta = item.getItemMeta();
		//Creating the item
		if(name != null)
			meta.setDisplayName(text.color(name));
		// The data value is cast to short, so values beyond the short range wrap.
		item.setDurability((short) data);
		item.setItemMeta(meta);
		return item;
	}
	public void setMenuItem(String[] type,
			String name,
			int slot,
			Player player,
			List<String> lore,
			Inventory inv) 
	{
		// Same spec handling as createHat, but the built item goes into slot of inv with lore and
		// name.
		if (type.length == 1)
			if (isNumeric(type[0])) {
				inv.setItem(slot, createItem(Material.getMaterial(Integer.parseInt(type[0].trim())), name, 0, player, lore));
			} else {
				inv.setItem(slot, createItem(Material.getMaterial(type[0].toUpperCase().trim()), name, 0, player, lore));
			}
		else {
			if (isNumeric(type[0])) {
				inv.setItem(slot, createItem(Material.getMaterial(Integer.parseInt(type[0].trim())), name, Integer.valueOf(type[1].trim()), player, lore));
			} else {
				inv.setItem(slot, createItem(Material.getMaterial(type[0].toUpperCase().trim()), name, Integer.valueOf(type[1].trim()), player, lore));
			}
		}
	}
	private ItemStack createItem(Material item, String name, int data, Player player, List<String> lore) {
		return createItem(new ItemStack(item), name, data, player, lore);
	}
	private ItemStack createItem(ItemStack item, String name, int data, Player player, List<String> lore) {
		//Coloring the lore and filling in the worn hat
		if(!lore.isEmpty())
			for (int i = 0; i <= lore.size() -1 ; i++) {
				lore.set(i, text.color(lore.get(i)));
				// Only lines holding %hat% read the player's helmet, and it is read again for each
				// such line.
				if (lore.get(i).contains("%hat%")) {
					String hatName;
					ItemStack invItem = player.getInventory().getHelmet();
					// Helmets, skulls, pumpkins and an empty slot all show "None".
					if(!isHelmet(invItem)) {
						if(invItem != null) {
							if(invItem.getItemMeta().hasDisplayName())
								hatName = invItem.getItemMeta().getDisplayName();
							else
								hatName = invItem.getType().name();
							// The durability suffix is added only to unnamed items.
							if(invItem.getDurability() != 0 && !invItem.getItemMeta().hasDisplayName())
								lore.set(i, lore.get(i)
										.replaceAll("%hat%", hatName + ":" + invItem.getDurability()));
							else
								lore.set(i, lore.get(i)
										.replaceAll("%hat%", hatName));
						} else
							lore.set(i, lore.get(i).replaceAll("%hat%", "None"));
					} else
						lore.set(i, lore.get(i).replaceAll("%hat%", "None"));
				}
			}
		//Editing the item
		ItemMeta meta = item.getItemMeta();
		item.setDurability((short) data);
		meta.setLore(lore);
		if (name != null)
			meta.setDisplayName(text.color(name));
		item.setItemMeta(meta);
		return item;
	}
	public boolean isNumeric(String value) {
		try {
			// Anything Double.parseDouble accepts counts as numeric, such as "12" or "1.5".
			Double.parseDouble(value);
			return true;
		} catch (NumberFormatException nfe) {
			return false;
		}
	}
	public boolean isHelmet(ItemStack helmetItem) {
		//Hats list to check through
		if(helmetItem != null) {
			// The materials treated as real headgear; any other type, or a null item, makes
			// isHelmet return false.
			Material[] matArray = {
					Material.CHAINMAIL_HELMET,
					Material.DIAMOND_HELMET,
					Material.GOLD_HELMET,
					Material.IRON_HELMET,
					Material.LEATHER_HELMET,
					Material.SKULL_ITEM,
					Material.PUMPKIN};
			//Check the item
			for (Material material : matArray) {
				// Compares the type by name after a lookup through its numeric ID, returning on
				// the first match.
				if (Material.getMaterial(
						helmetItem.getType()
						.getId())
						.toString()
						.equals(material.name()))
					return true;
			}
			return false;
		}else
			return false;
	}
}
