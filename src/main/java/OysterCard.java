/*
 * Bootstraps a Skript script that is embedded in this plugin as one string literal. The script
 * turns signs into fare gates and ticket machines for a transit system that uses cards and paper
 * tickets. onEnable first requires every soft dependency in the plugin description to be enabled.
 * It then checks whether the script is already loaded and, if not, schedules initialize one tick
 * later. initialize turns the text into a UTF-8 stream and hands it to Skript's ScriptLoader,
 * either parsed in memory or through a temporary .sk file, depending on which ScriptLoader methods
 * the running Skript offers; the script keeps all its own state in Skript global variables rather
 * than Java fields.
 */
import ch.njol.skript.ScriptLoader;
import ch.njol.skript.Skript;
import ch.njol.skript.config.Config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin main class whose only Java-side job is to get the embedded script into Skript; fares,
 * balances, station lists and menus all live in the script. The order is fixed: onEnable must
 * finish its dependency check before initialize runs. initialize is private and is reached only
 * through the one task onEnable schedules, so it runs at most once per onEnable call.
 */
public class OysterCard extends JavaPlugin {

    /**
     * Records that initialize has started. onEnable reads it only when ScriptLoader has no
     * getLoadedFiles method to ask. It starts false on each new plugin object, so it remembers
     * nothing beyond this instance. initialize sets it before any load attempt, so it reads true
     * even if loading later throws.
     */
    private boolean legacyIsLoaded = false;

