// Stand-in for Minecraft's FlowingFluidBlock (the host): water and lava.
package net.minecraft.block;

public class FlowingFluidBlock extends Block {
	/**
	 * Takes only properties here; Minecraft's constructor also takes the FlowingFluid the block
	 * holds.
	 */
	public FlowingFluidBlock(Properties properties) {
		super(properties);
	}
}
