// Stand-in for Spigot's AsyncPlayerChatEvent.
package org.bukkit.event.player;

import java.util.*;
import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent {
    private final Player player;
    private final String message;
    private final Set<Player> recipients = new HashSet<>(org.bukkit.Bukkit.getOnlinePlayers());
    private boolean cancelled;

    public AsyncPlayerChatEvent(Player player, String message) {
        this.player = player;
        this.message = message;
    }

    public Player getPlayer() { return player; }
    public String getMessage() { return message; }
    public Set<Player> getRecipients() { return recipients; }
    /**
     * Always this default; Bukkit's setFormat can change it, and this has none.
     */
    public String getFormat() { return "<%1$s> %2$s"; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
