// Stand-in for Skript's Config (Skript is a host program whose script language is not rebuilt): a script's lines.
package ch.njol.skript.config;

import java.util.List;

public class Config {

    private final String name;
    private final List<String> lines;

    public Config(String name, List<String> lines) {
        this.name = name;
        this.lines = lines;
    }

    public String getName() {
        return name;
    }

    public List<String> getLines() {
        return lines;
    }
}
