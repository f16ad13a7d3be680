// Stand-in for the Spigot 1.16.5 server.
package org.bukkit.craftbukkit.v1_16_R3;

import java.io.File;
import java.lang.reflect.Method;
import java.net.*;
import java.nio.file.Paths;
import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.Yaml;

public class CraftServer {
    public final List<Player> players = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        CraftServer server = Bukkit.server = new CraftServer();
        ClassLoader loader = new URLClassLoader(new URL[]{new File(args[0]).toURI().toURL()}, CraftServer.class.getClassLoader());
        Map<String, String> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main")).getConstructor().newInstance();
        plugin.dataFolder = Paths.get("plugins", description.get("name"));
        plugin.onEnable();

        Player steve = new Player("Steve", new ItemStack(Material.valueOf(args[2]), Integer.parseInt(args[3]), new ItemMeta(args.length > 4 ? args[4] : null)), args[1]);
        server.players.add(steve);
        for (Scanner in = new Scanner(System.in, "UTF-8"); in.hasNextLine(); ) {
            String line = in.nextLine();
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(steve, line);
            for (Listener listener : server.listeners)
                for (Method method : listener.getClass().getMethods())
                    if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
            // Uses the unchanged line and ignores recipients, unlike Bukkit, which sends
            // getMessage() to each recipient.
            if (!event.isCancelled()) server.sendMessage(String.format(event.getFormat(), steve.getDisplayName(), line));
        }
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    public void sendMessage(String message) { System.out.println(message); }
}
