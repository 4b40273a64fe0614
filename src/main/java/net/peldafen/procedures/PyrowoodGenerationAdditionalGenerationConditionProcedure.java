/*
 * Decides whether a spot may take a generated feature. It answers false when the block at (x, y,
 * z), the one above it or the one below it is a FlowingFluidBlock, or when any dependency is
 * missing, and true otherwise.
 */
package net.peldafen.procedures;

import java.util.Map;

import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.peldafen.PyromancerMod;
import net.peldafen.PyromancerModElements;

@PyromancerModElements.ModElement.Tag
public class PyrowoodGenerationAdditionalGenerationConditionProcedure extends PyromancerModElements.ModElement {
	public PyrowoodGenerationAdditionalGenerationConditionProcedure(PyromancerModElements instance) {
		super(instance, 83);
	}

	/**
	 * Checks run in the order x, y, z, world and stop at the first absent or null value. Each
	 * warns only when its key is absent, so a key present with a null value returns false
	 * silently.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				PyromancerMod.LOGGER
						.warn("Failed to load dependency x for procedure PyrowoodGenerationAdditionalGenerationCondition!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				PyromancerMod.LOGGER
						.warn("Failed to load dependency y for procedure PyrowoodGenerationAdditionalGenerationCondition!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				PyromancerMod.LOGGER
						.warn("Failed to load dependency z for procedure PyrowoodGenerationAdditionalGenerationCondition!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				PyromancerMod.LOGGER
						.warn("Failed to load dependency world for procedure PyrowoodGenerationAdditionalGenerationCondition!");
			return false;
		}
		// An Integer is unboxed and widened to double, and every other type is cast to Double, so
		// a Long or Float value throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Each coordinate is truncated toward zero by (int): for y = -0.5 the three checks read
		// heights 0, 0 and -1, so one block is tested twice. The && chain stops at the first fluid
		// block it meets.
		return !(((world.func_180495_p(new BlockPos((int) x, (int) (y), (int) z))).func_177230_c()) instanceof FlowingFluidBlock)
				&& !(((world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c()) instanceof FlowingFluidBlock)
				&& !(((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c()) instanceof FlowingFluidBlock);
	}
}
