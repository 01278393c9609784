// Stands in for the MCStats client: its statistics service can't be reached, so it sends nothing.
package org.mcstats;

import java.io.IOException;

import org.bukkit.plugin.Plugin;

public class Metrics {

    public Metrics(Plugin plugin) throws IOException {
    }

    public void start() {
    }
}
