// Stand-in for the Bukkit API's org.bukkit.plugin.java.JavaPlugin: keeps its config in plugins/<name>/config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private final FileConfiguration config = new FileConfiguration();

    public void onEnable() {
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void saveConfig() {
        try {
            config.save(configFile());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A missing or unreadable file throws here, whereas Bukkit's reloadConfig logs it and keeps an
     * empty config.
     */
    public void reloadConfig() {
        try {
            config.load(configFile());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private File configFile() {
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        return new File("plugins/" + description.get("name"), "config.yml");
    }
}
