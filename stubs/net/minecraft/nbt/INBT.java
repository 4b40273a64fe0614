// Stand-in for Minecraft's INBT (the host): a saved value.
package net.minecraft.nbt;

public interface INBT {
}
