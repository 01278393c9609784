/*
 * Starts the logging plugin. On enable it reads one on/off flag per Modes constant into a shared
 * static map, writes any missing defaults back to config.yml, creates the log files, registers the
 * listeners that append to them, and starts Metrics.
 */
package de.veldarix.zlogs;

import de.veldarix.zlogs.listeners.AsyncChatListener;
import de.veldarix.zlogs.listeners.BlockPlaceBreakListener;
import de.veldarix.zlogs.listeners.CommandListener;
import de.veldarix.zlogs.listeners.SignChangeListener;
import de.veldarix.zlogs.misc.FlatFile;
import de.veldarix.zlogs.misc.Modes;

import java.io.IOException;
import java.util.HashMap;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.mcstats.Metrics;

public class LogPlugin extends JavaPlugin {

    /**
     * Filled once in onEnable and read through Modes.isEnabled by every listener, including the
     * asynchronous chat one.
     */
    public static HashMap<Modes, Boolean> isEnabled = new HashMap<Modes, Boolean>();

    @Override
    public void onEnable() {

        for (Modes m : Modes.values()) {

            // With the default added, a key absent from config.yml, such as Enabled.Chat, reads as
            // true, so every mode starts enabled.
            getConfig().addDefault("Enabled." + m.getName(), true);
            isEnabled.put(m, getConfig().getBoolean("Enabled." + m.getName()));

        }


        // Together with saveConfig, this writes the added defaults into the file so they can be
        // switched off there.
        getConfig().options().copyDefaults(true);

        saveConfig();


        FlatFile.loadConfigs();

        PluginManager m = getServer().getPluginManager();

        m.registerEvents(new AsyncChatListener(), this);
        m.registerEvents(new BlockPlaceBreakListener(), this);
        m.registerEvents(new CommandListener(), this);
        m.registerEvents(new SignChangeListener(), this);

        try {
            Metrics metrics = new Metrics(this);
            metrics.start();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
