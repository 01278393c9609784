/*
 * Formats one entry and appends it to the file chosen by the mode, opening an appending writer per
 * call and closing it after. Each entry starts with a newline and a timestamp in brackets, so the
 * file has no trailing newline. The meaning of args depends on the mode: four sign lines for SIGN,
 * the message for CHAT and COMMANDS, and a verb for BLOCK.
 */
package de.veldarix.zlogs.misc;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class Log {

    public static void addLog(Player p, Modes mode, Location loc, Block block, String...args) {
        // A new formatter on each call means none is shared between the asynchronous chat thread
        // and the main thread, since SimpleDateFormat is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String time = sdf.format(new Date());

        if(mode == Modes.SIGN) {
            try {
                Writer writer = new BufferedWriter(new FileWriter(FlatFile.getSignFile(), true));
                // Needs at least four args, one per sign line. With fewer, an
                // ArrayIndexOutOfBoundsException is thrown, which the IOException catch does not
                // handle.
                writer.append("\n[" + time + "] Player " + p.getName() + " changed a Sign at " + loc.toString() + " >>\n"
                                + "l1: " + args[0] + "\n"
                                + "l2: " + args[1] + "\n"
                                + "l3: " + args[2] + "\n"
                                + "l4: " + args[3]);

                // Closing flushes the BufferedWriter; without it the entry could stay in memory
                // and never reach the file.
                writer.close();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        else if(mode == Modes.CHAT) {
            try {
                Writer writer = new BufferedWriter(new FileWriter(FlatFile.getChatFile(), true));
                writer.append("\n[" + time + "] " + p.getName() + "> " + args[0]);

                writer.close();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        else if(mode == Modes.BLOCK) {
            try {
                Writer writer = new BufferedWriter(new FileWriter(FlatFile.getBlockFile(), true));
                // The location is written in the Location toString form, which carries the world,
                // coordinates, pitch and yaw.
                writer.append("\n[" + time + "] " + p.getName() + " " + args[0] + " > " + block.getType().toString() + " at " + loc.toString());

                writer.close();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        else if(mode == Modes.COMMANDS) {
            try {
                Writer writer = new BufferedWriter(new FileWriter(FlatFile.getCommandsFile(), true));
                writer.append("\n[" + time + "] " + p.getName() + " executed > " + args[0]);

                writer.close();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
