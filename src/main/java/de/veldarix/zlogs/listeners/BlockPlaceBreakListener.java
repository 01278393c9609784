/*
 * Logs each block a player places or breaks while the Block mode is on, passing the block, its
 * location and a verb.
 */
package de.veldarix.zlogs.listeners;

import de.veldarix.zlogs.misc.Log;
import de.veldarix.zlogs.misc.Modes;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockPlaceBreakListener implements Listener {

    @EventHandler
    public void onPlace(BlockPlaceEvent event) {
        if(!Modes.BLOCK.isEnabled()) return;

        // Log writes this verb between the player name and the block type, e.g. "<name> placed >
        // STONE at ...".
        Log.addLog(event.getPlayer(), Modes.BLOCK, event.getBlock().getLocation(), event.getBlock(), "placed");

    }

    @EventHandler
    public void onBreak(BlockBreakEvent event) {
        if(!Modes.BLOCK.isEnabled()) return;

        Log.addLog(event.getPlayer(), Modes.BLOCK, event.getBlock().getLocation(), event.getBlock(), "breaked");
    }
}
