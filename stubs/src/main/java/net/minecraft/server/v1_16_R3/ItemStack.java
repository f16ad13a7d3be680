// Stand-in for the game's own ItemStack.
package net.minecraft.server.v1_16_R3;

import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.chat.ComponentSerializer;

public record ItemStack(org.bukkit.inventory.ItemStack item) {
    /**
     * Ignores the compound and returns a string; the game's save fills it.
     */
    public String save(NBTTagCompound compound) {
        String name = item.getItemMeta().hasDisplayName()
                ? ",tag:{display:{Name:'" + ComponentSerializer.toString(new TextComponent(item.getItemMeta().getDisplayName())) + "'}}" : "";
        return "{id:\"minecraft:" + item.getType().name().toLowerCase() + "\",Count:" + item.getAmount() + "b" + name + "}";
    }
}
