//Stand-in: Bukkit 1.12 API
package org.bukkit;

public class Location {
}
