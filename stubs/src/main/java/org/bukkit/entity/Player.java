// Stand-in for Spigot's Player.
package org.bukkit.entity;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.chat.ComponentSerializer;
import org.bukkit.inventory.ItemStack;

public record Player(String getDisplayName, ItemStack getItemInMainHand, String permission) {
    /**
     * Exact match only; Bukkit also grants defaults to ops.
     */
    public boolean hasPermission(String name) { return name.equals(permission); }
    public Player getInventory() { return this; }
    public Player spigot() { return this; }

    public void sendMessage(BaseComponent component) {
        System.out.println(getDisplayName + ": " + ComponentSerializer.toString(component));
    }
}
