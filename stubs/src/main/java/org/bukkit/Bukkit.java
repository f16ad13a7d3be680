// Stand-in for Spigot's Bukkit.
package org.bukkit;

import java.util.*;
import org.bukkit.craftbukkit.v1_16_R3.CraftServer;
import org.bukkit.entity.Player;

public class Bukkit {
    public static CraftServer server;

    public static CraftServer getServer() { return server; }
    /**
     * Gives the server itself, unlike Bukkit's PluginManager.
     */
    public static CraftServer getPluginManager() { return server; }
    public static CraftServer getConsoleSender() { return server; }
    public static List<Player> getOnlinePlayers() { return server.players; }
}
