// Stand-in for the Bukkit API's ChatColor (the game server is a host program): colour codes in chat text.
package org.bukkit;

public final class ChatColor {

    private ChatColor() {
    }

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        char[] chars = textToTranslate.toCharArray();
        for (int i = 0; i < chars.length - 1; i++) {
            if (chars[i] == altColorChar && "0123456789AaBbCcDdEeFfKkLlMmNnOoRr".indexOf(chars[i + 1]) >= 0) {
                // Bukkit also lowercases the code; this stub does not.
                chars[i] = '\u00A7';
            }
        }
        return new String(chars);
    }
}
