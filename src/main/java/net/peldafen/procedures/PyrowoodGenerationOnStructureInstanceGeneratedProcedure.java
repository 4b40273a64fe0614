/*
 * Grows one pyrowood tree from a base point. First comes a trunk of PyrowoodLogBlock stacked
 * upward; its lowest and highest levels get four side logs, and each side also gets a log column
 * run downward from just below the base until func_200132_m holds. Then comes a two-layer crown of
 * log arms along ±x and ±z, wrapped in PyrowoodBranchesBlock. The counter i is shared by both
 * loops, so the crown starts at the first height the trunk did not fill. Every write goes through
 * func_180501_a on the given IWorld: log spots are tested first, while branches are written
 * without a test.
 */
package net.peldafen.procedures;

import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.peldafen.PyromancerMod;
import net.peldafen.PyromancerModElements;
import net.peldafen.block.PyrowoodBranchesBlock;
import net.peldafen.block.PyrowoodLogBlock;

@PyromancerModElements.ModElement.Tag
public class PyrowoodGenerationOnStructureInstanceGeneratedProcedure extends PyromancerModElements.ModElement {
	public PyrowoodGenerationOnStructureInstanceGeneratedProcedure(PyromancerModElements instance) {
		super(instance, 14);
	}

	/**
	 * Any missing or null dependency returns before a block is touched, and x, y and z must be
	 * Integer or Double, since any other type fails the Double cast.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				PyromancerMod.LOGGER
						.warn("Failed to load dependency x for procedure PyrowoodGenerationOnStructureInstanceGenerated!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				PyromancerMod.LOGGER
						.warn("Failed to load dependency y for procedure PyrowoodGenerationOnStructureInstanceGenerated!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				PyromancerMod.LOGGER
						.warn("Failed to load dependency z for procedure PyrowoodGenerationOnStructureInstanceGenerated!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				PyromancerMod.LOGGER
						.warn("Failed to load dependency world for procedure PyrowoodGenerationOnStructureInstanceGenerated!");
			return;
		}
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// i is the height offset above y of the next log and rises only when a trunk log is
		// placed. j counts crown layers. modleft, modright, modback and modfront hold how deep
		// each side's downward column has reached, and they are never reset between trunk levels.
		double treeHeight = 0;
		double i = 0;
		double j = 0;
		double modleft = 0;
		double modright = 0;
		double modback = 0;
		double modfront = 0;
		// Math.random() lies in [0, 1), so treeHeight lies in [5, 15) and the trunk loop makes 5
		// to 14 attempts; for example 0.44 gives 9.4 and 9 attempts.
		treeHeight = ((Math.random()) * 10) + 5;
		// Trunk; near the base and the top, side logs are added and extended down to the first solid block
		for (int attempt = 0; attempt < (int) (treeHeight); attempt++) {
			// When this test fails, i stays put, so each remaining attempt tests the same
			// unchanged block and fails too. The trunk ends there and the spare attempts do
			// nothing; with no log placed at all, the crown starts at y itself.
			if (world.func_175623_d(new BlockPos((int) (x), (int) (y + i), (int) (z)))
					|| (world.func_180495_p(new BlockPos((int) (x), (int) (y + i), (int) (z)))).func_185904_a() == Material.field_151584_j) {
				// Side logs are added on the lowest four levels and the top few. With treeHeight
				// 9.4, i = 0 to 3 and i = 7, 8 qualify, while i = 4, 5, 6 fall inside (3, 6.4) and
				// get only the centre log.
				if (!((i > 3) && (i < treeHeight - 3))) {
					// Side spots are tested against Material.field_151585_k rather than the
					// field_151584_j used for the centre, so the two tests can accept different
					// blocks.
					if (world.func_175623_d(new BlockPos((int) (x + 1), (int) (y + i), (int) (z)))
							|| (world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + i), (int) (z))))
									.func_185904_a() == Material.field_151585_k) {
						world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + i), (int) (z)),
								PyrowoodLogBlock.block.func_176223_P(), 3);
						// The column starts at y - 1, below the base, whatever level i the side
						// log was set on. Because modleft is kept, a later level restarts the
						// while at the block that stopped the earlier fill, which still satisfies
						// func_200132_m. The column is therefore filled once unless something
						// changes that block.
						while (!(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1 - modleft), (int) (z)))).func_200132_m()) {
							world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 1 - modleft), (int) (z)),
									PyrowoodLogBlock.block.func_176223_P(), 3);
							modleft = modleft + 1;
						}
					}
					// The -x, +z and -z sides copy the +x pattern with modright, modback and
					// modfront, so each column keeps its own depth.
					if (world.func_175623_d(new BlockPos((int) (x - 1), (int) (y + i), (int) (z)))
							|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + i), (int) (z))))
									.func_185904_a() == Material.field_151585_k) {
						world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + i), (int) (z)),
								PyrowoodLogBlock.block.func_176223_P(), 3);
						while (!(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1 - modright), (int) (z)))).func_200132_m()) {
							world.func_180501_a(new BlockPos((int) (x - 1), (int) (y - 1 - modright), (int) (z)),
									PyrowoodLogBlock.block.func_176223_P(), 3);
							modright = modright + 1;
						}
					}
					if (world.func_175623_d(new BlockPos((int) (x), (int) (y + i), (int) (z + 1)))
							|| (world.func_180495_p(new BlockPos((int) (x), (int) (y + i), (int) (z + 1))))
									.func_185904_a() == Material.field_151585_k) {
						world.func_180501_a(new BlockPos((int) (x), (int) (y + i), (int) (z + 1)),
								PyrowoodLogBlock.block.func_176223_P(), 3);
						while (!(world.func_180495_p(new BlockPos((int) (x), (int) (y - 1 - modback), (int) (z + 1)))).func_200132_m()) {
							world.func_180501_a(new BlockPos((int) (x), (int) (y - 1 - modback), (int) (z + 1)),
									PyrowoodLogBlock.block.func_176223_P(), 3);
							modback = modback + 1;
						}
					}
					if (world.func_175623_d(new BlockPos((int) (x), (int) (y + i), (int) (z - 1)))
							|| (world.func_180495_p(new BlockPos((int) (x), (int) (y + i), (int) (z - 1))))
									.func_185904_a() == Material.field_151585_k) {
						world.func_180501_a(new BlockPos((int) (x), (int) (y + i), (int) (z - 1)),
								PyrowoodLogBlock.block.func_176223_P(), 3);
						while (!(world.func_180495_p(new BlockPos((int) (x), (int) (y - 1 - modfront), (int) (z - 1)))).func_200132_m()) {
							world.func_180501_a(new BlockPos((int) (x), (int) (y - 1 - modfront), (int) (z - 1)),
									PyrowoodLogBlock.block.func_176223_P(), 3);
							modfront = modfront + 1;
						}
					}
				}
				// The centre log is written after its side logs, and only this path advances i, by
				// one level per placed log.
				world.func_180501_a(new BlockPos((int) (x), (int) (y + i), (int) (z)),
						PyrowoodLogBlock.block.func_176223_P(), 3);
				i = i + 1;
			}
		}
		// Crown: two layers of logs spreading outward in four directions, each surrounded by branches
		for (int layer = 0; layer < 2; layer++) {
			// Layer j places arm logs at offsets 1 + 2j and 2 + 2j. Layer 0 covers x+1 and x+2 at
			// y+i, and layer 1 covers x+3 and x+4 one block higher, so the arms climb as they
			// reach out. At j = 0 the inner branch at x + 2j lands on the trunk column just above
			// the last trunk log.
			if (world.func_175623_d(new BlockPos((int) (x + 1 + (2 * j)), (int) (y + i), (int) (z)))
					|| (world.func_180495_p(new BlockPos((int) (x + 1 + (2 * j)), (int) (y + i), (int) (z))))
							.func_185904_a() == Material.field_151584_j) {
				world.func_180501_a(new BlockPos((int) (x + 1 + (2 * j)), (int) (y + i), (int) (z)),
						PyrowoodLogBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 1 + (2 * j)), (int) (y + i), (int) (z + 1)),
						PyrowoodBranchesBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 1 + (2 * j)), (int) (y + i), (int) (z - 1)),
						PyrowoodBranchesBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 1 + (2 * j) + 1), (int) (y + i), (int) (z)),
						PyrowoodBranchesBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 1 + (2 * j) - 1), (int) (y + i), (int) (z)),
						PyrowoodBranchesBlock.block.func_176223_P(), 3);
			}
			// This check runs after the offset-1 block has put branches here. A log at offset 2 is
			// therefore placed only if the branches block passes this air-or-material test. Its
			// inner branch is not set over the offset-1 log, so the arm stays joined to the trunk.
			if (world.func_175623_d(new BlockPos((int) (x + 2 + (2 * j)), (int) (y + i), (int) (z)))
					|| (world.func_180495_p(new BlockPos((int) (x + 2 + (2 * j)), (int) (y + i), (int) (z))))
							.func_185904_a() == Material.field_151584_j) {
				// Its outer branch at x + 3 + 2j is written without a test, so at layer 0 it sits
				// at x+3, one block below the layer-1 log at the same x.
				world.func_180501_a(new BlockPos((int) (x + 2 + (2 * j)), (int) (y + i), (int) (z)),
						PyrowoodLogBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 2 + (2 * j)), (int) (y + i), (int) (z + 1)),
						PyrowoodBranchesBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 2 + (2 * j)), (int) (y + i), (int) (z - 1)),
						PyrowoodBranchesBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 2 + (2 * j) + 1), (int) (y + i), (int) (z)),
						PyrowoodBranchesBlock.block.func_176223_P(), 3);
				if ((world.func_180495_p(new BlockPos((int) (x + 2 + (2 * j) - 1), (int) (y + i), (int) (z)))).func_177230_c() != PyrowoodLogBlock.block)
					world.func_180501_a(new BlockPos((int) (x + 2 + (2 * j) - 1), (int) (y + i), (int) (z)),
							PyrowoodBranchesBlock.block.func_176223_P(), 3);
			}
			// The -x, +z and -z arms repeat the same order, and their offset-2 inner branches
			// likewise leave the offset-1 log in place.
			if (world.func_175623_d(new BlockPos((int) (x - 1 - (2 * j)), (int) (y + i), (int) (z)))
					|| (world.func_180495_p(new BlockPos((int) (x - 1 - (2 * j)), (int) (y + i), (int) (z))))
							.func_185904_a() == Material.field_151584_j) {
				// The -x arm's inner branch at x - 2j is that same trunk-column spot at j = 0, so
				// in layer 0 up to four arms write a branch there.
				world.func_180501_a(new BlockPos((int) (x - 1 - (2 * j)), (int) (y + i), (int) (z)),
						PyrowoodLogBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x - 1 - (2 * j)), (int) (y + i), (int) (z + 1)),
						PyrowoodBranchesBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x - 1 - (2 * j)), (int) (y + i), (int) (z - 1)),
						PyrowoodBranchesBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x - 1 - (2 * j) + 1), (int) (y + i), (int) (z)),
						PyrowoodBranchesBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x - 1 - (2 * j) - 1), (int) (y + i), (int) (z)),
						PyrowoodBranchesBlock.block.func_176223_P(), 3);
			}
			if (world.func_175623_d(new BlockPos((int) (x - 2 - (2 * j)), (int) (y + i), (int) (z)))
					|| (world.func_180495_p(new BlockPos((int) (x - 2 - (2 * j)), (int) (y + i), (int) (z))))
							.func_185904_a() == Material.field_151584_j) {
				world.func_180501_a(new BlockPos((int) (x - 2 - (2 * j)), (int) (y + i), (int) (z)),
						PyrowoodLogBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x - 2 - (2 * j)), (int) (y + i), (int) (z + 1)),
						PyrowoodBranchesBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x - 2 - (2 * j)), (int) (y + i), (int) (z - 1)),
						PyrowoodBranchesBlock.block.func_176223_P(), 3);
				if ((world.func_180495_p(new BlockPos((int) (x - 2 - (2 * j) + 1), (int) (y + i), (int) (z)))).func_177230_c() != PyrowoodLogBlock.block)
					world.func_180501_a(new BlockPos((int) (x - 2 - (2 * j) + 1), (int) (y + i), (int) (z)),
							PyrowoodBranchesBlock.block.func_176223_P(), 3);
				// Here the outer branch is written after the inner check, the reverse of the +x
				// order; the two positions differ, so the result is the same.
				world.func_180501_a(new BlockPos((int) (x - 2 - (2 * j) - 1), (int) (y + i), (int) (z)),
						PyrowoodBranchesBlock.block.func_176223_P(), 3);
			}
			// The z arms swap the axes: the arm runs along z and its side branches go on x ± 1. A
			// corner such as (x + 1, y + i, z + 1) in layer 0 is written by both the +x and +z
			// offset-1 blocks, each time with a branch.
			if (world.func_175623_d(new BlockPos((int) (x), (int) (y + i), (int) (z + 1 + (2 * j))))
					|| (world.func_180495_p(new BlockPos((int) (x), (int) (y + i), (int) (z + 1 + (2 * j)))))
							.func_185904_a() == Material.field_151584_j) {
				world.func_180501_a(new BlockPos((int) (x), (int) (y + i), (int) (z + 1 + (2 * j))),
						PyrowoodLogBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + i), (int) (z + 1 + (2 * j))),
						PyrowoodBranchesBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + i), (int) (z + 1 + (2 * j))),
						PyrowoodBranchesBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x), (int) (y + i), (int) (z + 1 + (2 * j) + 1)),
						PyrowoodBranchesBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x), (int) (y + i), (int) (z + 1 + (2 * j) - 1)),
						PyrowoodBranchesBlock.block.func_176223_P(), 3);
			}
			if (world.func_175623_d(new BlockPos((int) (x), (int) (y + i), (int) (z + 2 + (2 * j))))
					|| (world.func_180495_p(new BlockPos((int) (x), (int) (y + i), (int) (z + 2 + (2 * j)))))
							.func_185904_a() == Material.field_151584_j) {
				world.func_180501_a(new BlockPos((int) (x), (int) (y + i), (int) (z + 2 + (2 * j))),
						PyrowoodLogBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + i), (int) (z + 2 + (2 * j))),
						PyrowoodBranchesBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + i), (int) (z + 2 + (2 * j))),
						PyrowoodBranchesBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x), (int) (y + i), (int) (z + 2 + (2 * j) + 1)),
						PyrowoodBranchesBlock.block.func_176223_P(), 3);
				if ((world.func_180495_p(new BlockPos((int) (x), (int) (y + i), (int) (z + 2 + (2 * j) - 1)))).func_177230_c() != PyrowoodLogBlock.block)
					world.func_180501_a(new BlockPos((int) (x), (int) (y + i), (int) (z + 2 + (2 * j) - 1)),
							PyrowoodBranchesBlock.block.func_176223_P(), 3);
			}
			if (world.func_175623_d(new BlockPos((int) (x), (int) (y + i), (int) (z - 1 - (2 * j))))
					|| (world.func_180495_p(new BlockPos((int) (x), (int) (y + i), (int) (z - 1 - (2 * j)))))
							.func_185904_a() == Material.field_151584_j) {
				world.func_180501_a(new BlockPos((int) (x), (int) (y + i), (int) (z - 1 - (2 * j))),
						PyrowoodLogBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + i), (int) (z - 1 - (2 * j))),
						PyrowoodBranchesBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + i), (int) (z - 1 - (2 * j))),
						PyrowoodBranchesBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x), (int) (y + i), (int) (z - 1 - (2 * j) + 1)),
						PyrowoodBranchesBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x), (int) (y + i), (int) (z - 1 - (2 * j) - 1)),
						PyrowoodBranchesBlock.block.func_176223_P(), 3);
			}
			if (world.func_175623_d(new BlockPos((int) (x), (int) (y + i), (int) (z - 2 - (2 * j))))
					|| (world.func_180495_p(new BlockPos((int) (x), (int) (y + i), (int) (z - 2 - (2 * j)))))
							.func_185904_a() == Material.field_151584_j) {
				world.func_180501_a(new BlockPos((int) (x), (int) (y + i), (int) (z - 2 - (2 * j))),
						PyrowoodLogBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + i), (int) (z - 2 - (2 * j))),
						PyrowoodBranchesBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + i), (int) (z - 2 - (2 * j))),
						PyrowoodBranchesBlock.block.func_176223_P(), 3);
				if ((world.func_180495_p(new BlockPos((int) (x), (int) (y + i), (int) (z - 2 - (2 * j) + 1)))).func_177230_c() != PyrowoodLogBlock.block)
					world.func_180501_a(new BlockPos((int) (x), (int) (y + i), (int) (z - 2 - (2 * j) + 1)),
							PyrowoodBranchesBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x), (int) (y + i), (int) (z - 2 - (2 * j) - 1)),
						PyrowoodBranchesBlock.block.func_176223_P(), 3);
			}
			// Both counters advance together, so the second layer rises one block and moves every
			// arm two blocks further out; neither i nor j is read after the loop.
			i = i + 1;
			j = j + 1;
		}
	}
}
