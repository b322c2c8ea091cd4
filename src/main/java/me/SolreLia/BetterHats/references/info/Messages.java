/*
 * Builds chat messages and sound choices from the plugin configuration, reading it again on every
 * call so nothing is cached here. Message getters put the Messages.Prefix value in front and then
 * translate ampersand color codes. getPrefix alone returns the raw prefix. Sound getters
 * upper-case the configured name and look it up as a Bukkit Sound. The set-hat and no-hat lookups
 * log a warning and return null for an unknown name, while the remove lookup lets the exception
 * escape.
 */
package me.SolreLia.BetterHats.references.info;

import java.util.logging.Level;

import me.SolreLia.BetterHats.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.configuration.ConfigurationSection;

public class Messages {

	private ConfigurationSection config() {
		return Main.getInstance().getConfig();
	}

	public String getReload() {
		return colorPre(config().getString("Messages.Reload"));
	}

	public String getSetHat() {
		return colorPre(config().getString("Messages.SetHat"));
	}
	
	public String getSetHatOther() {
		return colorPre(config().getString("Messages.OtherSetHat"));
	}
	
	public String getError() {
		return colorPre(config().getString("Messages.Error"));
	}
	
	public String getErrorOther() {
		return colorPre(config().getString("Messages.OtherError"));
	}
	
	public String getNoHat() {
		return colorPre(config().getString("Messages.NoHat"));
	}
	
	public String getNoHatOther() {
		return colorPre(config().getString("Messages.OtherNoHat"));
	}
	
	public String getRemoveHat() {
		return colorPre(config().getString("Messages.RemoveHat"));
	}
	
	public String getRemoveHatOther() {
		return colorPre(config().getString("Messages.OtherRemoveHat"));
	}
	
	public String getNoPermission() {
		return colorPre(config().getString("Messages.NoPermission"));
	}

	public String getAdd() {
		return colorPre(config().getString("Messages.AddItem"));
	}

	public String getAddName() {
		return colorPre(config().getString("Messages.AddItemName"));
	}

	public String getDelete() {
		return colorPre(config().getString("Messages.Delete"));
	}
	
	public String getPrefix() { 
		// Left uncolored here because colorPre colors the prefix and message together.
		return config().getString("Messages.Prefix");
	}
	
	public String color(String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}

	public String strip(String text) {
		return ChatColor.stripColor(text);
	}
	
	/**
	 * The prefix is joined before coloring, so a code such as &a at the end of the prefix also
	 * colors a message that has no code of its own.
	 */
	private String colorPre(String message) {
		return color(getPrefix() + message);
	}
	
	public boolean getSoundsEnabled() {
		return config().getBoolean("Sounds.Enabled");
	}
	
	public Sound getSoundsRemove() {
		// Upper-casing lets a lowercase name in the config match its enum constant. An unknown
		// name throws IllegalArgumentException to the caller.
		return Sound.valueOf(config().getString("Sounds.Remove").toUpperCase());
	}
	
	public Sound getSoundsSet() {
		try {
			return Sound.valueOf(config().getString("Sounds.SetHat").toUpperCase());
		} catch(IllegalArgumentException e) {
			Bukkit.getLogger().log(Level.WARNING,"[BetterHats] Seems like the sound " + config().getString("Sounds.SetHat") + " is invalid!");
			// Callers must treat null as an unrecognized sound name and skip playing it.
			return null;
		}
	}
	
	public Sound getSoundsNoHat() {
		try {
			return Sound.valueOf(config().getString("Sounds.NoHat").toUpperCase());
		} catch(IllegalArgumentException e) {
			Bukkit.getLogger().log(Level.WARNING,"[BetterHats] Seems like the sound " + config().getString("Sounds.NoHat") + " is invalid!");
			return null;
		}
	}
}
