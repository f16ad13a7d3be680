// Stand-in for Spigot's ItemMeta.
package org.bukkit.inventory.meta;

public record ItemMeta(String getDisplayName) {
    public boolean hasDisplayName() { return getDisplayName != null; }
}
