/*
 * Drives the plug-in end to end on the stub server: each test writes config.yml, enables the
 * plug-in with Server.load, fires one stub event through its PluginManager and checks the text
 * appended to that mode's log file. Log files are kept between tests, so assertions compare only
 * what one event adds.
 */
package de.veldarix.zlogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.junit.jupiter.api.Test;

// Starts the plug-in from plugin.yml as the server does, in target/plugins/zLogs.
class LogPluginTest {

    /**
     * Relative to the working directory, and it must match plugins/<name>, which Server.load gives
     * the plug-in as its data folder.
     */
    private static final Path FOLDER = Path.of("plugins/zLogs");
    private static final Player ALEX = new Player("Alex", new Location("world", 0, 64, 0));
    private static final Block STONE = new Block(Material.STONE, new Location("world", 1, 2, 3));
    /**
     * Every enable call replaces this, so added works on the plug-in from the test's last enable.
     */
    private Server server;

    private void enable(String config) throws Exception {
        Files.createDirectories(FOLDER);
        Files.writeString(FOLDER.resolve("config.yml"), config);
        server = Server.load(getClass().getClassLoader());
    }

    private static Path log(String mode) {
        return FOLDER.resolve("logs/" + mode + ".txt");
    }

    // What the event appends to the log, its time stamp taken off.
    private String added(String mode, Event event) throws Exception {
        // The log must already exist or readString throws; enable is expected to create it, as
        // enableWritesConfigAndLogFiles checks.
        int before = Files.readString(log(mode)).length();
        server.getPluginManager().callEvent(event);
        // Only a stamp at the very start is removed: a newline, a bracketed two-two-four digit
        // date and time, then a space. An event that writes nothing gives "".
        return Files.readString(log(mode)).substring(before)
                .replaceFirst("^\n\\[\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d:\\d\\d] ", "");
    }

    @Test
    void enableWritesConfigAndLogFiles() throws Exception {
        String[] modes = {"Sign", "Chat", "Block", "Commands"};
        // Deleting first proves the files come from this enable and not from an earlier test.
        for (String mode : modes) Files.deleteIfExists(log(mode));
        enable("");
        // An empty config.yml still ends up holding every default, in this order.
        assertEquals("Enabled:\n  Sign: true\n  Chat: true\n  Block: true\n  Commands: true\n",
                Files.readString(FOLDER.resolve("config.yml")));
        for (String mode : modes) assertTrue(Files.exists(log(mode)), mode);
    }

    @Test
    void chatIsLogged() throws Exception {
        enable("");
        assertEquals("Alex> hi all", added("Chat", new AsyncPlayerChatEvent(ALEX, "hi all")));
    }

    @Test
    void blockPlaceAndBreakAreLogged() throws Exception {
        enable("");
        // Location is a record, so this reads Location[world=world, x=1, y=2, z=3].
        String at = " > STONE at " + STONE.getLocation();
        assertEquals("Alex placed" + at, added("Block", new BlockPlaceEvent(STONE, ALEX)));
        assertEquals("Alex breaked" + at, added("Block", new BlockBreakEvent(STONE, ALEX)));
    }

    @Test
    void commandIsLogged() throws Exception {
        enable("");
        assertEquals("Alex executed > /tp 1 2", added("Commands", new PlayerCommandPreprocessEvent(ALEX, "/tp 1 2")));
    }

    @Test
    void signIsLogged() throws Exception {
        enable("");
        assertEquals("Player Alex changed a Sign at " + STONE.getLocation() + " >>\nl1: a\nl2: b\nl3: c\nl4: d",
                added("Sign", new SignChangeEvent(STONE, ALEX, new String[] {"a", "b", "c", "d"})));
    }

    @Test
    void switchedOffLogWritesNothingAndMissingKeysReadAsOn() throws Exception {
        enable("Enabled:\n  Chat: false\n");
        assertEquals("", added("Chat", new AsyncPlayerChatEvent(ALEX, "hi")));
        assertEquals("Alex executed > /help", added("Commands", new PlayerCommandPreprocessEvent(ALEX, "/help")));
        String config = Files.readString(FOLDER.resolve("config.yml"));
        // A missing key reads as true. Saving adds it after the keys already in the file and keeps
        // Chat false.
        assertTrue(config.contains("Chat: false\n  Sign: true"), config);
    }
}
