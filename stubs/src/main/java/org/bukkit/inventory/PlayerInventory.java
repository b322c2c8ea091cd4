//Stand-in: Bukkit 1.12 API
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
	ItemStack getHelmet();
	void setHelmet(ItemStack helmet);
	ItemStack getItemInMainHand();
}
