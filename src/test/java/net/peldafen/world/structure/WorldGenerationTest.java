/*
 * Builds small worlds, decorates them through a biome with a fixed seed, and checks where the
 * pyrowood tree and the nether roots end up. In the overworld the tree needs a dry top layer, and
 * the condition procedure refuses a spot with fluid just below, at or just above it. In the Nether
 * a trunk climbs from a floor ending at 31 to a ceiling starting at 100, widening and gaining
 * diagonal columns on the way. Nothing grows where the chunk is solid to the top.
 */
package net.peldafen.world.structure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Consumer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.ChunkGenerator;
import net.peldafen.Warnings;
import net.peldafen.block.PyrowoodBranchesBlock;
import net.peldafen.block.PyrowoodLogBlock;
import net.peldafen.example.PyromancerExample;
import net.peldafen.procedures.NetherPyrowoodRootsOnStructureInstanceGeneratedProcedure;
import net.peldafen.procedures.PyrowoodGenerationAdditionalGenerationConditionProcedure;
import net.peldafen.procedures.PyrowoodGenerationOnStructureInstanceGeneratedProcedure;

class WorldGenerationTest {
	@BeforeAll
	static void start() throws Exception {
		PyromancerExample.start();
	}

	private static World overworld(Block top) {
		World world = new World();
		// Stone fills 60 to 62 and the chosen top block fills 63, so the surface is at 63.
		PyromancerExample.fill(world, Blocks.field_150348_b, 60, 62);
		PyromancerExample.fill(world, top, 63, 63);
		// The fixed seed makes the same columns get picked on every run.
		Biomes.field_76772_c.decorate(world, new ChunkGenerator(), new Random(7), new BlockPos(0, 0, 0));
		return world;
	}

	private static Block at(World world, int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	@Test
	void treeGrowsOnDryGroundButNotBesideFlowingWaterOrLava() {
		World dry = overworld(Blocks.field_150348_b);
		assertTrue(PyromancerExample.count(dry, PyrowoodLogBlock.block) > 0);
		assertTrue(PyromancerExample.count(dry, PyrowoodBranchesBlock.block) > 0);
		// A log at y 64 shows that the tree stands right on the top layer at 63.
		assertTrue(dry.states.entrySet().stream().anyMatch(entry -> entry.getKey().func_177956_o() == 64 && entry.getValue().func_177230_c() == PyrowoodLogBlock.block));
		for (Block fluid : Arrays.asList(Blocks.field_150355_j, Blocks.field_150353_l)) {
			assertEquals(0, PyromancerExample.count(overworld(fluid), PyrowoodLogBlock.block));
			for (int offset = -1; offset <= 1; offset++) {
				World world = new World();
				// The fluid sits in the tested column itself, one below, at or one above y 64.
				world.func_180501_a(new BlockPos(3, 64 + offset, 5), fluid.func_176223_P(), 3);
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", 3);
				dependencies.put("y", 64.0);
				dependencies.put("z", 5);
				dependencies.put("world", world);
				assertFalse(PyrowoodGenerationAdditionalGenerationConditionProcedure.executeProcedure(dependencies), fluid.getRegistryName() + " at " + offset);
			}
		}
	}

	// Roots that never stop growing fail on the timeout instead of hanging the run.
	@Test
	@Timeout(value = 10, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
	void netherRootsReachTheCeilingWidenAndClimbFourDiagonalColumns() {
		World world = new World();
		PyromancerExample.fill(world, Blocks.field_150424_aL, 0, 31);
		PyromancerExample.fill(world, Blocks.field_150424_aL, 100, 127);
		Biomes.field_76778_j.decorate(world, new ChunkGenerator(), new Random(11), new BlockPos(0, 0, 0));
		// This is the trunk's bottom log at y 32, the first layer above the floor. If there are
		// several trunks, whichever the set yields first is used.
		BlockPos base = world.states.keySet().stream().filter(pos -> pos.func_177956_o() == 32 && at(world, pos.func_177958_n(), 32, pos.func_177952_p()) == PyrowoodLogBlock.block)
				.findFirst().get();
		int x = base.func_177958_n(), z = base.func_177952_p();
		// 68 levels cover y 32 to 99, every air layer below the ceiling.
		for (int level = 0; level < 68; level++) {
			int y = 32 + level;
			assertEquals(PyrowoodLogBlock.block, at(world, x, y, z), "trunk at level " + level);
			for (int[] side : new int[][]{{1, 0}, {-1, 0}, {0, 1}, {0, -1}})
				assertEquals(level >= 11, at(world, x + side[0], y, z + side[1]) == PyrowoodLogBlock.block, "side at level " + level);
			for (int[] diagonal : new int[][]{{1, 1}, {1, -1}, {-1, 1}, {-1, -1}}) {
				Block block = at(world, x + diagonal[0], y, z + diagonal[1]);
				if (level < 21)
					assertFalse(block == PyrowoodLogBlock.block, "diagonal at level " + level);
				// a branch may take a log's place; before level 25 it may also have kept a climb from starting
				else if (level >= 25)
					assertTrue(block == PyrowoodLogBlock.block || block == PyrowoodBranchesBlock.block, Arrays.toString(diagonal) + " at level " + level);
			}
		}
		// There is no log inside the ceiling, so growth stops at 100 instead of cutting into it.
		assertTrue(world.states.entrySet().stream().noneMatch(entry -> entry.getKey().func_177956_o() >= 100 && entry.getValue().func_177230_c() == PyrowoodLogBlock.block));
	}

	@Test
	@Timeout(value = 10, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
	void netherRootsAreNotPlacedInAChunkSolidUpToTheRoof() {
		World world = new World();
		PyromancerExample.fill(world, Blocks.field_150424_aL, 0, 127);
		Biomes.field_76778_j.decorate(world, new ChunkGenerator(), new Random(11), new BlockPos(0, 0, 0));
		// With no air anywhere, neither logs nor branches may be placed.
		assertEquals(0, PyromancerExample.count(world, PyrowoodLogBlock.block) + PyromancerExample.count(world, PyrowoodBranchesBlock.block));
	}

	@Test
	void proceduresLogAMissingDependencyAndPassOverANullOneWithoutPlacingAnything() {
		List<Consumer<Map<String, Object>>> procedures = Arrays.asList(PyrowoodGenerationAdditionalGenerationConditionProcedure::executeProcedure,
				PyrowoodGenerationOnStructureInstanceGeneratedProcedure::executeProcedure, NetherPyrowoodRootsOnStructureInstanceGeneratedProcedure::executeProcedure);
		for (Consumer<Map<String, Object>> procedure : procedures)
			for (String key : Arrays.asList("x", "y", "z", "world")) {
				World world = new World();
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", 0);
				dependencies.put("y", 64);
				dependencies.put("z", 0);
				dependencies.put("world", world);
				// A key that is present with a null value must be passed over silently.
				dependencies.put(key, null);
				assertEquals(0, Warnings.during(() -> procedure.accept(dependencies)).size(), key);
				// Removing the key must give exactly one warning, and it must name the key.
				dependencies.remove(key);
				List<String> warnings = Warnings.during(() -> procedure.accept(dependencies));
				assertEquals(1, warnings.size(), key);
				assertTrue(warnings.get(0).contains("dependency " + key), warnings.get(0));
				// Checked after both runs: neither run may have placed a block.
				assertTrue(world.states.isEmpty());
			}
	}
}
