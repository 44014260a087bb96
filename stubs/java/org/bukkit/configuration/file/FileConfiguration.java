// Stand-in for the Bukkit API's org.bukkit.configuration.file.FileConfiguration: values and defaults, kept as YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private final Map<String, Object> values = new LinkedHashMap<>();
    private boolean copyDefaults;

    /**
     * Paths are flat keys here; Bukkit treats dots as nested sections, so a dotted path is saved
     * differently.
     */
    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public FileConfiguration options() {
        return this;
    }

    public void copyDefaults(boolean copyDefaults) {
        this.copyDefaults = copyDefaults;
    }

    public String getString(String path) {
        Object value = values.containsKey(path) ? values.get(path) : defaults.get(path);
        return value == null ? null : value.toString();
    }

    public void save(File file) throws IOException {
        Map<String, Object> all = new LinkedHashMap<>();
        if (copyDefaults) all.putAll(defaults);
        all.putAll(values);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml().dump(all));
    }

    public void load(File file) throws IOException {
        values.clear();
        values.putAll(new Yaml().load(Files.readString(file.toPath())));
    }
}
