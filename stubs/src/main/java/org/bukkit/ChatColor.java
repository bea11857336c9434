package org.bukkit;

import java.util.regex.Pattern;

// Stand-in for the Bukkit API's ChatColor: the colours Links uses and code translation.
public enum ChatColor {
	YELLOW('e'), GOLD('6'), GREEN('a'), GRAY('7');

	final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

	public static String translateAlternateColorCodes(char alt, String text) {
		// alt before a colour or format code becomes the section sign
		return text.replaceAll(Pattern.quote(String.valueOf(alt)) + "(?=(?i)[0-9a-fk-or])", "\u00a7");
	}
}
