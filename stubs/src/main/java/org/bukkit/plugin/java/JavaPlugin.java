// Stands in for the Bukkit server API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    private Server server;
    private FileConfiguration config;

    public void init(Server server, File dataFolder) {
        this.server = server;
        this.config = new FileConfiguration(new File(dataFolder, "config.yml"));
    }

    public Server getServer() {
        return server;
    }

    public FileConfiguration getConfig() {
        return config;
    }

    /**
     * Bukkit's saveConfig logs a failure through the plug-in's logger; this stub prints the stack
     * trace.
     */
    public void saveConfig() {
        try {
            config.save();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onEnable() {
    }
}
