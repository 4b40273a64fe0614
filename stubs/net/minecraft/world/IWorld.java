// Stand-in for Minecraft's IWorld (the host): block states by position.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.Heightmap;

public interface IWorld {
	boolean func_175623_d(BlockPos pos);

	BlockState func_180495_p(BlockPos pos);

	boolean func_180501_a(BlockPos pos, BlockState state, int flags);

	int func_201676_a(Heightmap.Type type, int x, int z);
}
