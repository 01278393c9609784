/*
 * Holds the four fixed log file paths, one per Modes constant, under plugins/zLogs/logs relative
 * to the server's working directory. It creates them at startup, and Log finds its target through
 * the getters.
 */
package de.veldarix.zlogs.misc;

import java.io.File;
import java.io.IOException;

public class FlatFile {

    private static File signFile = new File("plugins/zLogs/logs", "Sign.txt");
    private static File chatFile = new File("plugins/zLogs/logs", "Chat.txt");
    private static File blockFile = new File("plugins/zLogs/logs", "Block.txt");
    private static File commandsFile = new File("plugins/zLogs/logs", "Commands.txt");

    public static void loadConfigs() {
        // All four files share one parent, so the first call creates it and the later ones find it
        // present and return false without error.
        signFile.getParentFile().mkdirs();
        chatFile.getParentFile().mkdirs();
        blockFile.getParentFile().mkdirs();
        commandsFile.getParentFile().mkdirs();

        // The exists check keeps earlier logs. createNewFile never truncates, and on failure the
        // stack trace is printed and startup goes on, so the plugin still enables.
        if(!signFile.exists()) {
            try {
                signFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if(!chatFile.exists()) {
            try {
                chatFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if(!blockFile.exists()) {
            try {
                blockFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if(!commandsFile.exists()) {
            try {
                commandsFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static File getSignFile() {
        return signFile;
    }

    public static File getChatFile() {
        return chatFile;
    }

    public static File getBlockFile() { return blockFile; }

    public static File getCommandsFile() { return commandsFile; }
}
