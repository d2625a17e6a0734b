// Stand-in for a Minecraft server: loads the plugin from plugin.yml and runs typed commands.
package stub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StubServer implements Server {

	private final Map<String, World> worlds = new HashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, StubPlayer> players = new HashMap<>();
	public final Console console = new Console();

	public StubServer() throws Exception {
		Bukkit.setServer(this);
		for (String name : new String[] {"world", "world_nether"}) worlds.put(name, () -> name);
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		Map<?, ?> declared = (Map<?, ?>) yml.get("commands");
		for (Object name : declared.keySet()) {
			PluginCommand command = new PluginCommand((String) name);
			command.setUsage((String) ((Map<?, ?>) declared.get(name)).get("usage"));
			commands.put((String) name, command);
		}
		((JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance()).onEnable();
	}

	public static void main(String[] args) throws Exception {
		StubServer server = new StubServer();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) server.run(in.nextLine());
	}

	// Runs a typed line: <player name or console> /<command> [args]
	public void run(String line) {
		String[] words = line.split(" ");
		// Any name other than console gets a player created on first use at 0, 64, 0 in world,
		// unlike Bukkit, where only a player who has joined can send commands.
		CommandSender sender = words[0].equals("console") ? console : player(words[0]);
		String label = words[1].substring(1);
		String[] args = Arrays.copyOfRange(words, 2, words.length);
		if (commands.containsKey(label)) commands.get(label).execute(sender, label, args);
		else if (label.equals("tp")) {
			Player p = (Player) sender;
			World world = args.length > 3 ? getWorld(args[3]) : p.getWorld();
			p.teleport(new Location(world, Double.parseDouble(args[0]), Double.parseDouble(args[1]), Double.parseDouble(args[2])));
		} else System.out.println("Unknown command");
	}

	public StubPlayer player(String name) {
		return players.computeIfAbsent(name, StubPlayer::new);
	}

	@Override
	public World getWorld(String name) {
		return worlds.get(name);
	}

	@Override
	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public static class Sender implements CommandSender {

		final String name;
		public final List<String> messages = new ArrayList<>();

		Sender(String name) {
			this.name = name;
		}

		@Override
		public void sendMessage(String message) {
			messages.add(message);
			System.out.println("[" + name + "] " + message);
		}
	}

	public static class Console extends Sender implements ConsoleCommandSender {

		Console() {
			super("console");
		}
	}

	public class StubPlayer extends Sender implements Player {

		public boolean op = true;
		public float fallDistance;
		private Location location = new Location(worlds.get("world"), 0, 64, 0);

		StubPlayer(String name) {
			super(name);
		}

		@Override
		public UUID getUniqueId() {
			return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
		}

		@Override
		public boolean hasPermission(String permission) {
			// Ignores the permission name and answers by op alone, unlike Bukkit, which also
			// honours granted permissions and those whose default is true.
			return op;
		}

		@Override
		public World getWorld() {
			return location.getWorld();
		}

		@Override
		public Location getLocation() {
			return location;
		}

		@Override
		public boolean teleport(Location location) {
			this.location = location;
			System.out.println(name + " is at " + getWorld().getName() + " " + location.getX() + " " + location.getY() + " " + location.getZ());
			return true;
		}

		@Override
		public void setFallDistance(float distance) {
			fallDistance = distance;
		}
	}
}
