/*
 * Mod entry point for the id pyromancer. Construction builds every tagged element, sets up the
 * player variables and then subscribes this object to the mod bus. Each registry event registers
 * the objects from the matching supplier list, and each setup event is passed to every element in
 * sort order.
 */
package net.peldafen;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

@Mod("pyromancer")
public class PyromancerMod {
	/**
	 * Shared logger for the mod's classes.
	 */
	public static final Logger LOGGER = LogManager.getLogger(PyromancerMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The channel pyromancer:pyromancer announces version "1", and client and server each accept a
	 * peer only when its version string equals "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("pyromancer", "pyromancer"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public final PyromancerModElements elements;

	public PyromancerMod() throws ReflectiveOperationException {
		// Building the elements runs every element's initElements, so the supplier lists are full
		// before any registry event arrives.
		elements = new PyromancerModElements();
		// Kept only for what its constructor does: it registers the sync message and subscribes to
		// both event buses.
		new PyromancerModVariables();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.elements.forEach(element -> element.init(event));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		elements.elements.forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// get() is called here, so blocks and items are created during registration, not at
		// construction; list order decides registration order.
		elements.blocks.forEach(block -> event.getRegistry().register(block.get()));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		elements.items.forEach(item -> event.getRegistry().register(item.get()));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		// Entity types were already built in initElements; these suppliers only hand them over.
		elements.entities.forEach(entity -> event.getRegistry().register(entity.get()));
	}
}
