// Stand-in for Forge's ForgeRegistries (the host): the game's registries.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry.Simple<>();
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry.Simple<>();
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new IForgeRegistry.Simple<>();
	public static final IForgeRegistry<Biome> BIOMES = new IForgeRegistry.Simple<>();
	public static final IForgeRegistry<ContainerType<?>> CONTAINERS = new IForgeRegistry.Simple<>();

	static {
		// Only these two biomes are registered up front, whereas Forge's biome registry holds
		// every vanilla biome.
		BIOMES.register(Biomes.field_76772_c);
		BIOMES.register(Biomes.field_76778_j);
	}
}