    /**
     * Runs when the server enables the plugin. At the first soft dependency that is not enabled,
     * it disables the plugin and returns. Otherwise it schedules the script load, unless the check
     * below finds the script already present. Nothing here touches the script text, so a failed
     * dependency check leaves Skript untouched.
     */
    @Override
    public void onEnable() {
        // getSoftDepend gives the softdepend entries from plugin.yml in order. An empty list skips
        // the loop and goes straight to the load check. Soft dependencies that are installed are
        // enabled before this plugin, so a name that is not enabled at this point is treated as
        // absent.
        for (String dependency : getDescription().getSoftDepend()) {
            // isPluginEnabled(String) looks the plugin up by name. It is false both when the
            // plugin is not installed and when it is installed but disabled, so either case ends
            // the enable here.
            if (!getServer().getPluginManager().isPluginEnabled(dependency)) {
                // translateAlternateColorCodes turns '&' followed by a color code character into
                // the section-sign form the console renders. This text holds no such pair, so it
                // prints unchanged.
                Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "Missing Vault"));
                // Disables this plugin from inside its own onEnable. No task has been scheduled
                // yet at this point, so no pending initialize is left behind.
                getPluginLoader().disablePlugin(this);
                // Needed because disablePlugin does not end this method. Without the return, the
                // loop would go on and the script load below could still be scheduled for a plugin
                // that is now disabled.
                return;
            }
        }

        // Decides whether the script still needs loading. Skript.methodExists probes ScriptLoader
        // by reflection for a no-argument getLoadedFiles. If it exists, each loaded script file is
        // reduced to its last path segment, and that list must not contain the exact string
        // "OysterCard". If it does not exist, the ternary falls back to legacyIsLoaded. Either
        // branch yields true when a load is still wanted. getLoadedFiles itself is only called
        // when the probe found it.
        if (Skript.methodExists(ScriptLoader.class, "getLoadedFiles")
                ? !ScriptLoader.getLoadedFiles().stream().map(File::getName).collect(Collectors.toList()).contains("OysterCard")
                : !legacyIsLoaded) {
            // Defers initialize by one tick (1L) through the Bukkit scheduler. It then runs on the
            // main server thread after onEnable has returned, not inside it. The method reference
            // binds to this instance, so initialize sets the field of the same plugin object that
            // scheduled it.
            Bukkit.getScheduler().runTaskLater(this, this::initialize, 1L);
        }
    }

    private void initialize() {

        // Set before anything is built or loaded, so an exception later still leaves the flag
        // true. On a Skript without getLoadedFiles, a repeated onEnable on this same object would
        // then not schedule a second load.
        legacyIsLoaded = true;

        // Declared outside the try so it stays in scope for both load branches and for the close
        // at the end; it is assigned straight away inside the try. The stream can be read only
        // once. In the fallback branch copyInputStreamToFile drains it, so any later read would
        // see no data.
        InputStream stream = null;
        // Only IOException is handled. Inside, copying the stream to a file and closing the stream
        // both declare it. Unchecked exceptions raised by Skript's loader are not caught here and
        // propagate out of this method.
        try {
            stream = IOUtils.toInputStream(
                    "\n" +
                            "\n" +
                            "#command /oysterdiscord [<text>] [<text>]:\n" +
                            "#	trigger:\n" +
                            "#		if arg-1 is \"channel\":\n" +
                            "#			set {channel} to arg-2\n" +
                            "#			send {channel}\n" +
                            "#		if arg-1 is \"botname\":\n" +
                            "#			set {botname} to arg-2\n" +
                            "#			send {botname}\n" +
                            "#\n" +
                            "#		if arg-1 is \"login\":\n" +
                            "#			login to \"%{botname}%\" with name \"Test Bot\"\n" +
                            "#			send \"LOGGED WITH OYSTER TICKET MASTER.\" to channel with id \"%{channel}%\" with \"Test Bot\"\n" +
                            "#			send \"LOGGED WITH OYSTER TICKET MASTER.\"\n" +
                            "#		if arg-1 is not set:\n" +
                            "#			send \"%{channel}%\"\n" +
                            "#			send \"%{botname}%\"\n" +
                            "		\n" +
                            "#on load:\n" +
                            "#	login to \"{botname}\" with name \"Test Bot\"\n" +
                            "\n" +
                            "\n" +
                            "#=====================================================================================================================\n" +
                            "# Functions\n" +
                            "#function HelpCommands():\n" +
                            "#	message \"&3&m--------------- &bTICKETS HELP &3&m---------------\"\n" +
                            "#	message \"&cHelp menu for the ticketing system\"\n" +
                            "#	message \"&b/Oyster addbalance <player> <balance>\"\n" +
                            "#	message \"&b/Oyster removebalance <player> <balance>\"\n" +
                            "#	message \"&b/Oyster set <yourname> <newbalance>\"\n" +
                            "#	message \"&b/Oyster balance <player>\"\n" +
                            "#	message \"&b/Oyster touchinprice <yourname> <newprice>\"\n" +
                            "#	message \"&b/Oyster touchoutprice <yourname> <newprice>\"\n" +
                            "#	message \"&b/Oyster give <yourname>\"\n" +
                            "#	message \"&3&m--------------- &bTICKETS HELP &3&m---------------\"\n" +
                            "on join:\n" +
                            "	add event-player to {playerlist::*}\n" +
                            "on quit:\n" +
                            "	remove event-player from {playerlist::*}\n" +
                            "on script unload:\n" +
                            "	clear {playerlist::*}\n" +
                            "#=====================================================================================================================\n" +
                            "# Ticket Gate Stuff\n" +
                            "\n" +
                            "on block place:\n" +
                            "	line 1 of event-block is \"[Touch In]\"\n" +
                            "	if block at block 3 down event-block is sign:\n" +
                            "		set {zone.%line 1 of block 3 down event-block%%line 2 of block 3 down event-block%%line 3 of block 3 down event-block%} to line 4 of block 3 down event-block\n" +
                            "	else:\n" +
                            "		stop	\n" +
                            "	loop {stations::*}:\n" +
                            "		if loop-value is \"%line 1 of block 3 down event-block%%line 2 of block 3 down event-block%%line 3 of block 3 down event-block%\":\n" +
                            "			if {station.%line 1 of block 3 down event-block%%line 2 of block 3 down event-block%%line 3 of block 3 down event-block%} is not set:\n" +
                            "				set {station.%line 1 of block 3 down event-block%%line 2 of block 3 down event-block%%line 3 of block 3 down event-block%} to 0\n" +
                            "			add 1 to {station.%line 1 of block 3 down event-block%%line 2 of block 3 down event-block%%line 3 of block 3 down event-block%}\n" +
                            "			stop\n" +
                            "	set {station.%line 1 of block 3 down event-block%%line 2 of block 3 down event-block%%line 3 of block 3 down event-block%} to 1\n" +
                            "	add \"%line 1 of block 3 down event-block%%line 2 of block 3 down event-block%%line 3 of block 3 down event-block%\" to {stations::*}\n" +
                            "	set {stations::*} to sorted {stations::*}\n" +
                            "on block break:\n" +
                            "	line 1 of event-block is \"[Touch In]\"\n" +
                            "	set {scan.%player%} to 0\n" +
                            "	loop {stations::*}:\n" +
                            "		if loop-value is \"%line 1 of block 3 down event-block%%line 2 of block 3 down event-block%%line 3 of block 3 down event-block%\":\n" +
                            "			if {station.%line 1 of block 3 down event-block%%line 2 of block 3 down event-block%%line 3 of block 3 down event-block%} is more than 0:\n" +
                            "				remove 1 from {station.%line 1 of block 3 down event-block%%line 2 of block 3 down event-block%%line 3 of block 3 down event-block%}\n" +
                            "			if {station.%line 1 of block 3 down event-block%%line 2 of block 3 down event-block%%line 3 of block 3 down event-block%} is 0:\n" +
                            "				remove \"%line 1 of block 3 down event-block%%line 2 of block 3 down event-block%%line 3 of block 3 down event-block%\" from {stations::*}\n" +
                            "		else:\n" +
                            "			add 1 to {scan.%player%}\n" +
                            "	set {stations::*} to sorted {stations::*}\n" +
                            "on right click on sign:\n" +
                            "	if lore of event-item does not contain \"OC\" or \"Zone\":\n" +
                            "		stop\n" +
                            "	if name of event-item is not set:\n" +
                            "		stop\n" +
                            "	line 1 of event-block is \"[Touch In]\"\n" +
                            "	if name of event-item is \"&n&9&lOyster &f&lCard&r\":\n" +
                            "		if {cardbalance.%lore of event-item%} is more than 3:\n" +
                            "			set {touchedinat.card.%lore of event-item%} to \"%line 1 of block 3 down event-block%%line 2 of block 3 down event-block%%line 3 of block 3 down event-block%\"\n" +
                            "			set {touchedinat.%player%} to \"%line 1 of block 3 down event-block%%line 2 of block 3 down event-block%%line 3 of block 3 down event-block%\"\n" +
                            "			set {touchedinat.zone.%player%} to line 4 of block 3 down event-block\n" +
                            "			set {touchedinat.zone.card.%lore of event-item%} to line 4 of block 3 down event-block\n" +
                            "		else:\n" +
                            "			stop\n" +
                            "	if lore of event-item contains \"%line 1 of block 3 down event-block%%line 2 of block 3 down event-block%%line 3 of block 3 down event-block%\":\n" +
                            "		set {touchedinat.%player%} to \"%line 1 of block 3 down event-block%%line 2 of block 3 down event-block%%line 3 of block 3 down event-block%\"\n" +
                            "		set {touchedinat.zone.%player%} to line 4 of block 3 down event-block\n" +
                            "on right click on sign:\n" +
                            "	if lore of event-item does not contain \"OC\" or \"Zone\":\n" +
                            "		stop\n" +
                            "	if name of event-item is not set:\n" +
                            "		stop\n" +
                            "	line 1 of event-block is \"[Touch Out]\"\n" +
                            "	if name of event-item is \"&n&9&lOyster &f&lCard&r\":\n" +
                            "		if {%lore of event-item%.touchedin} is true:\n" +
                            "			if {cardbalance.%lore of event-item%} is more than {minimumbalance} parsed as number:\n" +
                            "				set {touchedoutat.card.%lore of event-item%} to \"%line 1 of block 3 down event-block%%line 2 of block 3 down event-block%%line 3 of block 3 down event-block%\"\n" +
                            "				set {touchedoutat.%player%} to \"%line 1 of block 3 down event-block%%line 2 of block 3 down event-block%%line 3 of block 3 down event-block%\"\n" +
                            "				set {touchedoutat.zone.%player%} to line 4 of block 3 down event-block\n" +
                            "				set {touchedoutat.zone.card.%lore of event-item%} to line 4 of block 3 down event-block\n" +
                            "				set {fare.%lore of event-item%} to 0\n" +
                            "				if {touchedinat.zone.card.%lore of event-item%} is \"Zone 1\":\n" +
                            "					set {p.touchedinat.zone.card.%lore of event-item%} to {zone1price}\n" +
                            "				if {touchedinat.zone.card.%lore of event-item%} is \"Zone 2\":\n" +
                            "					set {p.touchedinat.zone.card.%lore of event-item%} to {zone2price}\n" +
                            "				if {touchedinat.zone.card.%lore of event-item%} is \"Zone 3\":\n" +
                            "					set {p.touchedinat.zone.card.%lore of event-item%} to {zone3price}\n" +
                            "				if {touchedinat.zone.card.%lore of event-item%} is \"Zone 4\":\n" +
                            "					set {p.touchedinat.zone.card.%lore of event-item%} to {zone4price}\n" +
                            "				if {touchedinat.zone.card.%lore of event-item%} is \"Zone 5\":\n" +
                            "					set {p.touchedinat.zone.card.%lore of event-item%} to {zone5price}\n" +
                            "				if {touchedinat.zone.card.%lore of event-item%} is \"Zone 6\":\n" +
                            "					set {p.touchedinat.zone.card.%lore of event-item%} to {zone6price}\n" +
                            "				if {touchedinat.zone.card.%lore of event-item%} is \"Zone 7\":\n" +
                            "					set {p.touchedinat.zone.card.%lore of event-item%} to {zone7price}\n" +
                            "				if {touchedinat.zone.card.%lore of event-item%} is \"Zone 8\":\n" +
                            "					set {p.touchedinat.zone.card.%lore of event-item%} to {zone8price}\n" +
                            "				if {touchedinat.zone.card.%lore of event-item%} is \"Zone 9\":\n" +
                            "					set {p.touchedinat.zone.card.%lore of event-item%} to {zone9price}\n" +
                            "				if {touchedoutat.zone.card.%lore of event-item%} is \"Zone 1\":\n" +
                            "					set {p.touchedoutat.zone.card.%lore of event-item%} to {zone1price}\n" +
                            "				if {touchedoutat.zone.card.%lore of event-item%} is \"Zone 2\":\n" +
                            "					set {p.touchedoutat.zone.card.%lore of event-item%} to {zone2price}\n" +
                            "				if {touchedoutat.zone.card.%lore of event-item%} is \"Zone 3\":\n" +
                            "					set {p.touchedoutat.zone.card.%lore of event-item%} to {zone3price}\n" +
                            "				if {touchedoutat.zone.card.%lore of event-item%} is \"Zone 4\":\n" +
                            "					set {p.touchedoutat.zone.card.%lore of event-item%} to {zone4price}\n" +
                            "				if {touchedoutat.zone.card.%lore of event-item%} is \"Zone 5\":\n" +
                            "					set {p.touchedoutat.zone.card.%lore of event-item%} to {zone5price}\n" +
                            "				if {touchedoutat.zone.card.%lore of event-item%} is \"Zone 6\":\n" +
                            "					set {p.touchedoutat.zone.card.%lore of event-item%} to {zone6price}\n" +
                            "				if {touchedoutat.zone.card.%lore of event-item%} is \"Zone 7\":\n" +
                            "					set {p.touchedoutat.zone.card.%lore of event-item%} to {zone7price}\n" +
                            "				if {touchedoutat.zone.card.%lore of event-item%} is \"Zone 8\":\n" +
                            "					set {p.touchedoutat.zone.card.%lore of event-item%} to {zone8price}\n" +
                            "				if {touchedoutat.zone.card.%lore of event-item%} is \"Zone 9\":\n" +
                            "					set {p.touchedoutat.zone.card.%lore of event-item%} to {zone9price}\n" +
                            "				set {fare.%lore of event-item%} to (({p.touchedinat.zone.card.%lore of event-item%} * {p.touchedoutat.zone.card.%lore of event-item%}) * 2) / 9.5\n" +
                            "				set {%player%.journey.price} to {fare.%lore of event-item%}\n" +
                            "				remove {fare.%lore of event-item%} from {cardbalance.%lore of event-item%}\n" +
                            "				add {fare.%lore of event-item%} to money of {incomeplayer}\n" +
                            "			else:\n" +
                            "				stop\n" +
                            "		else:\n" +
                            "			stop\n" +
                            "on right click on sign:\n" +
                            "	if lore of event-item does not contain \"OC\" or \"Zone\":\n" +
                            "		stop\n" +
                            "	if name of event-item is not set:\n" +
                            "		stop\n" +
                            "	line 1 of event-block is \"[Touch In]\"\n" +
                            "	if name of event-item is \"&n&9&lOyster &f&lCard&r\":\n" +
                            "		if {cardbalance.%lore of event-item%} is more than 3:\n" +
                            "			set {%lore of event-item%.touchedin} to true\n" +
                            "			if line 3 of event-block is \"()\":\n" +
                            "				open block 1 behind block -1 left block 1 down event-location\n" +
                            "				open block -1 behind block -1 right block 1 down event-location\n" +
                            "				wait 4 seconds\n" +
                            "				close block 1 behind block -1 left block 1 down event-location\n" +
                            "				close block -1 behind block -1 right block 1 down event-location\n" +
                            "			else:\n" +
                            "				open block 1 behind block 1 left block 1 down event-location\n" +
                            "				open block -1 behind block 1 right block 1 down event-location\n" +
                            "				wait 4 seconds\n" +
                            "				close block 1 behind block 1 left block 1 down event-location\n" +
                            "				close block -1 behind block 1 right block 1 down event-location\n" +
                            "	if name of event-item contains \"%line 1 of block 3 down event-block%%line 2 of block 3 down event-block%%line 3 of block 3 down event-block%\":\n" +
                            "		if line 3 of event-block is \"()\":\n" +
                            "			open block 1 behind block -1 left block 1 down event-location\n" +
                            "			open block -1 behind block -1 right block 1 down event-location\n" +
                            "			wait 4 seconds\n" +
                            "			close block 1 behind block -1 left block 1 down event-location\n" +
                            "			close block -1 behind block -1 right block 1 down event-location\n" +
                            "		else:\n" +
                            "			open block 1 behind block 1 left block 1 down event-location\n" +
                            "			open block -1 behind block 1 right block 1 down event-location\n" +
                            "			wait 4 seconds\n" +
                            "			close block 1 behind block 1 left block 1 down event-location\n" +
                            "			close block -1 behind block 1 right block 1 down event-location\n" +
                            "on right click on sign:\n" +
                            "	if lore of event-item does not contain \"OC\" or \"Zone\":\n" +
                            "		stop\n" +
                            "	if name of event-item is " +
                            "not set:\n" +
                            "		stop\n" +
                            "	line 1 of event-block is \"[Touch Out]\"\n" +
                            "	if name of event-item is \"&n&9&lOyster &f&lCard&r\":\n" +
                            "		if {%lore of event-item%.touchedin} is true:\n" +
                            "			if {cardbalance.%lore of event-item%} is more than 3:\n" +
                            "				if line 3 of event-block is \"()\":\n" +
                            "					open block 1 behind block -1 left block 1 down event-location\n" +
                            "					open block -1 behind block -1 right block 1 down event-location\n" +
                            "					wait 4 seconds\n" +
                            "					close block 1 behind block -1 left block 1 down event-location\n" +
                            "					close block -1 behind block -1 right block 1 down event-location\n" +
                            "				else:\n" +
                            "					open block 1 behind block 1 left block 1 down event-location\n" +
                            "					open block -1 behind block 1 right block 1 down event-location\n" +
                            "					wait 4 seconds\n" +
                            "					close block 1 behind block 1 left block 1 down event-location\n" +
                            "					close block -1 behind block 1 right block 1 down event-location\n" +
                            "		else:\n" +
                            "			stop\n" +
                            "	if name of event-item contains \"%line 1 of block 3 down event-block%%line 2 of block 3 down event-block%%line 3 of block 3 down event-block%\":\n" +
                            "		if line 3 of event-block is \"()\":\n" +
                            "			open block 1 behind block -1 left block 1 down event-location\n" +
                            "			open block -1 behind block -1 right block 1 down event-location\n" +
                            "			wait 4 seconds\n" +
                            "			close block 1 behind block -1 left block 1 down event-location\n" +
                            "			close block -1 behind block -1 right block 1 down event-location\n" +
                            "		else:\n" +
                            "			open block 1 behind block 1 left block 1 down event-location\n" +
                            "			open block -1 behind block 1 right block 1 down event-location\n" +
                            "			wait 4 seconds\n" +
                            "			close block 1 behind block 1 left block 1 down event-location\n" +
                            "			close block -1 behind block 1 right block 1 down event-location\n" +
                            "on right click on sign:\n" +
                            "	if event-block is blaze rod named \"wand\":\n" +
                            "		stop\n" +
                            "	if lore of event-item does not contain \"OC\" or \"Zone\":\n" +
                            "		stop\n" +
                            "	if name of event-item is not set:\n" +
                            "		stop\n" +
                            "	if line 3 of event-block is not \"()\" or \")(\" or \"\":\n" +
                            "		stop\n" +
                            "	1st line of event-block is \"[Touch In]\"\n" +
                            "	if name of event-item is \"&n&9&lOyster &f&lCard&r\":\n" +
                            "		if {cardbalance.%lore of event-item%} is more than 3:\n" +
                            "			play sound \"block.note_block.bell\" with volume 0.5 and pitch 1.587401 at player\n" +
                            "			set line 4 of event-block to \"&a&l██████████\"\n" +
                            "			wait 0.4 seconds\n" +
                            "			set line 4 of event-block to \"&7&l██████████\"\n" +
                            "			stop\n" +
                            "		else:\n" +
                            "			play sound \"block.note_block.bell\" with volume 0.5 and pitch 1.414214 at player\n" +
                            "			set line 4 of event-block to \"&4&l██████████\"\n" +
                            "			wait 0.4 seconds\n" +
                            "			set line 4 of event-block to \"&7&l██████████\"\n" +
                            "			wait 0.1 seconds\n" +
                            "			play sound \"block.note_block.bell\" with volume 0.5 and pitch 1.414214 at player\n" +
                            "			stop\n" +
                            "	if name of event-item contains \"%line 1 of block 3 down event-block%%line 2 of block 3 down event-block%%line 3 of block 3 down event-block%\":\n" +
                            "		play sound \"block.note_block.bell\" with volume 0.5 and pitch 1.587401 at player\n" +
                            "		set line 4 of event-block to \"&a&l██████████\"\n" +
                            "		wait 0.4 seconds\n" +
                            "		set line 4 of event-block to \"&7&l██████████\"\n" +
                            "	else:\n" +
                            "		play sound \"block.note_block.bell\" with volume 0.5 and pitch 1.414214 at player\n" +
                            "		set line 4 of event-block to \"&4&l██████████\"\n" +
                            "		wait 0.4 seconds\n" +
                            "		set line 4 of event-block to \"&7&l██████████\"\n" +
                            "		wait 0.1 seconds\n" +
                            "		play sound \"block.note_block.bell\" with volume 0.5 and pitch 1.414214 at player\n" +
                            "on right click on sign:\n" +
                            "	if event-block is blaze rod named \"wand\":\n" +
                            "		stop\n" +
                            "	if lore of event-item does not contain \"OC\" or \"Zone\":\n" +
                            "		stop\n" +
                            "	if name of event-item is not set:\n" +
                            "		stop\n" +
                            "	if line 3 of event-block is not \"()\" or \")(\" or \"\":\n" +
                            "		stop\n" +
                            "	1st line of event-block is \"[Touch Out]\"\n" +
                            "	if name of event-item is \"&n&9&lOyster &f&lCard&r\":\n" +
                            "		if {%lore of event-item%.touchedin} is true:\n" +
                            "			if {cardbalance.%lore of event-item%} is more than 3:\n" +
                            "				play sound \"block.note_block.bell\" with volume 0.5 and pitch 1.587401 at player\n" +
                            "				set line 4 of event-block to \"&a&l██████████\"\n" +
                            "				wait 0.4 seconds\n" +
                            "				set line 4 of event-block to \"&7&l██████████\"\n" +
                            "				set {%lore of event-item%.touchedin} to false\n" +
                            "				stop\n" +
                            "			else:\n" +
                            "				play sound \"block.note_block.bell\" with volume 0.5 and pitch 1.587401 at player\n" +
                            "				set line 4 of event-block to \"&a&l██████████\"\n" +
                            "				wait 0.2 seconds\n" +
                            "				play sound \"block.note_block.bell\" with volume 0.5 and pitch 1.414214 at player\n" +
                            "				set line 4 of event-block to \"&4&l██████████\"\n" +
                            "				wait 0.2 seconds\n" +
                            "				play sound \"block.note_block.bell\" with volume 0.5 and pitch 1.587401 at player\n" +
                            "				set line 4 of event-block to \"&a&l██████████\"\n" +
                            "				wait 0.4 seconds\n" +
                            "				set line 4 of event-block to \"&7&l██████████\"\n" +
                            "				stop\n" +
                            "		else:\n" +
                            "			play sound \"block.note_block.bell\" with volume 0.5 and pitch 1.414214 at player\n" +
                            "			set line 4 of event-block to \"&4&l██████████\"\n" +
                            "			wait 0.4 seconds\n" +
                            "			set line 4 of event-block to \"&7&l██████████\"\n" +
                            "			wait 0.1 seconds\n" +
                            "			play sound \"block.note_block.bell\" with volume 0.5 and pitch 1.414214 at player\n" +
                            "			stop\n" +
                            "	if name of event-item contains \"%line 1 of block 3 down event-block%%line 2 of block 3 down event-block%%line 3 of block 3 down event-block%\":\n" +
                            "		play sound \"block.note_block.bell\" with volume 0.5 and pitch 1.587401 at player\n" +
                            "		set line 4 of event-block to \"&a&l██████████\"\n" +
                            "		wait 0.4 seconds\n" +
                            "		set line 4 of event-block to \"&7&l██████████\"\n" +
                            "	else:\n" +
                            "		play sound \"block.note_block.bell\" with volume 0.5 and pitch 1.414214 at player\n" +
                            "		set line 4 of event-block to \"&4&l██████████\"\n" +
                            "		wait 0.4 seconds\n" +
                            "		set line 4 of event-block to \"&7&l██████████\"\n" +
                            "		wait 0.1 seconds\n" +
                            "		play sound \"block.note_block.bell\" with volume 0.5 and pitch 1.414214 at player\n" +
                            "on right click on sign:\n" +
                            "	if event-block is blaze rod named \"wand\":\n" +
                            "		stop\n" +
                            "	if lore of event-item does not contain \"OC\" or \"Zone\":\n" +
                            "		stop\n" +
                            "	if name of event-item is not set:\n" +
                            "		stop\n" +
                            "	if line 3 of event-block is not \"()\" or \")(\" or \"\":\n" +
                            "		stop\n" +
                            "	wait 0.1 seconds\n" +
                            "	1st line of event-block is \"[Touch In]\"\n" +
                            "	send \"hello\"\n" +
                            "	set {%player%.gate} to line 3 of event-block\n" +
                            "	if name of event-item is \"&n&9&lOyster &f&lCard&r\":\n" +
                            "		if {cardbalance.%lore of event-item%} is more than 3:\n" +
                            "			set {%player%.done} to 5\n" +
                            "			while {%player%.done} is not 0:\n" +
                            "				remove 0.5 from {%player%.done}\n" +
                            "				set line 3 of event-block to \"&7&lTouched &9&lIn\"\n" +
                            "				wait 0.15 seconds\n" +
                            "				set line 3 of event-block to \"&9&lTouched &7&lIn\"\n" +
                            "				wait 0.15 seconds\n" +
                            "			set line 3 of event-block to {%player%.gate}\n" +
                            "			stop\n" +
                            "		else:\n" +
                            "			set {%player%.done} to 5\n" +
                            "			while {%player%.done} is not 0:\n" +
                            "				remove 0.5 from {%player%.done}\n" +
                            "				set line 3 of event-block to \"&4&lInsufficient\"\n" +
                            "				wait 0.15 seconds\n" +
                            "				set line 3 of event-block to \"&c&lInsufficient\"\n" +
                            "				wait 0.15 seconds\n" +
                            "			set line 3 of event-block to {%player%.gate}\n" +
                            "			stop\n" +
                            "	if name of event-item contains \"%line 1 of block 3 down event-block%%line 2 of block 3 down event-block%%line 3 of block 3 down event-block%\":\n" +
                            "		set {%player%.done} to 1.5\n" +
                            "		while {%player%.done} is not 0:\n" +
                            "			remove 0.5 from {%player%.done}\n" +
                            "			set line 3 of event-block to \"&6&lTicket\"\n" +
                            "			wait 0.15 seconds\n" +
                            "			set line 3 of event-block to \"&e&lTicket\"\n" +
                            "			wait 0.15 seconds\n" +
                            "		set {%player%.done} to 1.5\n" +
                            "		while {%player%.done} is not 0:\n" +
                            "			remove 0.5 from {%player%.done}\n" +
                            "			set line 3 of event-block to \"&6&lAccepted\"\n" +
                            "			wait 0.15 seconds\n" +
                            "			set line 3 of event-block to \"&e&lAccepted\"\n" +
                            "			wait 0.15 seconds\n" +
                            "		set line 3 of event-block to {%player%.gate}\n" +
                            "		stop\n" +
                            "	else:\n" +
                            "		set {%player%.done} to 5\n" +
                            "		while {%player%.done} is not 0:\n" +
                            "			remove 0.5 from {%player%.done}\n" +
                            "			set line 3 of event-block to \"&c&lWrong &4&lStation\"\n" +
                            "			wait 0.15 seconds\n" +
                            "			set line 3 of event-block to \"&4&lWrong &c&lStation\"\n" +
                            "			wait 0.15 seconds\n" +
                            "		set line 3 of event-block to {%player%.gate}\n" +
                            "		stop\n" +
                            "\n" +
                            "on right click on sign:\n" +
                            "	if event-block is blaze rod named \"wand\":\n" +
                            "		stop\n" +
                            "	if lore of event-item does not contain \"OC\" or \"Zone\":\n" +
                            "		stop\n" +
                            "	if name of event-item is not set:\n" +
                            "		stop\n" +
                            "	if line 3 of event-block is not \"()\" or \")(\" or \"\":\n" +
                            "		stop\n" +
                            "	wait 0.1 seconds\n" +
                            "	line 1 of event-block is \"[Touch Out]\"\n" +
                            "	if name of event-item is \"&n&9&lOyster &f&lCard&r\":\n" +
                            "		if {%lore of event-item%.touchedin} is true:\n" +
                            "			set line 3 of event-block to \"Fare: £%{fare.%lore of event-item%}%\"\n" +
                            "			wait 2 seconds\n" +
                            "			set line 3 of event-block to \"Balance: £%{cardbalance.%lore of event-item%}%\"\n" +
                            "			wait 2 seconds\n" +
                            "			set line 3 of event-block to {%player%.gate}\n" +
                            "			stop\n" +
                            "		else:\n" +
                            "			set {%player%.done} to 5\n" +
                            "			while {%player%.done} is not 0:\n" +
                            "				remove 0.5 from {%player%.done}\n" +
                            "				set line 3 of event-block to \"&c&lTouch &4&lIn &c&lFirst\"\n" +
                            "				wait 0.15 seconds\n" +
                            "				set line 3 of event-block to \"&4&lTouch &c&lIn &4&lFirst\"\n" +
                            "				wait 0.15 seconds\n" +
                            "			set line 3 of event-block to {%player%.gate}\n" +
                            "			stop\n" +
                            "	if name of event-item contains \"%line 1 of block 3 down event-block%%line 2 of block 3 down event-block%%line 3 of block 3 down event-block%\":\n" +
                            "		remove 1 of event-item from player's inventory\n" +
                            "		set {%player%.done} to 5\n" +
                            "		while {%player%.done} is not 0:\n" +
                            "			remove 0.5 from {%player%.done}\n" +
                            "			set line 3 of event-block to \"&6&lTicket &e&lTaken\"\n" +
                            "			wait 0.15 seconds\n" +
                            "			set line 3 of event-block to \"&e&lTicket &6&lTaken\"\n" +
                            "			wait 0.15 seconds\n" +
                            "		set line 3 of event-block to {%player%.gate}\n" +
                            "		stop\n" +
                            "	else:\n" +
                            "		set {%player%.done} to 5\n" +
                            "		while {%player%.done} is not 0:\n" +
                            "			remove 0.5 from {%player%.done}\n" +
                            "			set line 3 of event-block to \"&c&lWrong &4&lStation\"\n" +
                            "			wait 0.15 seconds\n" +
                            "			set line 3 of event-block to \"&4&lWrong &c&lStation\"\n" +
                            "			wait 0.15 seconds\n" +
                            "		set line 3 of event-block to {%player%.gate}\n" +
                            "		stop\n" +
                            "on right click on sign:\n" +
                            "	if event-item is blaze rod named \"wand\":\n" +
                            "		if lore of event-item is \"admin only\":\n" +
                            "			if line 3 of event-block is not \"()\":\n" +
                            "				set line 3 of event-block to \"()\"\n" +
                            "			else:\n" +
                            "				set line 3 of event-block to \")(\"\n" +
                            "#=====================================================================================================================\n" +
                            "# Commands In this Section\n" +
                            "command /ocstations [<text>] [<text>]:\n" +
                            "	trigger:\n" +
                            "		if arg-1 is not set:\n" +
                            "			send \"%{stations::*}%\"\n" +
                            "			stop\n" +
                            "		if arg-1 is \"clear\":\n" +
                            "			sender has permission \"oyster.admin\"\n" +
                            "			clear {stations::*}\n" +
                            "			stop\n" +
                            "		if arg-1 is \"add\":\n" +
                            "			sender has permission \"oyster.admin\"\n" +
                            "			add arg-2 to {stations::*}\n" +
                            "			stop\n" +
                            "		if arg-1 is \"zone\":\n" +
                            "			send \"%{zone.%arg-2%}%<-\"\n" +
                            "		else:\n" +
                            "			send \"%{station.%arg-1%}%\"\n" +
                            "			stop\n" +
                            "\n" +
                            "on inventory click:\n" +
                            "	if name of event-inventory contains \"Player\":\n" +
                            "		cancel event\n" +
                            "	if name of event-inventory is \"Player Info\":\n" +
                            "		cancel event\n" +
                            "		if name of event-" +
                            "item is set:\n" +
                            "			execute player command \"oyster playerinfo %name of event-item parsed as an offline player%\"\n" +
                            "	if name of event-inventory is \"Card Info\":\n" +
                            "		cancel event\n" +
                            "		if name of event-item is set:\n" +
                            "			execute player command \"oyster cardlist %event-player% %name of event-item%\"\n" +
                            "	if name of event-inventory contains \"OC\":\n" +
                            "		cancel event\n" +
                            "		if index of event-slot is 5:\n" +
                            "			execute player command \"oyster setbalance %player% %name of event-inventory%\"\n" +
                            "		if index of event-slot is 8:\n" +
                            "			execute player command \"oyster removecard %player% %name of event-inventory%\"\n" +
                            "		if index of event-slot is 7:\n" +
                            "			player has permission \"oyster.admin\"\n" +
                            "			give Name Tag named \"&n&9&lOyster &f&lCard&r\" with lore name of event-inventory to player\n" +
                            "\n" +
                            "command /oyster [<text>] [<player>] [<text>] [<number>]:\n" +
                            "	permission: oyster.admin\n" +
                            "	trigger:\n" +
                            "		if arg-1 is \"balance\":\n" +
                            "			if arg-2 is not event-player:\n" +
                            "				send \"&0[&n&9&lOyster &f&lCard&r&0] &3You must use your name!!!\"\n" +
                            "				stop\n" +
                            "			else:\n" +
                            "				send \"&0[&n&9&lOyster &f&lCard&r&0] &3The balance of Card: &9(%arg-3%)&3 is &9£%{cardbalance.%arg-3%}%\"\n" +
                            "				stop\n" +
                            "		if arg-1 is \"give\":\n" +
                            "			give Name Tag named \"&n&9&lOyster &f&lCard&r\" with lore \"OC%{oysters}%\" to arg-2\n" +
                            "			add \"OC%{oysters}%\" to {cardlist::*}\n" +
                            "			add 1 to {oysters}\n" +
                            "			stop\n" +
                            "		if arg-1 is \"minimumbalance\":\n" +
                            "			if arg-2 is not event-player:\n" +
                            "				send \"&0[&n&9&lOyster &f&lCard&r&0] &3You must use your name!!!\"\n" +
                            "				stop\n" +
                            "			else:\n" +
                            "				set {minimumbalance} to arg-3\n" +
                            "				send \"&0[&n&9&lOyster &f&lCard&r&0] &3The minimum balance to touch in has been set to: &9£%{minimumbalance}%\"\n" +
                            "				stop\n" +
                            "		if arg-1 is \"wand\":\n" +
                            "			give Blaze Rod named \"wand\" with lore \"admin only\" to arg-2\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0] &3Gave a wand to &9%arg-2%\"\n" +
                            "			stop\n" +
                            "		if arg-1 is \"playerinfo\":\n" +
                            "			if arg-2 is not set:\n" +
                            "				set {skull menu} to 0\n" +
                            "				open chest inventory with 1 row named \"Player Info\" to player\n" +
                            "				loop all players:\n" +
                            "					set slot {skull menu} of player's current inventory to skull of (\"%loop-value%\" parsed as an offline player) named \"%loop-value%\"\n" +
                            "					add 1 to {skull menu}\n" +
                            "				stop\n" +
                            "			else:\n" +
                            "				wait 0.5 seconds\n" +
                            "				open chest inventory with 1 row named \"Player: %arg-2%\" to player\n" +
                            "				set slot 0 of player's current inventory to skull of (\"%arg-2%\" parsed as an offline player) named \"%arg-2%\"\n" +
                            "				set slot 2 of player's current inventory to Emerald named \"Last Journey (S): %{touchedinat.%arg-2%}% to %{touchedoutat.%arg-2%}% \"\n" +
                            "				set slot 3 of player's current inventory to Emerald named \"Last Journey (Z): %{touchedinat.zone.%arg-2%}% to %{touchedoutat.zone.%arg-2%}% \"\n" +
                            "				set slot 4 of player's current inventory to Emerald named \"Last Journey (P): £%{%arg-2%.journey.price}% \"\n" +
                            "				stop\n" +
                            "		if arg-1 is \"cardlist\":\n" +
                            "			if arg-3 is not set:\n" +
                            "				set {card menu} to 0\n" +
                            "				open chest inventory with 6 rows named \"Card Info\" to player\n" +
                            "				loop {cardlist::*}:\n" +
                            "					set slot {card menu} of player's current inventory to Name Tag named \"%loop-value%\"\n" +
                            "					add 1 to {card menu}\n" +
                            "				stop\n" +
                            "			else:\n" +
                            "				wait 0.5 seconds\n" +
                            "				set {%player%.card} to arg-3\n" +
                            "				open chest inventory with 1 row named arg-3 to player\n" +
                            "				set slot 0 of player's current inventory to Name Tag named \"&n&9&lOyster &f&lCard&r\" with lore arg-3\n" +
                            "				set slot 2 of player's current inventory to Emerald named \"Last Journey (S): %{touchedinat.card.%arg-3%}% to %{touchedoutat.card.%arg-3%}% \"\n" +
                            "				set slot 3 of player's current inventory to Emerald named \"Last Journey (Z): %{touchedinat.zone.card.%arg-3%}% to %{touchedoutat.zone.card.%arg-3%}%\"\n" +
                            "				set slot 4 of player's current inventory to Emerald named \"Last Journey (P): £%{fare.%arg-3%}% \"\n" +
                            "				set slot 5 of player's current inventory to Emerald named \"Balance: £%{cardbalance.%arg-3%}% \"\n" +
                            "				set slot 8 of player's current inventory to Red Concrete named \"Suspend Card\"\n" +
                            "				set slot 7 of player's current inventory to Green Concrete named \"Aquire Card\"\n" +
                            "				stop\n" +
                            "		if arg-1 is \"removecard\":	\n" +
                            "			set {card menu} to 0\n" +
                            "			loop {cardlist::*}:\n" +
                            "				if loop-value is arg-3:\n" +
                            "					clear {cardlist::%loop-index%}\n" +
                            "					stop\n" +
                            "				else:\n" +
                            "					add 1 to {card menu}\n" +
                            "		if arg-1 is \"setbalance\":\n" +
                            "			if arg-4 is not set:\n" +
                            "				wait 0.5 seconds\n" +
                            "				open anvil gui named \"cardbalance\" to player with default text \"%{cardbalance.%arg-3%}%\" and with item light blue stained glass pane\n" +
                            "				stop\n" +
                            "			else:\n" +
                            "				set {cardbalance.%arg-3%} to arg-4\n" +
                            "				send \"&0[&n&9&lOyster &f&lCard&r&0] &3The new balance of Card: &9(%arg-3%)&3 is now&9 £%{cardbalance.%arg-3%}%\"\n" +
                            "				stop\n" +
                            "		if arg-1 is \"clearplayerlist\":\n" +
                            "			clear {playerlist::*}\n" +
                            "			stop\n" +
                            "		if arg-1 is \"clearcardlist\":\n" +
                            "			clear {cardlist::*}\n" +
                            "			stop\n" +
                            "#====================================================================================================================================================================\n" +
                            "# Help command and stuff\n" +
                            "		send \"&0[&n&9&lOyster &f&lCard&r&0]\"\n" +
                            "		send \"&1=============================================================================\"\n" +
                            "		send \"&bTo check the balance on a card:\"\n" +
                            "		send \"&e/Oyster &9balance <YourName> <CardName>\"\n" +
                            "		send \" \"\n" +
                            "		send \"&bTo give a player an &9&lOyster &f&lCard&r&b:\"\n" +
                            "		send \"&e/Oyster &9give <YourName>\"\n" +
                            "		send \" \"\n" +
                            "		send \"&bTo give yourself a wand, which can be used to switch the side the gates open on:\"\n" +
                            "		send \"&e/Oyster &9wand <YourName>\"\n" +
                            "		send \" \"\n" +
                            "		send \"&bTo get infomation on a players last journey:\"\n" +
                            "		send \"&e/Oyster &9playerinfo\"\n" +
                            "		send \" \"\n" +
                            "		send \"&bTo get infomation on &9&lOyster &f&lCards&r, set balance and to suspend cards:\"\n" +
                            "		send \"&e/Oyster &9cardlist\"\n" +
                            "		send \" \"\n" +
                            "		send \"The in game easyier to use config:\"\n" +
                            "		send \"&e/Oysterconfig\"\n" +
                            "		send \"&1=============================================================================\"\n" +
                            "#====================================================================================================================================================================\n" +
                            "on close anvil gui named \"cardbalance\":\n" +
                            "	execute player command \"oyster setbalance %event-player% %{%player%.card}% %event-text%\"\n" +
                            "#=====================================================================================================================\n" +
                            "# Config\n" +
                            "on load:\n" +
                            "	if {oysters} is not set:\n" +
                            "		set {oysters} to 0\n" +
                            "	if {zone1price} is not set:\n" +
                            "		set {zone1price} to 5.1\n" +
                            "	if {zone2price} is not set:\n" +
                            "		set {zone2price} to 4.7\n" +
                            "	if {zone3price} is not set:\n" +
                            "		set {zone3price} to 3.9\n" +
                            "	if {zone4price} is not set:\n" +
                            "		set {zone4price} to 3.3\n" +
                            "	if {zone5price} is not set:\n" +
                            "		set {zone5price} to 2.9\n" +
                            "	if {zone6price} is not set:\n" +
                            "		set {zone6price} to 2.1\n" +
                            "	if {zone7price} is not set:\n" +
                            "		set {zone7price} to 1.7\n" +
                            "	if {zone8price} is not set:\n" +
                            "		set {zone8price} to 0.9\n" +
                            "	if {zone9price} is not set:\n" +
                            "		set {zone9price} to 0.3\n" +
                            "	if {depositprice} is not set:\n" +
                            "		set {depositprice} to 10\n" +
                            "	if {incomeplayer} is not set:\n" +
                            "		set {incomeplayer} to \"SampleOperator\"\n" +
                            "\n" +
                            "\n" +
                            "on inventory click:\n" +
                            "	if name of event-inventory is \"Config\":\n" +
                            "		cancel event\n" +
                            "		if index of event-slot is 0:\n" +
                            "			execute player command \"oysterconfig zone1price\"\n" +
                            "		if index of event-slot is 1:\n" +
                            "			execute player command \"oysterconfig zone2price\"\n" +
                            "		if index of event-slot is 2:\n" +
                            "			execute player command \"oysterconfig zone3price\"\n" +
                            "		if index of event-slot is 3:\n" +
                            "			execute player command \"oysterconfig zone4price\"\n" +
                            "		if index of event-slot is 4:\n" +
                            "			execute player command \"oysterconfig zone5price\"\n" +
                            "		if index of event-slot is 5:\n" +
                            "			execute player command \"oysterconfig zone6price\"\n" +
                            "		if index of event-slot is 6:\n" +
                            "			execute player command \"oysterconfig zone7price\"\n" +
                            "		if index of event-slot is 7:\n" +
                            "			execute player command \"oysterconfig zone8price\"\n" +
                            "		if index of event-slot is 8:\n" +
                            "			execute player command \"oysterconfig zone9price\"\n" +
                            "		if index of event-slot is 9:\n" +
                            "			execute player command \"oysterconfig depositprice\"\n" +
                            "		if index of event-slot is 10:\n" +
                            "			execute player command \"oysterconfig incomeplayer\"\n" +
                            "		if index of event-slot is 11:\n" +
                            "			execute player command \"oysterconfig minimumbalance\"\n" +
                            "\n" +
                            "command /oysterconfig [<text>] [<text>]:\n" +
                            "	permission: oyster.admin\n" +
                            "	trigger:\n" +
                            "		if arg-1 is not set:\n" +
                            "			open chest inventory with 2 row named \"Config\" to player\n" +
                            "			set slot 0 of player's current inventory to Orange Concrete named \"Zone 1 Price: &f£%{zone1price}%\" with lore \"Click to change\"\n" +
                            "			set slot 1 of player's current inventory to Magenta Concrete named \"Zone 2 Price: &f£%{zone2price}%\" with lore \"Click to change\"\n" +
                            "			set slot 2 of player's current inventory to Light Blue Concrete named \"Zone 3 Price: &f£%{zone3price}%\" with lore \"Click to change\"\n" +
                            "			set slot 3 of player's current inventory to Yellow Concrete named \"Zone 4 Price: &f£%{zone4price}%\" with lore \"Click to change\"\n" +
                            "			set slot 4 of player's current inventory to Lime Concrete named \"Zone 5 Price: &f£%{zone5price}%\" with lore \"Click to change\"\n" +
                            "			set slot 5 of player's current inventory to Pink Concrete named \"Zone 6 Price: &f£%{zone6price}%\" with lore \"Click to change\"\n" +
                            "			set slot 6 of " +
                            "player's current inventory to Cyan Concrete named \"Zone 7 Price: &f£%{zone7price}%\" with lore \"Click to change\"\n" +
                            "			set slot 7 of player's current inventory to Purple Concrete named \"Zone 8 Price: &f£%{zone8price}%\" with lore \"Click to change\"\n" +
                            "			set slot 8 of player's current inventory to Blue Concrete named \"Zone 9 Price: &f£%{zone9price}%\" with lore \"Click to change\"\n" +
                            "			set slot 9 of player's current inventory to Name Tag named \"Oyster Card Deposit Price: &f£%{depositprice}%\" with lore \"Click to change\"\n" +
                            "			set slot 10 of player's current inventory to Name Tag named \"Income: &f%{incomeplayer}%\" with lore \"Click to change\"\n" +
                            "			set slot 11 of player's current inventory to Name Tag named \"Minimum Balance: £&f%{minimumbalance}%\" with lore \"Click to change\"\n" +
                            "		if arg-1 is \"zone1price\":\n" +
                            "			wait 0.2 seconds\n" +
                            "			open anvil gui named \"zone1price\" to player with default text \"%{zone1price}%\" and with item light blue stained glass pane\n" +
                            "		if arg-1 is \"zone2price\":\n" +
                            "			wait 0.2 seconds\n" +
                            "			open anvil gui named \"zone2price\" to player with default text \"%{zone2price}%\" and with item light blue stained glass pane\n" +
                            "		if arg-1 is \"zone3price\":\n" +
                            "			wait 0.2 seconds\n" +
                            "			open anvil gui named \"zone3price\" to player with default text \"%{zone3price}%\" and with item light blue stained glass pane\n" +
                            "		if arg-1 is \"zone4price\":\n" +
                            "			wait 0.2 seconds\n" +
                            "			open anvil gui named \"zone4price\" to player with default text \"%{zone4price}%\" and with item light blue stained glass pane\n" +
                            "		if arg-1 is \"zone5price\":\n" +
                            "			wait 0.2 seconds\n" +
                            "			open anvil gui named \"zone5price\" to player with default text \"%{zone5price}%\" and with item light blue stained glass pane\n" +
                            "		if arg-1 is \"zone6price\":\n" +
                            "			wait 0.2 seconds\n" +
                            "			open anvil gui named \"zone6price\" to player with default text \"%{zone6price}%\" and with item light blue stained glass pane\n" +
                            "		if arg-1 is \"zone7price\":\n" +
                            "			wait 0.2 seconds\n" +
                            "			open anvil gui named \"zone7price\" to player with default text \"%{zone7price}%\" and with item light blue stained glass pane\n" +
                            "		if arg-1 is \"zone8price\":\n" +
                            "			wait 0.2 seconds\n" +
                            "			open anvil gui named \"zone8price\" to player with default text \"%{zone8price}%\" and with item light blue stained glass pane\n" +
                            "		if arg-1 is \"zone9price\":\n" +
                            "			wait 0.2 seconds\n" +
                            "			open anvil gui named \"zone9price\" to player with default text \"%{zone9price}%\" and with item light blue stained glass pane\n" +
                            "		if arg-1 is " +
                            "\"depositprice\":\n" +
                            "			wait 0.2 seconds\n" +
                            "			open anvil gui named \"depositprice\" to player with default text \"%{depositprice}%\" and with item light blue stained glass pane\n" +
                            "		if arg-1 is \"incomeplayer\":\n" +
                            "			wait 0.2 seconds\n" +
                            "			open anvil gui named \"incomeplayer\" to player with default text \"%{incomeplayer}%\" and with item light blue stained glass pane\n" +
                            "		if arg-1 is \"minimumbalance\":\n" +
                            "			wait 0.2 seconds\n" +
                            "			open anvil gui named \"minimumbalance\" to player with default text \"%{minimumbalance}%\" and with item light blue stained glass pane\n" +
                            "		if arg-1 is \"setminimumbalance\":\n" +
                            "			set {minimumbalance} to arg-2\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0]&6You set the Minimum Balance to: &9£%{minimumbalance}%\"\n" +
                            "		if arg-1 is \"setdepositprice\":\n" +
                            "			set {depositprice} to arg-2\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0]&6You set the depositprice to: &9£%{depositprice}%\"\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0]&6This is the price the player will have to pay to get an &9&lOyster &f&lCard&r from a Ticket Machine.\"\n" +
                            "		if arg-1 is \"setincomeplayer\":\n" +
                            "			set {incomeplayer} to arg-2\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0]&6You set the income player to: &9£%{incomeplayer}%\"\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0]&6Please remember that this player will take all revenue.\"\n" +
                            "		if arg-1 is \"setzone1\":\n" +
                            "			set {zone1price} to arg-2 parsed as number\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0]&6You set the Zone 1 Price to: &9£%{zone1price}%\"\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0]&6Please remember that the formula for a players fare is:\"\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0]&6((IN Zone Price * OUT Zone Price) * 2) / 9.5\"\n" +
                            "			# ((IN Zone Price * OUT Zone Price) * 2) / 9.5\n" +
                            "		if arg-1 is \"setzone2\":\n" +
                            "			set {zone2price} to arg-2 parsed as number\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0]&6You set the Zone 2 Price to: &9£%{zone2price}%\"\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0]&6Please remember that the formula for a players fare is:\"\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0]&6((IN Zone Price * OUT Zone Price) * 2) / 9.5\"\n" +
                            "		if arg-1 is \"setzone3\":\n" +
                            "			set {zone3price} to arg-2 parsed as number\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0]&6You set the Zone 3 Price to: &9£%{zone3price}%\"\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0]&6Please remember that the formula for a players fare is:\"\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0]&6((IN Zone Price * OUT Zone Price) * 2) / 9.5\"\n" +
                            "		if arg-1 is \"setzone4\":\n" +
                            "			set {zone4price} to arg-2 parsed as number\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0]&6You set the Zone 4 Price to: &9£%{zone4price}%\"\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0]&6Please remember that the formula for a players fare is:\"\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0]&6((IN Zone Price * OUT Zone Price) * 2) / 9.5\"\n" +
                            "		if arg-1 is \"setzone5\":\n" +
                            "			set {zone5price} to arg-2 parsed as number\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0]&6You set the Zone 5 Price to: &9£%{zone5price}%\"\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0]&6Please remember that the formula for a players fare is:\"\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0]&6((IN Zone Price * OUT Zone Price) * 2) / 9.5\"\n" +
                            "		if arg-1 is \"setzone6\":\n" +
                            "			set {zone6price} to arg-2 parsed as number\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0]&6You set the Zone 6 Price to: &9£%{zone6price}%\"\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0]&6Please remember that the formula for a players fare is:\"\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0]&6((IN Zone Price * OUT Zone Price) * 2) / 9.5\"\n" +
                            "		if arg-1 is \"setzone7\":\n" +
                            "			set {zone7price} to arg-2 parsed as number\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0]&6You set the Zone 7 Price to: &9£%{zone7price}%\"\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0]&6Please remember that the formula for a players fare is:\"\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0]&6((IN Zone Price * OUT Zone Price) * 2) / 9.5\"\n" +
                            "		if arg-1 is \"setzone8\":\n" +
                            "			set {zone8price} to arg-2 parsed as number\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0]&6You set the Zone 8 Price to: &9£%{zone8price}%\"\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0]&6Please remember that the formula for a players fare is:\"\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0]&6((IN Zone Price * OUT Zone Price) * 2) / 9.5\"\n" +
                            "		if arg-1 is \"setzone9\":\n" +
                            "			set {zone9price} to arg-2 parsed as number\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0]&6You set the Zone 9 Price to: &9£%{zone9price}%\"\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0]&6Please remember that the formula for a players fare is:\"\n" +
                            "			send \"&0[&n&9&lOyster &f&lCard&r&0]&6((IN Zone Price * OUT Zone Price) * 2) / 9.5\"\n" +
                            "on close anvil gui named \"zone1price\":\n" +
                            "	execute player command \"oysterconfig setzone1 %event-text%\"\n" +
                            "on close anvil gui named \"zone2price\":\n" +
                            "	execute player command \"oysterconfig setzone2 %event-text%\"\n" +
                            "on close anvil gui named \"zone3price\":\n" +
                            "	execute player command \"oysterconfig setzone3 %event-text%\"\n" +
                            "on close anvil gui named \"zone4price\":\n" +
                            "	execute player command \"oysterconfig setzone4 %event-text%\"\n" +
                            "on close anvil gui named \"zone5price\":\n" +
                            "	execute player command \"oysterconfig setzone5 %event-text%\"\n" +
                            "on close anvil gui named \"zone6price\":\n" +
                            "	execute player command \"oysterconfig setzone6 %event-text%\"\n" +
                            "on close anvil gui named \"zone7price\":\n" +
                            "	execute player command \"oysterconfig setzone7 %event-text%\"\n" +
                            "on close anvil gui named \"zone8price\":\n" +
                            "	execute player command " +
                            "\"oysterconfig setzone8 %event-text%\"\n" +
                            "on close anvil gui named \"zone9price\":\n" +
                            "	execute player command \"oysterconfig setzone9 %event-text%\"\n" +
                            "on close anvil gui named \"minimumbalance\":\n" +
                            "	execute player command \"oysterconfig setminimumbalance %event-text%\"\n" +
                            "on close anvil gui named \"incomeplayer\":\n" +
                            "	execute player command \"oysterconfig setincomeplayer %event-text%\"\n" +
                            "on close anvil gui named \"depositprice\":\n" +
                            "	execute player command \"oysterconfig setdepositprice %event-text%\"\n" +
                            "#=====================================================================================================================\n" +
                            "# Ticket Machine stuff\n" +
                            "on right click on sign:\n" +
                            "	line 1 of event-block is \"[Ticket Machine]\"\n" +
                            "	execute console command \"ticketmachine %player% home\"\n" +
                            "\n" +
                            "on inventory click:\n" +
                            "	if name of event-inventory is \"Buy Ticket | From\":\n" +
                            "		cancel event\n" +
                            "		if name of event-item is set:\n" +
                            "			execute console command \"ticketmachine %player% buyticket2 %name of event-item%\"\n" +
                            "			set {sstation.%player%} to name of event-item\n" +
                            "	if name of event-inventory is \"Buy Ticket | To\":\n" +
                            "		cancel event\n" +
                            "		if name of event-item is set:\n" +
                            "			execute console command \"ticketmachine %player% charge %{sstation.%player%}% %lore of event-item% %{ticketfare.%lore of event-item%}%\"\n" +
                            "			close player's inventory\n" +
                            "\n" +
                            "on inventory click:\n" +
                            "	if name of event-inventory is \"TicketMaster | Menu\":\n" +
                            "		cancel event\n" +
                            "		if index of event-slot is 1:\n" +
                            "			execute console command \"ticketmachine %player% buyticket\"\n" +
                            "\n" +
                            "command /ticketmachine [<player>] [<text>] [<text>] [<text>] [<number>]:\n" +
                            "	trigger:\n" +
                            "		if event-player is not set:\n" +
                            "			wait 0.1 seconds	\n" +
                            "			if arg-2 is \"home\":\n" +
                            "				open chest inventory with 1 rows named \"TicketMaster | Menu\" to arg-1\n" +
                            "				set slot 1 of arg-1's current inventory to paper named \"Buy a ticket\"\n" +
                            "\n" +
                            "			if arg-2 is \"charge\":\n" +
                            "				if money of arg-1 is more than arg-5:\n" +
                            "					remove arg-5 from money of arg-1\n" +
                            "					give paper named \"%arg-3% to %arg-4%\" with lore \"%{zone.%arg-3%}% to %{zone.%arg-4%}%\" to arg-1\n" +
                            "					send \"&0[&n&9&lOyster &f&lCard&r&0] &3You have been issued a ticket.\" to arg-1\n" +
                            "					send \"&0[&n&9&lOyster &f&lCard&r&0] &3£%arg-5% has been taken from your balance.\" to arg-1\n" +
                            "				else:\n" +
                            "					send \"&0[&n&9&lOyster &f&lCard&r&0] &3You have insufficient funds to complete this transacion.\" to arg-1\n" +
                            "\n" +
                            "\n" +
                            "\n" +
                            "			if arg-2 is \"buyticket\":\n" +
                            "				open chest inventory with 6 rows named \"Buy Ticket | From\" to arg-1\n" +
                            "				set {scan.%player%} to 1\n" +
                            "				loop {stations::*}:\t\n" +
                            "					set slot {scan.%player%} - 1 of arg-1's current inventory to Rail named \"%loop-value%\"\n" +
                            "					add 1 to {scan.%player%}\n" +
                            "			if arg-2 is \"buyticket2\":\n" +
                            "				open chest inventory with 6 rows named \"Buy Ticket | To\" to arg-1\n" +
                            "				set {scan.%player%} to 1\n" +
                            "				loop {stations::*}:\n" +
                            "					if {zone.%arg-3%} contains \"1\":\n" +
                            "						set {p.zone.in.%arg-3%} to {zone1price}\n" +
                            "					else if {zone.%arg-3%} contains \"2\":\n" +
                            "						set {p.zone.in.%arg-3%} to {zone2price}\n" +
                            "					else if {zone.%arg-3%} contains \"3\":\n" +
                            "						set {p.zone.in.%arg-3%} to {zone3price}\n" +
                            "					else if {zone.%arg-3%} contains \"4\":\n" +
                            "						set {p.zone.in.%arg-3%} to {zone4price}\n" +
                            "					else if {zone.%arg-3%} contains \"5\":\n" +
                            "						set {p.zone.in.%arg-3%} to {zone5price}\n" +
                            "					else if {zone.%arg-3%} contains \"6\":\n" +
                            "						set {p.zone.in.%arg-3%} to {zone6price}\n" +
                            "					else if {zone.%arg-3%} contains \"7\":\n" +
                            "						set {p.zone.in.%arg-3%} to {zone7price}\n" +
                            "					else if {zone.%arg-3%} contains \"8\":\n" +
                            "						set {p.zone.in.%arg-3%} to {zone8price}\n" +
                            "					else if {zone.%arg-3%} contains \"9\":\n" +
                            "						set {p.zone.in.%arg-3%} to {zone9price}\n" +
                            "\n" +
                            "					if {zone.%loop-value%} contains \"1\":\n" +
                            "						set {p.zone.out.%loop-value%} to {zone1price}\n" +
                            "					else if {zone.%loop-value%} contains \"2\":\n" +
                            "						set {p.zone.out.%loop-value%} to {zone2price}\n" +
                            "					else if {zone.%loop-value%} contains \"3\":\n" +
                            "						set {p.zone.out.%loop-value%} to {zone3price}\n" +
                            "					else if {zone.%loop-value%} contains \"4\":\n" +
                            "						set {p.zone.out.%loop-value%} to {zone4price}\n" +
                            "					else if {zone.%loop-value%} contains \"5\":\n" +
                            "						set {p.zone.out.%loop-value%} to {zone5price}\n" +
                            "					else if {zone.%loop-value%} contains \"6\":\n" +
                            "						set {p.zone.out.%loop-value%} to {zone6price}\n" +
                            "					else if {zone.%loop-value%} contains \"7\":\n" +
                            "						set {p.zone.out.%loop-value%} to {zone7price}\n" +
                            "					else if {zone.%loop-value%} contains \"8\":\n" +
                            "						set {p.zone.out.%loop-value%} to {zone8price}\n" +
                            "					else if {zone.%loop-value%} contains \"9\":\n" +
                            "						set {p.zone.out.%loop-value%} to {zone9price}\n" +
                            "#\n" +
                            "					set {ticketfare.%loop-value%} to (({p.zone.in.%arg-3%} * {p.zone.out.%loop-value%}) * 5) / 7\n" +
                            "					set slot {scan.%player%} -1 of arg-1's current inventory to rail named \"%arg-3% |&3 £%{ticketfare.%loop-value%}%\" with lore \"%loop-value%\"# to close then run [execute console command \"ticketmachine %arg-1% %arg-2% %arg-3% %loop-value% %{ticketfare.%loop-value%}%\"]\n" +
                            "					add 1 to {scan.%player%}\n" +
                            "\n" +
                            "\n" +
                            "\n" +
                            "\n" +
                            "command /octest:\n" +
                            "	trigger:\n" +
                            "		send \"%event-player%\"\n" +
                            "#=====================================================================================================================\n" +
                            "command /skvar [<text>] [<text>]:\n" +
                            "	permission: oyster.admin\n" +
                            "	trigger:\n" +
                            "		if arg-2 is not set:\n" +
                            "			send {%arg-1%}\n" +
                            "		else:\n" +
                            "			set {%arg-1%} to arg-2\n" +
                            "\n" +
                            "# Deobfuscated by https://skripttools.net/deobfuscator\n" +
                            "\n" +
                            "#et {scan.%player%} to 1\n" +
                            "#						open chest inventory with 6 rows named \"Buy a ticket | To\" to arg-1\n" +
                            "#						loop {stations::*}:\n" +
                            "#							if {zone.%arg-3%} contains \"1\":\n" +
                            "#								set {p.zone.in.%arg-3%} to {zone1price}\n" +
                            "#							else if {zone.%arg-3%} contains \"2\":\n" +
                            "#								set {p.zone.in.%arg-3%} to {zone2price}\n" +
                            "#							else if {zone.%arg-3%} contains \"3\":\n" +
                            "#								set {p.zone.in.%arg-3%} to {zone3price}\n" +
                            "#							else if {zone.%arg-3%} contains \"4\":\n" +
                            "#								set {p.zone.in.%arg-3%} to {zone4price}\n" +
                            "#							else if {zone.%arg-3%} contains \"5\":\n" +
                            "#								set {p.zone.in.%arg-3%} to {zone5price}\n" +
                            "#							else if {zone.%arg-3%} contains \"6\":\n" +
                            "#								set {p.zone.in.%arg-3%} to {zone6price}\n" +
                            "#							else if {zone.%arg-3%} contains \"7\":\n" +
                            "#								set {p.zone.in.%arg-3%} to {zone7price}\n" +
                            "#							else if {zone.%arg-3%} contains \"8\":\n" +
                            "#								set {p.zone.in.%arg-3%} to {zone8price}\n" +
                            "#							else if {zone.%arg-3%} contains \"9\":\n" +
                            "#								set {p.zone.in.%arg-3%} to {zone9price}\n" +
                            "#\n" +
                            "#							if {zone.%loop-value%} contains \"1\":\n" +
                            "#								set {p.zone.out.%loop-value%} to {zone1price}\n" +
                            "#							else if {zone.%loop-value%} contains \"2\":\n" +
                            "#								set {p.zone.out.%loop-value%} to {zone2price}\n" +
                            "#							else if {zone.%loop-value%} contains \"3\":\n" +
                            "#								set {p.zone.out.%loop-value%} to {zone3price}\n" +
                            "#							else if {zone.%loop-value%} contains \"4\":\n" +
                            "#								set {p.zone.out.%loop-value%} to {zone4price}\n" +
                            "#							else if {zone.%loop-value%} contains \"5\":\n" +
                            "#								set {p.zone.out.%loop-value%} to {zone5price}\n" +
                            "#							else if {zone.%loop-value%} contains \"6\":\n" +
                            "#								set {p.zone.out.%loop-value%} to {zone6price}\n" +
                            "#							else if {zone.%loop-value%} contains \"7\":\n" +
                            "#								set {p.zone.out.%loop-value%} to {zone7price}\n" +
                            "#							else if {zone.%loop-value%} contains \"8\":\n" +
                            "#								set {p.zone.out.%loop-value%} to {zone8price}\n" +
                            "#							else if {zone.%loop-value%} contains \"9\":\n" +
                            "#								set {p.zone.out.%loop-value%} to {zone9price}\n" +
                            "#\n" +
                            "#							set {ticketfare.%loop-value%} to (({p.zone.in.%arg-3%} * {p.zone.out.%loop-value%}) * 5) / 7\n" +
                            "#							set slot {scan.%player%} -1 of arg-1's current inventory to rail named \"%arg-3% |&3 £%{ticketfare.%loop-value%}%\" with lore \"%loop-value%\"# to close then run [execute console command \"ticketmachine %arg-1% %arg-2% %arg-3% %loop-value% %{ticketfare.%loop-value%}%\"]\n" +
                            "#							add 1 to {scan.%player%}",
                    StandardCharsets.UTF_8);
            // Skript.methodExists checks by reflection for ScriptLoader.loadStructure(InputStream,
            // String). If it is present, the in-memory path runs; if not, the temporary-file path
            // runs. Only one branch runs, and each ends by passing the script to
            // ScriptLoader.loadScripts, so the script is parsed once per initialize either way.
            if (Skript.methodExists(ScriptLoader.class, "loadStructure", InputStream.class, String.class)) {
                // loadStructure parses the stream into a Config named "OysterCard", and
                // loadScripts loads it, registering the script's events and its commands
                // /ocstations, /oyster, /oysterconfig, /ticketmachine, /octest and /skvar.
                // Balances live in cardbalance.<lore>, where the give subcommand builds the lore
                // as "OC" plus the {oysters} counter and then adds 1 to the counter. The touch-out
                // fare is ((in price * out price) * 2) / 9.5. With the defaults zone 1 at 5.1 and
                // zone 2 at 4.7: 5.1 * 4.7 is 23.97, doubled is 47.94, and 47.94 / 9.5 is about
                // 5.05.
                ScriptLoader.loadScripts(new Config[]{ScriptLoader.loadStructure(stream, "OysterCard")});
            } else {
                // The fallback writes the script to the JVM temporary directory as OysterCard.sk,
                // using the .sk extension that Skript uses for script files. Because the name is
                // fixed, each load overwrites any earlier copy at that path.
                File file = new File(System.getProperty("java.io.tmpdir"), "OysterCard.sk");
                // copyInputStreamToFile writes every byte of the stream to the file, creating the
                // file or overwriting it. If the file cannot be written, it throws IOException,
                // which skips the load and goes to the catch.
                FileUtils.copyInputStreamToFile(stream, file);
                // loadScripts reads the file, so the file must exist until this call returns; it
                // is removed right after. The same triggers are registered as in the other branch,
                // including the ticket machine. A "[Ticket Machine]" sign runs /ticketmachine from
                // the console, which opens menus to pick a start and an end station and then
                // charges ((in price * out price) * 5) / 7 from the player's money. Each zone is
                // found by testing the zone text for the digits 1 to 9 in order, and the first
                // match wins. With both stations in zone 1 at 5.1: 26.01 times 5 is 130.05, and
                // divided by 7 that is about 18.58.
                ScriptLoader.loadScripts(new File[]{file});
                // Delete the file
                file.delete();
            }
            // Releases the stream after whichever branch ran. For a stream built from an in-memory
            // string, closing frees no outside resource.
            stream.close();
        } catch (IOException e) {
            // An IOException from writing or closing is only printed to standard error. The plugin
            // stays enabled, legacyIsLoaded is already true, and no retry is scheduled, so the
            // script stays unloaded.
            e.printStackTrace();
        }
    }
}
