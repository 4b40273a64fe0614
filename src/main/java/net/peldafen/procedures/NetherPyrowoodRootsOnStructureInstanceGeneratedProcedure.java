/*
 * Grows a tree of log and branch blocks upward from the given position. Each pass of the main loop
 * fills one level of the trunk column with a log and rolls for branch blocks around it, stopping
 * at the first level whose trunk block is not air. From level 11 the trunk widens into a plus
 * shape with more branch rolls. From level 21, four diagonal log columns climb until blocked, and
 * branches reach two blocks out, including the corners.
 */
package net.peldafen.procedures;

import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.peldafen.PyromancerMod;
import net.peldafen.PyromancerModElements;
import net.peldafen.block.PyrowoodBranchesBlock;
import net.peldafen.block.PyrowoodLogBlock;

@PyromancerModElements.ModElement.Tag
public class NetherPyrowoodRootsOnStructureInstanceGeneratedProcedure extends PyromancerModElements.ModElement {
	public NetherPyrowoodRootsOnStructureInstanceGeneratedProcedure(PyromancerModElements instance) {
		super(instance, 110);
	}

	/**
	 * Expects x, y and z as Integer or Double, and an IWorld under the key world; it returns
	 * without placing anything if any of them is null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning before the return, but a key mapped to null returns
		// silently.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				PyromancerMod.LOGGER.warn("Failed to load dependency x for procedure NetherPyrowoodRootsOnStructureInstanceGenerated!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				PyromancerMod.LOGGER.warn("Failed to load dependency y for procedure NetherPyrowoodRootsOnStructureInstanceGenerated!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				PyromancerMod.LOGGER.warn("Failed to load dependency z for procedure NetherPyrowoodRootsOnStructureInstanceGenerated!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				PyromancerMod.LOGGER.warn("Failed to load dependency world for procedure NetherPyrowoodRootsOnStructureInstanceGenerated!");
			return;
		}
		// Any other boxed type, such as a Long, fails the Double cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The world value is cast without a check, so an object that is not an IWorld throws
		// ClassCastException.
		IWorld world = (IWorld) dependencies.get("world");
		// i is the height of the current level above y; positions truncate toward zero, so x =
		// -3.5 becomes -3 rather than -4.
		double i = 0;
		// Grow the trunk upward until it reaches a non-air block
		while (world.func_175623_d(new BlockPos((int) x, (int) (y + i), (int) z))) {
			world.func_180501_a(new BlockPos((int) x, (int) (y + i), (int) z), PyrowoodLogBlock.block.func_176223_P(), 3);
			// Each side neighbour gets its own 10% roll; from level 11 the logs placed at the same
			// four positions just after replace them, so these branches only last below that
			// level.
			if (Math.random() < 0.1)
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + i), (int) z), PyrowoodBranchesBlock.block.func_176223_P(), 3);
			if (Math.random() < 0.1)
				world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + i), (int) z), PyrowoodBranchesBlock.block.func_176223_P(), 3);
			if (Math.random() < 0.1)
				world.func_180501_a(new BlockPos((int) x, (int) (y + i), (int) (z + 1)), PyrowoodBranchesBlock.block.func_176223_P(), 3);
			if (Math.random() < 0.1)
				world.func_180501_a(new BlockPos((int) x, (int) (y + i), (int) (z - 1)), PyrowoodBranchesBlock.block.func_176223_P(), 3);
			// From level 11 (y = 51 when y = 40) the four side neighbours always get logs,
			// widening the trunk into a plus shape.
			if ((i >= 11)) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + i), (int) z), PyrowoodLogBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) x, (int) (y + i), (int) (z + 1)), PyrowoodLogBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + i), (int) z), PyrowoodLogBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) x, (int) (y + i), (int) (z - 1)), PyrowoodLogBlock.block.func_176223_P(), 3);
				// Branches two blocks out along each axis, each with its own 10% roll.
				if (Math.random() < 0.1)
					world.func_180501_a(new BlockPos((int) (x + 2), (int) (y + i), (int) z), PyrowoodBranchesBlock.block.func_176223_P(), 3);
				if (Math.random() < 0.1)
					world.func_180501_a(new BlockPos((int) (x - 2), (int) (y + i), (int) z), PyrowoodBranchesBlock.block.func_176223_P(), 3);
				if (Math.random() < 0.1)
					world.func_180501_a(new BlockPos((int) x, (int) (y + i), (int) (z + 2)), PyrowoodBranchesBlock.block.func_176223_P(), 3);
				if (Math.random() < 0.1)
					world.func_180501_a(new BlockPos((int) x, (int) (y + i), (int) (z - 2)), PyrowoodBranchesBlock.block.func_176223_P(), 3);
				// Diagonal branches; from level 21, one placed here blocks that level's climb in
				// the same column, since the climb only starts on air. At later levels they can
				// also replace logs that the level-21 climbs put in those columns.
				if (Math.random() < 0.1)
					world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + i), (int) (z + 1)), PyrowoodBranchesBlock.block.func_176223_P(), 3);
				if (Math.random() < 0.1)
					world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + i), (int) (z - 1)), PyrowoodBranchesBlock.block.func_176223_P(), 3);
				if (Math.random() < 0.1)
					world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + i), (int) (z + 1)), PyrowoodBranchesBlock.block.func_176223_P(), 3);
				if (Math.random() < 0.1)
					world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + i), (int) (z - 1)), PyrowoodBranchesBlock.block.func_176223_P(), 3);
			}
			// This starts 22 blocks up (y = 61 when y = 40). The side branch rolls below repeat
			// the widening's at offset 2, raising each side's chance to 1 − 0.9² = 19%.
			if (i >= 21) {
				// Each level's climbs start from that level, so a diagonal column climbs from level 21
				// to the first block that is not air and no higher.
				double climbLeftBack = 0;
				double climbLeftFront = 0;
				double climbRightBack = 0;
				double climbRightFront = 0;
				// Each climb has no height cap of its own and ends only at a non-air block, so its
				// height depends on what lies above.
				while (world.func_175623_d(new BlockPos((int) (x + 1), (int) (y + i + climbLeftBack), (int) (z + 1)))) {
					world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + i + climbLeftBack), (int) (z + 1)), PyrowoodLogBlock.block.func_176223_P(), 3);
					climbLeftBack++;
				}
				while (world.func_175623_d(new BlockPos((int) (x + 1), (int) (y + i + climbLeftFront), (int) (z - 1)))) {
					world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + i + climbLeftFront), (int) (z - 1)), PyrowoodLogBlock.block.func_176223_P(), 3);
					climbLeftFront++;
				}
				while (world.func_175623_d(new BlockPos((int) (x - 1), (int) (y + i + climbRightBack), (int) (z + 1)))) {
					world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + i + climbRightBack), (int) (z + 1)), PyrowoodLogBlock.block.func_176223_P(), 3);
					climbRightBack++;
				}
				while (world.func_175623_d(new BlockPos((int) (x - 1), (int) (y + i + climbRightFront), (int) (z - 1)))) {
					world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + i + climbRightFront), (int) (z - 1)), PyrowoodLogBlock.block.func_176223_P(), 3);
					climbRightFront++;
				}
				if (Math.random() < 0.1)
					world.func_180501_a(new BlockPos((int) (x + 2), (int) (y + i), (int) z), PyrowoodBranchesBlock.block.func_176223_P(), 3);
				if (Math.random() < 0.1)
					world.func_180501_a(new BlockPos((int) (x - 2), (int) (y + i), (int) z), PyrowoodBranchesBlock.block.func_176223_P(), 3);
				if (Math.random() < 0.1)
					world.func_180501_a(new BlockPos((int) x, (int) (y + i), (int) (z + 2)), PyrowoodBranchesBlock.block.func_176223_P(), 3);
				if (Math.random() < 0.1)
					world.func_180501_a(new BlockPos((int) x, (int) (y + i), (int) (z - 2)), PyrowoodBranchesBlock.block.func_176223_P(), 3);
				// Corner branches two blocks out on both axes appear only from level 21.
				if (Math.random() < 0.1)
					world.func_180501_a(new BlockPos((int) (x + 2), (int) (y + i), (int) (z + 2)), PyrowoodBranchesBlock.block.func_176223_P(), 3);
				if (Math.random() < 0.1)
					world.func_180501_a(new BlockPos((int) (x + 2), (int) (y + i), (int) (z - 2)), PyrowoodBranchesBlock.block.func_176223_P(), 3);
				if (Math.random() < 0.1)
					world.func_180501_a(new BlockPos((int) (x - 2), (int) (y + i), (int) (z + 2)), PyrowoodBranchesBlock.block.func_176223_P(), 3);
				if (Math.random() < 0.1)
					world.func_180501_a(new BlockPos((int) (x - 2), (int) (y + i), (int) (z - 2)), PyrowoodBranchesBlock.block.func_176223_P(), 3);
			}
			// The outer loop has no level cap either; it stops only when the trunk column meets a
			// non-air block.
			i = i + 1;
		}
	}
}
