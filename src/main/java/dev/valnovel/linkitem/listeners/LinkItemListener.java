/*
 * Rewrites chat from players holding linkitem.item whose message contains the configured keyword.
 * The formatted line is split on spaces, and each word equal to the keyword, ignoring case,
 * becomes a hoverable component for the main-hand item. The rebuilt message then replaces the
 * original for its recipients and is logged to the console as plain text.
 */
package dev.valnovel.linkitem.listeners;

import dev.valnovel.linkitem.LinkItem;

import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.ItemStack;

public class LinkItemListener implements Listener {

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onChat(AsyncPlayerChatEvent event) {
        Player player = event.getPlayer();

        if(player.hasPermission("linkitem.item"))
        {
            TextComponent mainComponent = new TextComponent();

            String keyword = LinkItem.getInstance().getKeyword();

            // This substring test is case-sensitive and also matches inside words, while the
            // per-word test below ignores case but needs a whole word.
            if (event.getMessage().contains(keyword))
            {

                // The event's format is filled with the display name and message, so the sender
                // prefix is split and rebuilt too.
                String format = String.format(event.getFormat(), player.getDisplayName(), event.getMessage());

                String[] array = format.split(" ");

                ItemStack itemToLink = player.getInventory().getItemInMainHand();

                // Returning before cancelling lets the original chat go out unchanged when the
                // hand is empty.
                if(itemToLink == null || itemToLink.getType() == Material.AIR) return;

                TextComponent component = LinkItem.getInstance().getNmsItem().itemToTextComponent(itemToLink);

                int count = 1;

                for(String message : array) {

                    // count reaches array.length only on the last word, which gets no trailing
                    // space; "a [item] b" becomes "a ", the item component, " ", "b".
                    if (count == array.length) {
                        if (message.equalsIgnoreCase(keyword))
                        {
                            mainComponent.addExtra(component);
                        } else {
                            mainComponent.addExtra(new TextComponent(message));
                        }
                    } else {
                        if (message.equalsIgnoreCase(keyword))
                        {
                            mainComponent.addExtra(component);
                            mainComponent.addExtra(" ");
                        } else {
                            mainComponent.addExtra(new TextComponent(message + " "));
                        }
                        count = count + 1;
                    }
                }

                // Cancelling stops the normal broadcast, so each recipient of the original event
                // gets only the rebuilt component.
                event.setCancelled(true);

                event.getRecipients().forEach(online -> online.spigot().sendMessage(mainComponent));
                Bukkit.getConsoleSender().sendMessage(mainComponent.toPlainText());
            }
        }
    }
}
