//Stand-in Minecraft server: loads the plug-in, runs actions read a line each, prints what players see
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server implements PluginManager {
	public static Server current;
	private final PrintStream out;
	private final Map<String, Person> players = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final PluginDescriptionFile description;
	private final JavaPlugin plugin;
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			out.println("[console] " + message);
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};

	public Server(File folder, PrintStream out) throws Exception {
		current = this;
		this.out = out;
		description = new PluginDescriptionFile(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(folder, "plugins/" + description.getName()));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File(args.length > 0 ? args[0] : "server"), System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine())
			try {
				server.run(line);
			} catch (Exception e) {
				e.printStackTrace();
			}
	}

	public void run(String line) throws Exception {
		String[] words = line.trim().split(" ", 3);
		if (words.length < 2)
			return;
		String arg = words.length > 2 ? words[2] : "";
		if (words[1].startsWith("/")) {
			String[] command = (words[1].substring(1) + " " + arg).trim().split(" +");
			// Commands missing from plugin.yml are dropped silently and onCommand's result is
			// ignored, where Bukkit replies with an unknown-command or usage message.
			if (description.getCommands().containsKey(command[0]))
				plugin.onCommand(words[0].equals("console") ? console : player(words[0]), new Command() {}, command[0],
						Arrays.copyOfRange(command, 1, command.length));
			return;
		}
		Person player = player(words[0]);
		if (words[1].equals("hand"))
			player.inventory.hand = item(arg);
		else if (words[1].equals("head"))
			player.inventory.helmet = item(arg);
		else if (words[1].equals("click"))
			player.click(Integer.parseInt(arg));
		else if (words[1].equals("deny"))
			player.denied.add(arg);
		else if (words[1].equals("papi"))
			out.println(PlaceholderAPI.setPlaceholders(player, arg));
	}

	private static ItemStack item(String text) {
		String[] type = text.split(":");
		ItemStack item = new ItemStack(Material.getMaterial(type[0].toUpperCase()));
		if (type.length > 1)
			item.setDurability(Short.parseShort(type[1]));
		return item;
	}

	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public Person player(String name) {
		// Any name in an action joins on first use; a name never mentioned is offline.
		return players.computeIfAbsent(name.toLowerCase(), key -> new Person(name));
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	public class Person implements Player {
		private final String name;
		private final Chest inventory = new Chest(36, "Inventory");
		private final Set<String> denied = new HashSet<>();
		private InventoryView view = view(inventory);

		Person(String name) {
			this.name = name;
		}

		public String getDisplayName() {
			return name;
		}

		public PlayerInventory getInventory() {
			return inventory;
		}

		public void sendMessage(String message) {
			out.println("[" + name + "] " + message);
		}

		public boolean hasPermission(String permission) {
			// Grants every permission not denied, ignoring op status and plugin.yml defaults,
			// which Bukkit applies.
			return !denied.contains(permission);
		}

		public Location getLocation() {
			return new Location();
		}

		public void playSound(Location location, Sound sound, float volume, float pitch) {
			// Prints the sound instead of playing it.
			if (sound != null)
				sendMessage("sound " + sound);
		}

		public InventoryView openInventory(Inventory inv) {
			// Prints the title and each filled slot as slot TYPE:durability name lore instead of
			// opening a window.
			sendMessage(inv.getTitle());
			for (int slot = 0; slot < inv.getSize(); slot++) {
				ItemStack item = inv.getItem(slot);
				if (item != null)
					sendMessage(slot + " " + item.getType() + ":" + item.getDurability() + " "
							+ item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore());
			}
			return view = view(inv);
		}

		private InventoryView view(Inventory inv) {
			return new InventoryView() {
				public Inventory getTopInventory() {
					return inv;
				}

				public HumanEntity getPlayer() {
					return Person.this;
				}
			};
		}

		public InventoryClickEvent click(int slot) throws Exception {
			InventoryClickEvent event = new InventoryClickEvent(view, slot);
			for (Listener listener : listeners)
				for (Method method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
						method.invoke(listener, event);
			return event;
		}
	}

	public static class Chest implements PlayerInventory {
		private final ItemStack[] items;
		private final String title;
		private ItemStack helmet;
		private ItemStack hand = new ItemStack(Material.AIR);

		public Chest(int size, String title) {
			items = new ItemStack[size];
			this.title = title;
		}

		public int getSize() {
			return items.length;
		}

		public String getTitle() {
			return title;
		}

		public ItemStack getItem(int index) {
			return items[index];
		}

		public void setItem(int index, ItemStack item) {
			items[index] = item;
		}

		public ItemStack getHelmet() {
			return helmet;
		}

		public void setHelmet(ItemStack helmet) {
			this.helmet = helmet;
		}

		public ItemStack getItemInMainHand() {
			return hand;
		}
	}
}
