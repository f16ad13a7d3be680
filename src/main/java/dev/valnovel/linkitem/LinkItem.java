/*
 * Plugin entry point: on enable it writes the default config if absent, builds the shared item
 * converter, caches the item format and keyword, and registers the chat listener, with all of
 * these reached through the static instance.
 */
package dev.valnovel.linkitem;

import dev.valnovel.linkitem.listeners.LinkItemListener;
import dev.valnovel.linkitem.utilities.NMSItem;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class LinkItem extends JavaPlugin {

    private static LinkItem instance;
    private NMSItem nmsItem;

    private String itemFormat, keyword;

    @Override
    public void onEnable() {
        instance = this;
        saveDefaultConfig();

        nmsItem = new NMSItem();

        // These values are read only here, so config edits apply after a re-enable, and a missing
        // key leaves its field null.
        itemFormat = getConfig().getString("settings.itemformat");
        keyword = getConfig().getString("settings.keyword");

        Bukkit.getPluginManager().registerEvents(new LinkItemListener(), this);
    }

    public static LinkItem getInstance() {
        return instance;
    }

    public NMSItem getNmsItem() {
        return nmsItem;
    }

    public String getItemFormat() {
        return itemFormat;
    }

    public String getKeyword() {
        return keyword;
    }
}
