/*
 * Checks BetterHats permission nodes for a command sender. Each request method tests one fixed
 * node, such as "betterhats.set.other", through perm, which asks the sender's hasPermission.
 * noPerm sends the no-permission text from the message object fetched from the plugin at
 * construction.
 */
package me.SolreLia.BetterHats.text;

import me.SolreLia.BetterHats.Main;
import me.SolreLia.BetterHats.references.info.Messages;

import org.bukkit.command.CommandSender;

public class Permissions {
	//Plugin manager
	Main plugin;
	Messages text;
	//Plugin
	public Permissions(Main pl) {
		plugin = pl;
		// Fetched once here; noPerm relies on it for the denial text.
		text = plugin.getMessages();
	}
	//Requests
	public boolean getUse(CommandSender sendi) {
		if (perm("betterhats.use", sendi))
			return true;
		return false;
	}
	public boolean getReload(CommandSender sendi) {
		if (perm("betterhats.reload", sendi))
			return true;
		return false;
	}
	public boolean getRemove(CommandSender sendi) {
		if (perm("betterhats.remove", sendi))
			return true;
		return false;
	}
	public boolean getRemoveMenu(CommandSender sendi) {
		if (perm("betterhats.remove.menu", sendi))
			return true;
		return false;
	}
	public boolean getRemoveOther(CommandSender sendi) {
		if (perm("betterhats.remove.other", sendi))
			return true;
		return false;
	}
	public boolean getSet(CommandSender sendi) {
		if (perm("betterhats.set", sendi))
			return true;
		return false;
	}
	public boolean getSetOther(CommandSender sendi) {
		if (perm("betterhats.set.other", sendi))
			return true;
		return false;
	}
	public boolean getAdd(CommandSender sendi) {
		if (perm("betterhats.add", sendi))
			return true;
		return false;
	}
	public boolean getDelete(CommandSender sendi) {
		if (perm("betterhats.delete", sendi))
			return true;
		return false;
	}
	//Shortcuts
	public boolean perm(String permission, CommandSender sendi) {
		return sendi.hasPermission(permission);
	}
	public void noPerm(CommandSender sendi){
		sendi.sendMessage(text.getNoPermission());
	}
}
