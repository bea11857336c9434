/*
 * Starts the plugin: it publishes itself in a static field, writes the default config if none
 * exists, and binds five commands to handlers.
 */
package me.Derive.links;

import me.Derive.links.Commands.CommandHandler;

import org.bukkit.command.CommandExecutor;
import org.bukkit.plugin.java.JavaPlugin;

public class Links extends JavaPlugin {
	/**
	 * Stays null until onEnable runs; CommandHandler reads config through it.
	 */
	public static Links instance;
	@Override
	public void onEnable() {
		// Set before the executors are bound so no command can run while it is null.
		instance = this;
		// Config
		saveDefaultConfig();
		// CommandHandler
		CommandExecutor discord = new CommandHandler();
		CommandExecutor teamspeak = new CommandHandler();
		CommandExecutor links = new CommandHandler();
		CommandExecutor store = new CommandHandler();
		CommandExecutor website = new CommandHandler();
		// Commands
		getCommand("discord").setExecutor(discord);
		getCommand("teamspeak").setExecutor(teamspeak);
		getCommand("links").setExecutor(links);
		getCommand("store").setExecutor(store);
		getCommand("website").setExecutor(website);
	}
}
