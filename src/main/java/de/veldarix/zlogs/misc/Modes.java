/*
 * Names the four logged event kinds. Each name forms the config key "Enabled.<name>" that
 * LogPlugin reads and stores.
 */
package de.veldarix.zlogs.misc;

import de.veldarix.zlogs.LogPlugin;

public enum Modes {

    SIGN("Sign"), CHAT("Chat"), BLOCK("Block"), COMMANDS("Commands");

    String name;

    Modes(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Unboxes the flag stored by LogPlugin.onEnable, so this must run after onEnable has filled
     * the map.
     */
    public boolean isEnabled() {
        return LogPlugin.isEnabled.get(this);
    }
}
