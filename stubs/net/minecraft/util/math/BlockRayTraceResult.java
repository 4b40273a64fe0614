// Stand-in for Minecraft's BlockRayTraceResult (the host): where a click hit a block.
package net.minecraft.util.math;

public class BlockRayTraceResult {
}
