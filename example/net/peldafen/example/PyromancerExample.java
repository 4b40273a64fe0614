/*
 * Acts as the host for the mod and then exercises it. start() loads the mod, which scans and
 * builds its elements, then posts the registry events, whose handlers call the elements'
 * suppliers, and last the setup and model events, which finish the wiring. main prints the
 * registries and the creative tab, draws one mob of every entity type, decorates a flat chunk in
 * two biomes and counts the pyrowood blocks there, then syncs a player's variables and opens and
 * closes the table's GUI. Every step shares the static registries and the client returned by
 * Minecraft.func_71410_x().
 */
package net.peldafen.example;

import java.util.ArrayList;
import java.util.IntSummaryStatistics;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.peldafen.PyromancerModVariables;
import net.peldafen.block.PyromancerTableBlock;
import net.peldafen.block.PyrowoodBranchesBlock;
import net.peldafen.block.PyrowoodLogBlock;
import net.peldafen.itemgroup.PyromancerTabItemGroup;

/**
 * Does the host's part: loads the mod as the host does, fires the registry, setup and model
 * events, then plays a little of a game and prints what each step produced.
 */
public class PyromancerExample {
	/**
	 * Set before any loading work, so a later call returns at once even if loading threw part way.
	 */
	private static boolean started;

