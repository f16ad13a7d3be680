/*
 * Turns an inventory item into a chat component that shows the item on hover. The item is copied
 * to the server's internal item type via reflection and saved into a new NBT compound, whose
 * string form becomes the hover payload. The visible text is the configured item format with name
 * and amount filled in, then colour-translated.
 */
package dev.valnovel.linkitem.utilities;

import dev.valnovel.linkitem.LinkItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.apache.commons.lang.WordUtils;
import org.bukkit.ChatColor;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class NMSItem {

    public String itemToJson(ItemStack itemStack) {

        // The classes and methods are looked up again on every call rather than cached.
        Class<?> craftItemStackClazz = ReflectionUtil.getOBCClass("inventory.CraftItemStack");
        Method asNMSCopyMethod = ReflectionUtil.getMethod(craftItemStackClazz, "asNMSCopy", ItemStack.class);

        Class<?> ItemStackClazz = ReflectionUtil.getNMSClass("ItemStack");
        Class<?> NBTTagCompoundClazz = ReflectionUtil.getNMSClass("NBTTagCompound");
        Method saveNMSItemStackMethod = ReflectionUtil.getMethod(ItemStackClazz, "save", NBTTagCompoundClazz);

        Object itemAsJsonObject;

        try {
            // save writes the copied item into this fresh compound, and the returned object's
            // toString gives the text used as the hover payload.
            Object nmsNBTTagCompoundObj = NBTTagCompoundClazz.newInstance();
            Object nmsItemStackObj = asNMSCopyMethod.invoke(null, itemStack);
            itemAsJsonObject = saveNMSItemStackMethod.invoke(nmsItemStackObj, nmsNBTTagCompoundObj);

        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
            e.printStackTrace();
            // On a reflection failure the trace is printed and null is returned, which
            // itemToTextComponent passes straight into its TextComponent.
            return null;
        }
        return itemAsJsonObject.toString();
    }

    public TextComponent itemToTextComponent(ItemStack itemStack) {

        String jsonItem = itemToJson(itemStack);

        BaseComponent[] hoverEventComponents = new BaseComponent[]{
                new TextComponent(jsonItem)
        };

        HoverEvent event = new HoverEvent(HoverEvent.Action.SHOW_ITEM, hoverEventComponents);

        int amount = itemStack.getAmount();

        String name;

        ItemMeta meta = itemStack.getItemMeta();

        // A custom display name is used as is; otherwise the material name is made readable, so
        // DIAMOND_SWORD becomes "Diamond Sword".
        if (meta.hasDisplayName()) {
            name = meta.getDisplayName();
        } else {
            name = WordUtils.capitalize(itemStack.getType().name().toLowerCase().replaceAll("_", " "));
        }

        // Placeholders are substituted before '&' codes are translated; with the format
        // "&e%amount%x %item%", three diamonds show as yellow "3x Diamond".
        String message = ChatColor.translateAlternateColorCodes('&',
                LinkItem.getInstance().getItemFormat().replace("%item%", name).replaceAll("%amount%", amount + ""));

        TextComponent component = new TextComponent(message);

        component.setHoverEvent(event);

        return component;

    }
}
