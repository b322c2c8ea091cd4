//Stand-in: Bukkit 1.12 API
package org.bukkit.configuration;

import java.util.List;
import java.util.Set;

public interface ConfigurationSection {
	Set<String> getKeys(boolean deep);
	String getString(String path);
	int getInt(String path);
	boolean getBoolean(String path);
	List<String> getStringList(String path);
	ConfigurationSection getConfigurationSection(String path);
	void set(String path, Object value);
}
