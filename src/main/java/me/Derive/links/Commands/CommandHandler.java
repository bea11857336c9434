/*
 * Answers the link commands and the /links command for a Bukkit plugin, reading every setting and
 * message from the shared config reached through the static Links.instance. Each call reads the
 * config anew, so values changed by /links reload apply from the next command. The link commands
 * share one path keyed by the command name, and /links branches on its first argument.
 */
package me.Derive.links.Commands;

import me.Derive.links.Links;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandHandler implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Commands
		String command = cmd.getName();
		// The four link commands share one path because the command name is the config key suffix:
		// for example, /discord reads settings.discord and then messages.discord.
		if(command.equalsIgnoreCase("discord") || command.equalsIgnoreCase("teamspeak") || command.equalsIgnoreCase("store") || command.equalsIgnoreCase("website")) {
			// When the setting is false or missing, nothing is sent, but true is still returned,
			// so Bukkit shows no usage text.
			if(Links.instance.getConfig().getBoolean("settings." + command)) {
				for(String message : Links.instance.getConfig().getStringList("messages." + command)){
					// Each list entry becomes one chat line, with '&' color codes turned into
					// Minecraft formatting codes.
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
				}
			return true;
			}
			return true;
		}
		if(cmd.getName().equalsIgnoreCase("links")) {
			// Commands
			if(args.length > 0) {
				// Reload
				if(args[0].equalsIgnoreCase("reload")) {
					// Only the reload action is gated by a permission; version and help are open
					// to anyone who may run /links.
					if(sender.hasPermission("links.reload")) {
						// Reloading config
						Links.instance.reloadConfig();
						// Reload message
						String reload = Links.instance.getConfig().getString("messages.reload");
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', reload));
						return true;
					} else {
						// Get no permission message
						String nopermcmd = Links.instance.getConfig().getString("messages.no-perm");
						// Send no permission message
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', nopermcmd));
						return true;
					}
				}
				// Version
				if(args[0].equalsIgnoreCase("version")) {
					// Plugin version message
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aRunning Links v" + Links.instance.getDescription().getVersion() + " by Kestrelwood!"));
					// Server version message
					String version = Links.instance.getServer().getBukkitVersion().split("-")[0];
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7Server Version: " + version));
				return true;
				}
				// Help page
				if(args[0].equalsIgnoreCase("help")) {
					// Help page
					sender.sendMessage(ChatColor.YELLOW + " ------ " + ChatColor.GOLD + "Links Help" + ChatColor.YELLOW + " ------");
					sender.sendMessage(ChatColor.GREEN + "/links help " + ChatColor.GRAY + "- Displays this page");
					// The help page lists only the lines this sender can use, testing the same
					// permission and settings keys as the commands themselves.
					if(sender.hasPermission("links.reload")) {
						sender.sendMessage(ChatColor.GREEN + "/links reload " + ChatColor.GRAY + "- Reloads the config");
					}
					if(Links.instance.getConfig().getBoolean("settings.discord")) {
						sender.sendMessage(ChatColor.GREEN + "/discord " + ChatColor.GRAY + "- Shows the discord link");
					}
					if(Links.instance.getConfig().getBoolean("settings.teamspeak")) {
						sender.sendMessage(ChatColor.GREEN + "/teamspeak " + ChatColor.GRAY + "- Shows the teamspeak link");
				    }
					if(Links.instance.getConfig().getBoolean("settings.store")) {
						sender.sendMessage(ChatColor.GREEN + "/store " + ChatColor.GRAY + "- Shows the store link");
					}
					if(Links.instance.getConfig().getBoolean("settings.website")) {
						sender.sendMessage(ChatColor.GREEN + "/website " + ChatColor.GRAY + "- Shows the website link");
					}
				return true;
				}
				// An unknown subcommand returns true without any message.
				return true;
			}
			else {
				// Help page
				sender.sendMessage(ChatColor.YELLOW + " ------ " + ChatColor.GOLD + "Links Help" + ChatColor.YELLOW + " ------");
				sender.sendMessage(ChatColor.GREEN + "/links help " + ChatColor.GRAY + "- Displays this page");
				if(sender.hasPermission("links.reload")) {
					sender.sendMessage(ChatColor.GREEN + "/links reload " + ChatColor.GRAY + "- Reloads the config");
				}
				if(Links.instance.getConfig().getBoolean("settings.discord")) {
					sender.sendMessage(ChatColor.GREEN + "/discord " + ChatColor.GRAY + "- Shows the discord link");
				}
				if(Links.instance.getConfig().getBoolean("settings.teamspeak")) {
					sender.sendMessage(ChatColor.GREEN + "/teamspeak " + ChatColor.GRAY + "- Shows the teamspeak link");
				}
				if(Links.instance.getConfig().getBoolean("settings.store")) {
					sender.sendMessage(ChatColor.GREEN + "/store " + ChatColor.GRAY + "- Shows the store link");
				}
				if(Links.instance.getConfig().getBoolean("settings.website")) {
					sender.sendMessage(ChatColor.GREEN + "/website " + ChatColor.GRAY + "- Shows the website link");
				}
			return true;
			}
		}
		// False is returned only for command names not handled above, which lets Bukkit show the
		// command's usage.
		return false;
	}
}
