//Stand-in: PlaceholderAPI
package me.clip.placeholderapi.external;

import me.clip.placeholderapi.PlaceholderHook;

import org.bukkit.plugin.Plugin;

public abstract class EZPlaceholderHook extends PlaceholderHook {
	/**
	 * Both arguments ignored, unlike PlaceholderAPI.
	 */
	public EZPlaceholderHook(Plugin plugin, String identifier) {
	}
}
