// Stand-in for Minecraft's ChunkGenerator (the host): what makes a world's chunks; features get it as they are placed.
package net.minecraft.world.gen;

public class ChunkGenerator {
}
