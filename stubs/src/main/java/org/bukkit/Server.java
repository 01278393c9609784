// Stands in for the Bukkit server API; main is the example host that loads a plug-in jar.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface; this stub is a concrete class holding one PluginManager, and
 * load and main have no counterpart in Bukkit.
 */
public class Server {

    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    // Enables the plug-in whose plugin.yml the loader finds, with its data folder plugins/<name>.
    public static Server load(ClassLoader loader) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        Server server = new Server();
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        plugin.init(server, new File("plugins", (String) description.get("name")));
        // Bukkit calls onLoad before onEnable; this stub calls only onEnable.
        plugin.onEnable();
        return server;
    }

    // args[0]: the plug-in jar; then each line of standard input is one player action.
    public static void main(String[] args) throws Exception {
        URL jar = new File(args[0]).toURI().toURL();
        Server server = load(new URLClassLoader(new URL[] {jar}, Server.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                server.getPluginManager().callEvent(event(line));
            } catch (RuntimeException e) {
                System.out.println("Skipped, can't read: " + line);
            }
        }
    }

    private static Event event(String line) {
        String[] w = line.split(" ", line.startsWith("chat ") || line.startsWith("command ") ? 3 : 6);
        Player player = new Player(w[1], new Location("world", 0, 64, 0));
        return switch (w[0]) {
            case "chat" -> new AsyncPlayerChatEvent(player, w[2]);
            case "command" -> new PlayerCommandPreprocessEvent(player, w[2]);
            case "place" -> new BlockPlaceEvent(block(Material.valueOf(w[2]), w, 3), player);
            case "break" -> new BlockBreakEvent(block(Material.valueOf(w[2]), w, 3), player);
            case "sign" -> {
                String[] lines = w[5].split("\\|", -1);
                if (lines.length != 4) throw new IllegalArgumentException("a sign has four lines");
                yield new SignChangeEvent(block(Material.OAK_SIGN, w, 2), player, lines);
            }
            default -> throw new IllegalArgumentException("unknown action");
        };
    }

    private static Block block(Material type, String[] w, int at) {
        return new Block(type, new Location("world",
                Integer.parseInt(w[at]), Integer.parseInt(w[at + 1]), Integer.parseInt(w[at + 2])));
    }
}
