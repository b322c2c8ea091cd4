//Stand-in: Bukkit 1.12 API
package org.bukkit.command;

public abstract class Command {
}
