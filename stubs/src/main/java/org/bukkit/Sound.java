//Stand-in: Bukkit 1.12 API
package org.bukkit;

public enum Sound {
	BLOCK_NOTE_BASS, ENTITY_ITEM_BREAK, ENTITY_ITEM_PICKUP
}
