/*
 * These tests run the plug-in on the stub server with stdout captured, then check the console
 * text, the plug-in's enabled flag and the scripts ScriptLoader holds. Each test builds a Server
 * naming which plug-ins count as enabled, enables the plug-in and advances the scheduler tick by
 * tick, since the hand-off to Skript only happens on a tick.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ch.njol.skript.ScriptLoader;
import ch.njol.skript.config.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class OysterCardTest {

    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private final PrintStream standardOut = System.out;

    @Before
    public void setUp() {
        // The loaded-scripts list is static and shared, so without clearing it a script from an
        // earlier test would break the size checks.
        ScriptLoader.getLoadedScripts().clear();
        // Autoflush makes each println land in the buffer before the assertions read it.
        System.setOut(new PrintStream(console, true));
    }

    @After
    public void tearDown() {
        System.setOut(standardOut);
    }

    /** Loads the plug-in as the stand-in start does: plugin.yml names the main class, the server enables it. */
    private JavaPlugin enable(Server server) throws Exception {
        return server.getPluginLoader().loadPlugin(getClass().getClassLoader());
    }

    /**
     * Each tick bumps the scheduler's counter by one and runs every task now due.
     */
    private static void tick(Server server, int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.getScheduler().tick();
        }
    }

    @Test
    public void withoutVaultSaysMissingVaultAndDisablesItself() throws Exception {
        // Only Skript is named, so Vault counts as not enabled.
        Server server = new Server("Skript");
        JavaPlugin plugin = enable(server);
        tick(server, 5);

        assertTrue(console.toString().contains("Missing Vault"));
        assertFalse(plugin.isEnabled());
        assertTrue(ScriptLoader.getLoadedFiles().isEmpty());
    }

    @Test
    public void withVaultHandsSkriptTheWholeScriptOneTickLater() throws Exception {
        Server server = new Server("Skript", "Vault");
        JavaPlugin plugin = enable(server);
        assertTrue(plugin.isEnabled());
        // Nothing is handed over during enabling itself; the single tick below is what delivers
        // the script.
        assertTrue(ScriptLoader.getLoadedScripts().isEmpty());

        server.getScheduler().tick();

        List<Config> scripts = ScriptLoader.getLoadedScripts();
        assertEquals(1, scripts.size());
        assertEquals("OysterCard", scripts.get(0).getName());
        List<String> lines = scripts.get(0).getLines();
        assertEquals("command /ocstations [<text>] [<text>]:",
                lines.stream().filter(line -> line.startsWith("command ")).findFirst().get());
        assertTrue(lines.contains("command /oyster [<text>] [<player>] [<text>] [<number>]:"));
        assertTrue(lines.contains("command /ticketmachine [<player>] [<text>] [<text>] [<text>] [<number>]:"));
        // Checking the file's final comment line shows the whole script reached Skript, not a
        // cut-off part.
        assertEquals("#\t\t\t\t\t\t\tadd 1 to {scan.%player%}", lines.get(lines.size() - 1));
    }

    @Test
    public void enablingAgainWhileSkriptHoldsOysterCardHandsItNothingMore() throws Exception {
        Server server = new Server("Skript", "Vault");
        enable(server);
        server.getScheduler().tick();

        // A second enable on the same server while OysterCard is already held; the count below
        // must stay at one.
        enable(server);
        tick(server, 5);

        assertEquals(1, ScriptLoader.getLoadedScripts().size());
    }
}
