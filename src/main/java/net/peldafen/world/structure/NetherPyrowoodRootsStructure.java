/*
 * Adds a roots feature to every nether biome during common setup. For each chunk it decorates, the
 * feature picks a column, finds a starting height and passes x, y, z and the world to
 * NetherPyrowoodRootsOnStructureInstanceGeneratedProcedure.
 */
package net.peldafen.world.structure;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.peldafen.PyromancerModElements;
import net.peldafen.procedures.NetherPyrowoodRootsOnStructureInstanceGeneratedProcedure;

@PyromancerModElements.ModElement.Tag
public class NetherPyrowoodRootsStructure extends PyromancerModElements.ModElement {
	public NetherPyrowoodRootsStructure(PyromancerModElements instance) {
		// Sort id 111, the highest, so this init runs after every other element's.
		super(instance, 111);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Placed once a chunk, at a random column of it, on the first air block above the nether's floor;
		// none where the column has no air below the nether's roof (the nether is 128 blocks high).
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
				// pos is the chunk's origin and nextInt(16) adds 0 to 15, so at origin 0, 0 a draw
				// of 5 gives x 5.
				int x = pos.func_177958_n() + random.nextInt(16);
				int z = pos.func_177952_p() + random.nextInt(16);
				int y = 0;
				// With a floor from y 0 to 31 the loop stops at y 32; a column solid from 0 to 127
				// ends at 128.
				while (y < 128 && !world.func_175623_d(new BlockPos(x, y, z)))
					y++;
				// Returning false reports that nothing was placed for this chunk.
				if (y >= 128)
					return false;
				// The procedure reads its inputs from this map by key.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				NetherPyrowoodRootsOnStructureInstanceGeneratedProcedure.executeProcedure(dependencies);
				return true;
			}
		};
		// Biomes are picked by category, so any biome in the NETHER category gets the feature at
		// the surface structures stage, and no other biome does.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			if (biome.func_201856_r() == Biome.Category.NETHER)
				biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, feature.func_225566_b_(IFeatureConfig.field_202429_e));
	}
}
