// Stand-in for Minecraft's GenerationStage (the host): the stages in which a biome places its features.
package net.minecraft.world.gen;

public class GenerationStage {
	public enum Decoration {
		SURFACE_STRUCTURES
	}
}
