// Stand-in for Minecraft's World (the host): keeps block states by position, air where nothing is set.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.Heightmap;

public class World implements IWorld {
	public final Map<BlockPos, BlockState> states = new HashMap<>();

	@Override
	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_185904_a() == Material.field_151579_a;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored and nothing is notified here; Minecraft's world sends updates as the
		// flags ask.
		states.put(pos, state);
		return true;
	}

	/** Scans down from the top of the world (256) for the highest block that is not air. */
	@Override
	public int func_201676_a(Heightmap.Type type, int x, int z) {
		int y = 256;
		while (y > 0 && func_175623_d(new BlockPos(x, y - 1, z)))
			y--;
		return y;
	}
}
