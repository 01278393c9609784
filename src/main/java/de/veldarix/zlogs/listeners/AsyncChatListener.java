/*
 * Appends each chat message to the chat log while the Chat mode is on, recording the player's
 * position and the block they stand in.
 */
package de.veldarix.zlogs.listeners;

import de.veldarix.zlogs.misc.Log;
import de.veldarix.zlogs.misc.Modes;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class AsyncChatListener implements Listener {

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        if(!Modes.CHAT.isEnabled()) return;

        Log.addLog(event.getPlayer(), Modes.CHAT, event.getPlayer().getLocation(), event.getPlayer().getLocation().getBlock(), event.getMessage());

    }

}
