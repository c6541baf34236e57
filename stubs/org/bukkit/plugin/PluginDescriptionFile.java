// Stand-in for the Bukkit API's PluginDescriptionFile (the game server is a host program): a plug-in's plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

    private final String name;
    private final String main;
    private final List<String> softDepend;

    @SuppressWarnings("unchecked")
    public PluginDescriptionFile(InputStream stream) {
        Map<String, Object> map = new Yaml().load(stream);
        // A missing name gives null in this stub, unlike Bukkit, which throws.
        name = (String) map.get("name");
        main = (String) map.get("main");
        softDepend = map.containsKey("softdepend") ? (List<String>) map.get("softdepend") : Collections.<String>emptyList();
    }

    public String getName() {
        return name;
    }

    public String getMain() {
        return main;
    }

    public List<String> getSoftDepend() {
        return softDepend;
    }
}
