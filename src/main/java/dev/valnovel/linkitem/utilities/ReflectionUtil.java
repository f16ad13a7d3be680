/*
 * Looks up CraftBukkit and server classes and public methods by name at runtime, under the version
 * package of the running server; a failed lookup prints a stack trace and returns null.
 */
package dev.valnovel.linkitem.utilities;

import java.lang.reflect.Method;

import org.bukkit.Bukkit;

public class ReflectionUtil {

    /**
     * This is the fourth part of the package name, so org.bukkit.craftbukkit.v1_16_R3 gives
     * v1_16_R3, and a server must already exist when this class loads.
     */
    private static final String VERSION = Bukkit.getServer().getClass().getPackage().getName().split("\\.")[3];

    public static Class<?> getOBCClass(String name) {
        return forName("org.bukkit.craftbukkit." + VERSION + "." + name);
    }

    public static Class<?> getNMSClass(String name) {
        return forName("net.minecraft.server." + VERSION + "." + name);
    }

    public static Method getMethod(Class<?> clazz, String name, Class<?>... parameterTypes) {
        try {
            return clazz.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Class<?> forName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
