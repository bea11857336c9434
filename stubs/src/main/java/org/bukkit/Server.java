package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

// Stand-in for a Bukkit server: enables the jars in plugins/ and runs the commands typed on its console.
public class Server {
	public final Map<String, Command> commands = new HashMap<>();

	public String getBukkitVersion() {
		return "1.21-R0.1-SNAPSHOT";
	}

	// Enables the plugin in the loader, its data folder under plugins
	public void enable(ClassLoader loader, File plugins) throws Exception {
		Map<String, Object> yaml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yaml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new PluginDescriptionFile(yaml), new File(plugins, (String) yaml.get("name")));
		for(String name : ((Map<String, ?>) yaml.get("commands")).keySet()) {
			commands.put(name, new Command(name));
		}
		plugin.onEnable();
	}

	// The first word names the command, the rest are its args
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.replaceFirst("^/", "").split(" ");
		Command command = commands.get(words[0].toLowerCase());
		if(command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		File plugins = new File("plugins");
		for(File jar : plugins.listFiles((folder, name) -> name.endsWith(".jar"))) {
			server.enable(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader()), plugins);
		}
		// The console holds every permission
		CommandSender console = new CommandSender() {
			public void sendMessage(String message) {
				System.out.println(message);
			}

			public boolean hasPermission(String name) {
				return true;
			}
		};
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			server.dispatch(console, in.nextLine());
		}
	}
}
