/*
 * Drives the plugin through the stub server: each test picks Steve's permission and held item,
 * feeds one chat line on standard input and checks the captured output, where a linked message
 * shows as Steve's JSON component line before the rewritten chat line.
 */
package dev.valnovel.linkitem;

import java.io.*;
import java.nio.file.*;

import org.bukkit.craftbukkit.v1_16_R3.CraftServer;
import org.junit.Test;

import static org.junit.Assert.*;

public class LinkItemTest {

    private String chat(String args, String line) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(line.getBytes("UTF-8")));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        // The arguments are the plugin folder, permission, material, amount and an optional
        // display name; they are split on spaces, so a name can't hold one.
        CraftServer.main(("target/classes " + args).split(" "));
        return out.toString("UTF-8");
    }

    @Test
    public void linksHeldItemInChat() throws Exception {
        // Removing the saved config makes saveDefaultConfig copy the default again.
        Files.deleteIfExists(Paths.get("plugins/LinkItem/config.yml"));
        String out = chat("linkitem.item DIAMOND_SWORD 2", "a [item] b");
        assertTrue(out.startsWith("Steve: ") && out.contains("show_item\",\"value\":[{\"text\":\"{id:\\\"minecraft:diamond_sword\\\",Count:2b}\"}]},\"text\":\"§b[Diamond Sword x2]§r\""));
        assertTrue(out.endsWith("\n<Steve> a §b[Diamond Sword x2]§r b\n"));
    }

    @Test
    public void leavesOtherChatAsItWas() throws Exception {
        assertEquals("<Steve> a [item] b\n", chat("other DIAMOND_SWORD 2", "a [item] b"));
        assertEquals("<Steve> a b\n", chat("linkitem.item DIAMOND_SWORD 2", "a b"));
        assertEquals("<Steve> a [item] b\n", chat("linkitem.item AIR 1", "a [item] b"));
    }

    @Test
    public void usesDisplayNameForLastWord() throws Exception {
        assertTrue(chat("linkitem.item STONE 1 Rock", "a [item]").endsWith("\n<Steve> a §b[Rock x1]§r\n"));
    }
}
