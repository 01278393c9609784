// Stands in for the Bukkit server API.
package org.bukkit;

import org.bukkit.block.Block;

public record Location(String world, int x, int y, int z) {

    // The stand-in keeps no world, so every block in it is air.
    public Block getBlock() {
        return new Block(Material.AIR, this);
    }
}
