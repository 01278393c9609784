// Stands in for the Bukkit server API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public record PlayerCommandPreprocessEvent(Player getPlayer, String getMessage) implements Event {
}
