// Stand-in for CraftBukkit's CraftItemStack.
package org.bukkit.craftbukkit.v1_16_R3.inventory;

import net.minecraft.server.v1_16_R3.ItemStack;

public class CraftItemStack {
    /**
     * Wraps the item without copying it.
     */
    public static ItemStack asNMSCopy(org.bukkit.inventory.ItemStack item) { return new ItemStack(item); }
}
