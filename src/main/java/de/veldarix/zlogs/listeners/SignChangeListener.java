/*
 * Logs sign edits: unless Modes.SIGN reports disabled, each SignChangeEvent hands its player, the
 * block's location, the block itself and the sign's lines to Log.addLog.
 */
package de.veldarix.zlogs.listeners;

import de.veldarix.zlogs.misc.Log;
import de.veldarix.zlogs.misc.Modes;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class SignChangeListener implements Listener {

    @EventHandler
    public void onSign(SignChangeEvent event) {
        if(!Modes.SIGN.isEnabled()) return;

        Log.addLog(event.getPlayer(), Modes.SIGN, event.getBlock().getLocation(), event.getBlock(), event.getLines());

    }

}
