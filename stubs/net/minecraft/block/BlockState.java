// Stand-in for Minecraft's BlockState (the host): answers its block, its material and whether it is solid.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockState {
	private final Block block;

	BlockState(Block block) {
		this.block = block;
	}

	public Block func_177230_c() {
		return block;
	}

	public Material func_185904_a() {
		return block.properties.material;
	}

	public boolean func_200132_m() {
		return block.properties.material.isSolid() && !block.properties.notSolid;
	}
}
