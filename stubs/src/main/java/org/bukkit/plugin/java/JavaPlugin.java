// Stand-in for Spigot's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public Path dataFolder;

    public void onEnable() {}

    public void saveDefaultConfig() {
        try {
            Files.createDirectories(dataFolder);
            if (!Files.exists(dataFolder.resolve("config.yml"))) Files.copy(getClass().getResourceAsStream("/config.yml"), dataFolder.resolve("config.yml"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Config getConfig() {
        try {
            // Rereads the file on every call; Bukkit's caches it and falls back to jar defaults.
            return new Config(new Yaml().load(Files.readString(dataFolder.resolve("config.yml"))));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public record Config(Map<String, Object> values) {
        public String getString(String path) {
            Object value = values;
            for (String key : path.split("\\.")) value = ((Map<?, ?>) value).get(key);
            return (String) value;
        }
    }
}
