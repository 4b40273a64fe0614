// Stand-in for Minecraft's Biomes (the host): the game's own biomes that this stand-in has.
package net.minecraft.world.biome;

public class Biomes {
	public static final Biome field_76772_c = new Biome(Biome.Category.PLAINS).setRegistryName("minecraft:plains");
	public static final Biome field_76778_j = new Biome(Biome.Category.NETHER).setRegistryName("minecraft:nether");
}
