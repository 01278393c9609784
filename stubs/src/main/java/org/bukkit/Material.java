// Stands in for the Bukkit server API.
package org.bukkit;

public enum Material {
    AIR, STONE, DIRT, GRASS_BLOCK, OAK_LOG, OAK_PLANKS, OAK_SIGN
}
