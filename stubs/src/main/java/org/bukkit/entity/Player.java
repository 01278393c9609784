// Stands in for the Bukkit server API.
package org.bukkit.entity;

import org.bukkit.Location;

public record Player(String getName, Location getLocation) {
}
