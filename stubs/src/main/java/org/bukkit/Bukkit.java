//Stand-in: Bukkit 1.12 API
package org.bukkit;

import java.util.logging.Logger;

import host.Server;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	public static Logger getLogger() {
		return Logger.getLogger("Minecraft");
	}

	public static Player getPlayer(String name) {
		// Exact names only; Bukkit also matches the start of a name.
		return Server.current.getPlayer(name);
	}

	public static PluginManager getPluginManager() {
		return Server.current;
	}

	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Server.Chest(size, title);
	}
}
