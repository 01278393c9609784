/*
 * Logs each command a player sends while the Commands mode is on. The preprocess event fires
 * before the command runs, and its message keeps the leading slash and every argument.
 */
package de.veldarix.zlogs.listeners;

import de.veldarix.zlogs.misc.Log;
import de.veldarix.zlogs.misc.Modes;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandListener implements Listener {

    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent event) {
        if(!Modes.COMMANDS.isEnabled()) return;

        Log.addLog(event.getPlayer(), Modes.COMMANDS, event.getPlayer().getLocation(), event.getPlayer().getLocation().getBlock(), event.getMessage());

    }

}
