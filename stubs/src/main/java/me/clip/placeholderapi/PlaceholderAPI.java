//Stand-in: PlaceholderAPI
package me.clip.placeholderapi;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.entity.Player;

public class PlaceholderAPI {
	private static final Pattern PLACEHOLDER = Pattern.compile("%([^%_]+)_([^%]+)%");
	private static final Map<String, PlaceholderHook> hooks = new HashMap<>();

	public static boolean registerPlaceholderHook(String identifier, PlaceholderHook hook) {
		// Overwrites a taken identifier and returns true; PlaceholderAPI refuses it and returns
		// false.
		hooks.put(identifier, hook);
		return true;
	}

	public static String setPlaceholders(Player player, String text) {
		Matcher matcher = PLACEHOLDER.matcher(text);
		StringBuffer filled = new StringBuffer();
		while (matcher.find()) {
			PlaceholderHook hook = hooks.get(matcher.group(1));
			String value = hook == null ? null : hook.onPlaceholderRequest(player, matcher.group(2));
			matcher.appendReplacement(filled, Matcher.quoteReplacement(value == null ? matcher.group() : value));
		}
		return matcher.appendTail(filled).toString();
	}
}
