// Stand-in for Minecraft's Blocks (the host): the game's own blocks that a world is made of here.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
	/**
	 * Air is a plain Block here; in Minecraft it is an AirBlock.
	 */
	public static final Block field_150350_a = new Block(Block.Properties.func_200945_a(Material.field_151579_a)).setRegistryName("minecraft:air");
	public static final Block field_150348_b = new Block(Block.Properties.func_200945_a(Material.field_151576_e)).setRegistryName("minecraft:stone");
	public static final Block field_150424_aL = new Block(Block.Properties.func_200945_a(Material.field_151576_e)).setRegistryName("minecraft:netherrack");
	public static final Block field_150355_j = new FlowingFluidBlock(Block.Properties.func_200945_a(Material.field_151586_h)).setRegistryName("minecraft:water");
	public static final Block field_150353_l = new FlowingFluidBlock(Block.Properties.func_200945_a(Material.field_151587_i)).setRegistryName("minecraft:lava");
}
