// Stand-in for Spigot's Material.
package org.bukkit;

/**
 * Only three materials here, unlike Spigot's full list.
 */
public enum Material { AIR, STONE, DIAMOND_SWORD }