	/** Loads the mod and fires the host's events, once for the whole run. */
	public static synchronized void start() throws Exception {
		if (started)
			return;
		started = true;
		// Building the mod runs its constructor, which fills the element supplier lists; nothing
		// is registered until the events below call those suppliers.
		ModLoader.loadMods(Dist.CLIENT);
		// Blocks go first because each block item's supplier reads the static block field that its
		// block's supplier sets; posting items first would give those items a null block.
		ModLoader.postEvent(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
		ModLoader.postEvent(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		ModLoader.postEvent(new RegistryEvent.Register<>(EntityType.class, ForgeRegistries.ENTITIES));
		// The table GUI element registers its container type on this event.
		ModLoader.postEvent(new RegistryEvent.Register<>(ContainerType.class, ForgeRegistries.CONTAINERS));
		// Common setup registers the player variables capability and adds the roots feature to
		// nether biomes; client setup then binds the table screen, and the model event reaches the
		// renderer handlers that the entity elements subscribed on the client.
		ModLoader.postEvent(new FMLCommonSetupEvent());
		ModLoader.postEvent(new FMLClientSetupEvent());
		ModLoader.postEvent(new ModelRegistryEvent());
	}

	/** The items that a creative tab shows: every registered item in that group. */
	public static List<Item> itemsIn(ItemGroup tab) {
		// Tabs are compared by identity and items come in registry order; an item in no tab
		// matches only a null tab.
		return ForgeRegistries.ITEMS.getValues().stream().filter(item -> item.func_77640_w() == tab).collect(Collectors.toList());
	}

	/** Draws an entity once through the renderer registered for its type; returns the corners written. */
	public static List<double[]> draw(Entity entity) {
		List<double[]> corners = new ArrayList<>();
		// The renderer hands back each corner it writes as x, y, z, and each becomes one array in
		// the list, in drawing order.
		Minecraft.func_71410_x().getRenderManager().getRenderer(entity).render(entity, new MatrixStack(), (x, y, z) -> corners.add(new double[]{x, y, z}));
		return corners;
	}

	/** Fills the layers from y to toY of the chunk at 0, 0 (and two blocks around it) with a block. */
	public static void fill(World world, Block block, int y, int toY) {
		// x and z each run from -2 to 17, giving 20 by 20 columns; with y 60 and toY 63 that is 4
		// layers, 1600 blocks, each set with flag 3.
		for (int x = -2; x < 18; x++)
			for (int z = -2; z < 18; z++)
				for (int layer = y; layer <= toY; layer++)
					world.func_180501_a(new BlockPos(x, layer, z), block.func_176223_P(), 3);
	}

	/** How many blocks of a kind a world holds. */
	public static long count(World world, Block block) {
		// Walks every stored state and matches the block by identity; positions never set are not
		// counted.
		return world.states.values().stream().filter(state -> state.func_177230_c() == block).count();
	}

	/** The player variables that an entity holds. */
	public static PyromancerModVariables.PlayerVariables variables(Entity entity) {
		// Null when the entity carries no such capability, as with any entity that is not a
		// player.
		return entity.getCapability(PyromancerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** Has a player right-click the block at pos, as the game does. */
	public static void rightClick(World world, BlockPos pos, PlayerEntity player) {
		// The state is read twice at the same position; the hit result is null, which the table's
		// handler never reads.
		world.func_180495_p(pos).func_177230_c().func_225533_a_(world.func_180495_p(pos), world, pos, player, Hand.MAIN_HAND, null);
	}

	public static void main(String[] args) throws Exception {
		start();
		System.out.println("blocks: " + ForgeRegistries.BLOCKS.getValues().stream().map(Block::getRegistryName).collect(Collectors.toList()));
		System.out.println("items: " + ForgeRegistries.ITEMS.getValues().stream().map(Item::getRegistryName).collect(Collectors.toList()));
		System.out.println("entity types: " + ForgeRegistries.ENTITIES.getValues().stream().map(EntityType::getRegistryName).collect(Collectors.toList()));
		ItemStack icon = PyromancerTabItemGroup.tab.func_78016_d();
		System.out.println("tab " + PyromancerTabItemGroup.tab.getTranslationKey() + ": icon " + icon.getCount() + " x " + icon.getItem().getRegistryName()
				+ ", search bar: " + PyromancerTabItemGroup.tab.hasSearchBar() + ", items: "
				+ itemsIn(PyromancerTabItemGroup.tab).stream().map(Item::getRegistryName).collect(Collectors.toList()));
	
		// A separate world for the mobs keeps their states apart from the worlds decorated below.
		World world = new World();
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			// The cast needs every registered type to create a LivingEntity; the mod's own types
			// all create MonsterEntity subclasses.
			LivingEntity mob = (LivingEntity) type.create(world);
			// Setting limb swing and head angles away from zero gives the renderer a pose to apply
			// while drawing.
			mob.limbSwing = 0.5F;
			mob.limbSwingAmount = 0.6F;
			mob.rotationYawHead = 20;
			mob.rotationPitch = 10;
			// Each box writes eight corners, so 48 corners count as 6 boxes.
			int boxes = draw(mob).size() / 8;
			// bound names the texture bound last, which is the one the renderer bound during the
			// draw.
			System.out.println(type.getRegistryName() + " drawn: texture " + Minecraft.func_71410_x().func_110434_K().bound + ", " + boxes + " boxes");
		}
	
		World overworld = new World();
		// Stone from y 60 to 63 leaves the ground's top at 63, with air above it for the decorator
		// to build on.
		fill(overworld, Blocks.field_150348_b, 60, 63);
		Biomes.field_76772_c.decorate(overworld, new ChunkGenerator(), new Random(), new BlockPos(0, 0, 0));
		System.out.println("overworld chunk on flat ground: a pyrowood tree of " + count(overworld, PyrowoodLogBlock.block) + " logs and "
				+ count(overworld, PyrowoodBranchesBlock.block) + " branches");
		World nether = new World();
		// With a floor at y 0 to 31 and a roof at y 100 to 127, the roots feature's upward scan
		// finds its first air at y 32 in any column.
		fill(nether, Blocks.field_150424_aL, 0, 31);
		fill(nether, Blocks.field_150424_aL, 100, 127);
		Biomes.field_76778_j.decorate(nether, new ChunkGenerator(), new Random(), new BlockPos(0, 0, 0));
		// Min and max come from the y of every log position in the nether world; with no logs
		// getCount is 0, min is Integer.MAX_VALUE and max is Integer.MIN_VALUE.
		IntSummaryStatistics heights = nether.states.entrySet().stream().filter(entry -> entry.getValue().func_177230_c() == PyrowoodLogBlock.block)
				.mapToInt(entry -> entry.getKey().func_177956_o()).summaryStatistics();
		System.out.println("nether chunk, floor up to y 31 and ceiling from y 100 to y 127: roots of " + heights.getCount() + " logs and "
				+ count(nether, PyrowoodBranchesBlock.block) + " branches, from y " + heights.getMin() + " to y " + heights.getMax());
	
		Minecraft client = Minecraft.func_71410_x();
		// The client's player must exist before the sync, because the message handler writes into
		// that player's capability.
		client.field_71439_g = new ClientPlayerEntity(new World());
		World server = new World();
		ServerPlayerEntity player = new ServerPlayerEntity(server);
		// blaze_number is a double, so 3 prints as 3.0 on both sides once the sync has run.
		variables(player).blaze_number = 3;
		// Only a ServerPlayerEntity sends; the message carries the value to the client player set
		// above.
		variables(player).syncPlayerVariables(player);
		System.out.println("blaze_number: " + variables(player).blaze_number + " on the server, " + variables(client.field_71439_g).blaze_number + " on the client");
		BlockPos pos = new BlockPos(0, 64, 0);
		// The table must stand at pos before the click reads the state there.
		server.func_180501_a(pos, PyromancerTableBlock.block.func_176223_P(), 3);
		// For a server player the table opens its GUI through NetworkHooks, which gives the player
		// an open container and the client a screen.
		rightClick(server, pos, player);
		// Rendering the screen binds the table's background texture, which the next print reads
		// back from bound.
		client.currentScreen.render(0, 0, 0);
		System.out.println("the table opened " + player.openContainer.getClass().getSimpleName() + " and its screen " + client.currentScreen.getClass().getSimpleName()
				+ ", background " + client.func_110434_K().bound);
		// Closing runs the container's close hook, which passes this player to
		// PyromancerTableGUIThisGUIIsClosedProcedure; both copies print again to show what that
		// changed.
		player.closeScreen();
		System.out.println("GUI closed; blaze_number: " + variables(player).blaze_number + " on the server, " + variables(client.field_71439_g).blaze_number
				+ " on the client");
	}
}
