// Stand-in for Minecraft's Heightmap (the host).
package net.minecraft.world.gen;

public class Heightmap {
	public enum Type {
		/** The first air block above the highest block that is not air. */
		WORLD_SURFACE_WG
	}
}
