// Stand-in for Skript's ScriptLoader (Skript is a host program whose script language is not rebuilt): holds the
// scripts handed to it and tells, for each, its lines and the commands and events it declares; runs no trigger.
package ch.njol.skript;

import ch.njol.skript.config.Config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class ScriptLoader {

    private static final List<Config> loadedScripts = new ArrayList<>();

    private ScriptLoader() {
    }

    public static Config loadStructure(InputStream stream, String name) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
        return new Config(name, reader.lines().collect(Collectors.toList()));
    }

    public static void loadScripts(Config... configs) {
        for (Config config : configs) {
            int commands = 0;
            int events = 0;
            for (String line : config.getLines()) {
                // Only unindented, non-comment lines are counted; this stub parses no syntax,
                // unlike Skript.
                if (line.isEmpty() || Character.isWhitespace(line.charAt(0)) || line.startsWith("#")) {
                    continue;
                }
                if (line.startsWith("command ")) {
                    commands++;
                } else {
                    events++;
                }
            }
            loadedScripts.add(config);
            System.out.println("[Skript] Loaded " + config.getName() + ": " + config.getLines().size() + " lines, "
                    + commands + " commands, " + events + " events");
        }
    }

    public static void loadScripts(File... files) throws IOException {
        for (File file : files) {
            try (InputStream stream = new FileInputStream(file)) {
                loadScripts(loadStructure(stream, file.getName()));
            }
        }
    }

    public static List<File> getLoadedFiles() {
        return loadedScripts.stream().map(config -> new File(config.getName())).collect(Collectors.toList());
    }

    /** The scripts Skript holds, in the order they were loaded. */
    public static List<Config> getLoadedScripts() {
        return loadedScripts;
    }
}
