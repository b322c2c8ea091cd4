//Stand-in: Bukkit 1.12 API
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {
	String getDisplayName();
	Location getLocation();
	void playSound(Location location, Sound sound, float volume, float pitch);
}
