// Stand-in for the game's NBTTagCompound.
package net.minecraft.server.v1_16_R3;

public class NBTTagCompound {}
