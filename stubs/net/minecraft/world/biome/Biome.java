// Stand-in for Minecraft's Biome (the host): its category and the features it places in each chunk.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
	private final Category category;
	private final Map<GenerationStage.Decoration, List<ConfiguredFeature<?, ?>>> features = new EnumMap<>(GenerationStage.Decoration.class);

	public Biome(Category category) {
		this.category = category;
	}

	public Category func_201856_r() {
		return category;
	}

	public void func_203611_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
		features.computeIfAbsent(stage, key -> new ArrayList<>()).add(feature);
	}

	/** Places this biome's features in the chunk whose corner is pos, stage by stage. */
	public void decorate(IWorld world, ChunkGenerator generator, Random random, BlockPos pos) {
		// Minecraft reseeds the random for each feature and stage; this passes one random through
		// unchanged.
		for (List<ConfiguredFeature<?, ?>> stage : features.values())
			for (ConfiguredFeature<?, ?> feature : stage)
				feature.place(world, generator, random, pos);
	}

	public enum Category {
		PLAINS, NETHER, THE_END
	}
}
