package me.SolreLia.BetterHats;

import java.io.File;

import me.SolreLia.BetterHats.references.info.CustomPH;
import me.SolreLia.BetterHats.references.info.Messages;
import me.SolreLia.BetterHats.text.Permissions;
import me.SolreLia.BetterHats.text.Placeholders;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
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
		if (!menuFile().exists())
			saveResource("menu.yml", false);
		menu = YamlConfiguration.loadConfiguration(menuFile());
		text = new Messages();
		phd = new Placeholders(this);
		perms = new Permissions(this);
		new CustomPH().register();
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
}
