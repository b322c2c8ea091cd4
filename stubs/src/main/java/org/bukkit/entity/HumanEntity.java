//Stand-in: Bukkit 1.12 API
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity {
	PlayerInventory getInventory();
	InventoryView openInventory(Inventory inventory);
}
