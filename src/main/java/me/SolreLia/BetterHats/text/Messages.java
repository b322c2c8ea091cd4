/*
 * Reads chat texts and sound settings from the plugin config. Each message getter looks up a key
 * under "Messages.", puts the raw Prefix value in front and translates '&' color codes over the
 * joined string, so color codes in the prefix carry into the message. The sound getters read
 * "Sounds." keys and turn their names into Sound constants.
 */
package me.SolreLia.BetterHats.text;

import me.SolreLia.BetterHats.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Sound;
import org.bukkit.configuration.ConfigurationSection;

public class Messages {
    //Main
    Main plugin;
    //Config
    ConfigurationSection config;

    public Messages(Main pl) {
        //Main
        plugin = pl;
        //Config
        config = plugin.getConfig();
    }
    
    public String getReload() {
    	return colorPre(config.getString("Messages.Reload"));
    }
    public String getSetHat() {
    	return colorPre(config.getString("Messages.SetHat"));
    }
    public String getSetHatOther() {
    	return colorPre(config.getString("Messages.OtherSetHat"));
    }
    public String getError() {
    	return colorPre(config.getString("Messages.Error"));
    }
    public String getErrorOther() {
    	return colorPre(config.getString("Messages.OtherError"));
    }
    public String getNoHat() {
    	return colorPre(config.getString("Messages.NoHat"));
    }
    public String getNoHatOther() {
    	return colorPre(config.getString("Messages.OtherNoHat"));
    }
    public String getRemoveHat() {
    	return colorPre(config.getString("Messages.RemoveHat"));
    }
    public String getRemoveHatOther() {
    	return colorPre(config.getString("Messages.OtherRemoveHat"));
    }
    public String getNoPermission() {
    	return colorPre(config.getString("Messages.NoPermission"));
    }
    public String getAdd() {
    	return colorPre(config.getString("Messages.AddItem"));
    }
	public String getAddName() {
		return colorPre(config.getString("Messages.AddItemName"));
	}
	public String getDelete() {
		return colorPre(config.getString("Messages.Delete"));
	}
    public String getPrefix() {
    	// Returned uncolored; colorPre colors it together with the message it prefixes.
    	return config.getString("Messages.Prefix");
    }
    public String color(String message) {
    	// '&' followed by a color code becomes the section-sign form, so "&aHi" turns into green
    	// "Hi".
    	return ChatColor.translateAlternateColorCodes('&', message);
    }
    public String strip(String message) {
    	return ChatColor.stripColor(message);
    }
    private String colorPre(String message) {
    	return color(getPrefix() + message);
    }
	public boolean getSoundsEnabled() {
		return config.getBoolean("Sounds.Enabled");
	}
	public Sound getSoundsRemove() {
		// Upper-casing lets the config write sound names in any case; a name matching no Sound
		// constant makes valueOf throw IllegalArgumentException.
		return Sound.valueOf(config.getString("Sounds.Remove").toUpperCase());
	}
	public Sound getSoundsSet() {
		return Sound.valueOf(config.getString("Sounds.SetHat").toUpperCase());
	}
	public Sound getSoundsNoHat() {
		return Sound.valueOf(config.getString("Sounds.NoHat").toUpperCase());
	}
}
