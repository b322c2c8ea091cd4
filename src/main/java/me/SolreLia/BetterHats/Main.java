/*
 * Runs a hats plugin: on enable it loads config.yml and menu.yml, builds the message, placeholder
 * and permission helpers, and registers a placeholder expansion and itself as listener. /hat takes
 * its subcommand from the first argument, checks it with allowed, then reloads, deletes, sets,
 * removes or adds a hat, or opens the menu. Hats are sections under Hats in menu.yml with a Slot,
 * an Item written as TYPE:data and an optional Name and Lore; add and delete edit that tree and
 * save it at once. Menu clicks are cancelled and matched to a hat or to Remove by slot.
 */
package me.SolreLia.BetterHats;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

import me.SolreLia.BetterHats.references.info.CustomPH;
import me.SolreLia.BetterHats.references.info.Messages;
import me.SolreLia.BetterHats.text.Permissions;
import me.SolreLia.BetterHats.text.Placeholders;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	//Plugin manager
	private static Main instance;
	public Messages text;
	public Placeholders phd;
	Permissions perms;
	//Configs
	YamlConfiguration menu;

	@Override
	public void onEnable() {
		instance = this;
		saveDefaultConfig();
		// The bundled menu.yml is copied only when none exists, so edits on disk survive restarts.
		if (!menuFile().exists())
			saveResource("menu.yml", false);
		menu = YamlConfiguration.loadConfiguration(menuFile());
		text = new Messages();
		phd = new Placeholders(this);
		perms = new Permissions(this);
		new CustomPH().register();
		Bukkit.getPluginManager().registerEvents(this, this);
	}

	public static Main getInstance() {
		return instance;
	}

	public Messages getMessages() {
		return text;
	}

	public Placeholders getPlaceholders() {
		return phd;
	}

	public YamlConfiguration getMenu() {
		return menu;
	}

	private File menuFile() {
		return new File(getDataFolder(), "menu.yml");
	}

	private ConfigurationSection hats() {
		return menu.getConfigurationSection("Hats");
	}

	//Commands
	@Override
	public boolean onCommand(CommandSender sendi, Command cmd, String label, String[] args) {
		String sub = args.length == 0 ? "" : args[0].toLowerCase();
		// other means a target is named: set with a hat and a name (/hat set gold Alex), or remove
		// with a name; the name is always the last argument.
		boolean other = sub.equals("set") ? args.length > 2 : sub.equals("remove") && args.length > 1;
		// null here means the named player is not online, or a console sender named nobody.
		Player player = other ? Bukkit.getPlayer(args[args.length - 1])
				: sendi instanceof Player ? (Player) sendi : null;
		if (!allowed(sendi, sub, other))
			perms.noPerm(sendi);
		else if (sub.equals("reload")) {
			// reload and delete are handled before the null-player check because they need no
			// target, so the console can use them.
			reloadConfig();
			menu = YamlConfiguration.loadConfiguration(menuFile());
			sendi.sendMessage(text.getReload());
		} else if (sub.equals("delete") && args.length > 1 && hats().getConfigurationSection(args[1]) != null) {
			hats().set(args[1], null);
			saveMenu();
			sendi.sendMessage(text.getDelete().replace("%hat%", args[1]));
		} else if (player == null)
			sendi.sendMessage(other ? text.getErrorOther() : text.getError());
		else if (sub.isEmpty())
			openMenu(player);
		else if (sub.equals("set"))
			setHat(player, sendi, args.length > 1 ? args[1] : "");
		else if (sub.equals("remove"))
			phd.remove(player, sendi);
		else if (sub.equals("add"))
			addHat(player, args);
		else
			sendi.sendMessage(text.getError());
		return true;
	}

	private boolean allowed(CommandSender sendi, String sub, boolean other) {
		switch (sub) {
		case "":
			return perms.getUse(sendi);
		case "set":
			return other ? perms.getSetOther(sendi) : perms.getSet(sendi);
		case "remove":
			return other ? perms.getRemoveOther(sendi) : perms.getRemove(sendi);
		case "add":
			return perms.getAdd(sendi);
		case "delete":
			return perms.getDelete(sendi);
		case "reload":
			return perms.getReload(sendi);
		default:
			// Unknown subcommands pass here so onCommand answers them with the plain error
			// message.
			return true;
		}
	}

	//Hats
	private void setHat(Player player, CommandSender sendi, String name) {
		ConfigurationSection hat = hats().getConfigurationSection(name);
		if (hat == null) {
			sendi.sendMessage(text.getError());
			return;
		}
		String hatName = hat.getString("Name");
		player.getInventory().setHelmet(phd.createHat(hat.getString("Item").split(":"), hatName));
		// Reference check: only a player setting their own hat gets the own-hat message.
		String msg = sendi == player ? text.getSetHat() : text.getSetHatOther();
		sendi.sendMessage(msg.replace("%hat%", text.color(hatName == null ? name : hatName))
				.replace("%player%", player.getDisplayName()));
		phd.soundSet(player);
	}

	private void addHat(Player player, String[] args) {
		ItemStack hand = player.getInventory().getItemInMainHand();
		if (args.length < 2)
			player.sendMessage(text.getAddName());
		else if (hand.getType() == Material.AIR)
			player.sendMessage(text.getError());
		else {
			String path = "Hats." + args[1];
			menu.set(path + ".Slot", freeSlot());
			// Stored as TYPE:durability, e.g. GLASS with durability 3 becomes GLASS:3, the form
			// setHat and place split again at the colon.
			menu.set(path + ".Item", hand.getType().name() + ":" + hand.getDurability());
			if (hand.getItemMeta().hasDisplayName())
				menu.set(path + ".Name", hand.getItemMeta().getDisplayName());
			saveMenu();
			player.sendMessage(text.getAdd().replace("%hat%", args[1]));
		}
	}

	private int freeSlot() {
		// Lowest slot used neither by Remove nor by any hat, a missing Slot reading as 0; hats at
		// 0, 1 and 2 with Remove at 8 give 3.
		for (int slot = 0;; slot++) {
			boolean used = menu.getInt("Remove.Slot") == slot;
			for (String name : hats().getKeys(false))
				used |= hats().getInt(name + ".Slot") == slot;
			if (!used)
				return slot;
		}
	}

	private void saveMenu() {
		try {
			menu.save(menuFile());
		} catch (IOException e) {
			// Failure is only logged; the change stays in memory.
			Bukkit.getLogger().log(Level.WARNING, "[BetterHats] Could not save menu.yml", e);
		}
	}

	//Menu
	private void openMenu(Player player) {
		Inventory inv = Bukkit.createInventory(null, menu.getInt("Size"), text.color(menu.getString("Title")));
		for (String name : hats().getKeys(false))
			place(hats().getConfigurationSection(name), player, inv);
		place(menu.getConfigurationSection("Remove"), player, inv);
		player.openInventory(inv);
	}

	private void place(ConfigurationSection item, Player player, Inventory inv) {
		phd.setMenuItem(item.getString("Item").split(":"), item.getString("Name"), item.getInt("Slot"),
				player, item.getStringList("Lore"), inv);
	}

	@EventHandler
	public void onClick(InventoryClickEvent event) {
		// The menu is recognised by title alone, so any inventory with the same colored title is
		// handled as the menu.
		if (!event.getInventory().getTitle().equals(text.color(menu.getString("Title"))))
			return;
		event.setCancelled(true);
		Player player = (Player) event.getWhoClicked();
		// The Remove slot takes the hat off; any other raw slot puts on each hat whose Slot equals
		// it.
		if (event.getRawSlot() == menu.getInt("Remove.Slot")) {
			if (perms.getRemoveMenu(player))
				phd.remove(player, player);
			else
				perms.noPerm(player);
		} else
			for (String name : hats().getKeys(false))
				if (hats().getInt(name + ".Slot") == event.getRawSlot())
					setHat(player, player, name);
	}
}
