//Stand-in: PlaceholderAPI
package me.clip.placeholderapi.expansion;

import me.clip.placeholderapi.PlaceholderAPI;
import me.clip.placeholderapi.PlaceholderHook;

public abstract class PlaceholderExpansion extends PlaceholderHook {
	public abstract String getIdentifier();

	public boolean register() {
		return PlaceholderAPI.registerPlaceholderHook(getIdentifier(), this);
	}
}
