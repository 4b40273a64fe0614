/*
 * Keeps a per-player number, blaze_number, as a Forge capability. The constructor registers the
 * sync message and subscribes to both event buses; common setup registers the capability, after
 * which the injected field is set, and every PlayerEntity then gets a provider holding its own
 * PlayerVariables. Storage saves the number under the key blaze_number, and syncPlayerVariables
 * sends it from a server player to that player's client, where the handler copies it into the
 * client player's capability.
 */
package net.peldafen;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class PyromancerModVariables {
	/**
	 * Null until init registers the capability; Forge then injects it here.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	public PyromancerModVariables() {
		// Message id 0 on the mod's channel: buffer encodes, the PacketBuffer constructor decodes,
		// handler applies.
		PyromancerMod.PACKET_HANDLER.registerMessage(0, PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer,
				PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
		// The mod bus delivers the setup event, the Forge bus the attach event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// The factory makes a fresh PlayerVariables with blaze_number 0, used as each provider's
		// default instance.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only players get a provider; for any other entity the capability resolves empty.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("pyromancer", "player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * The bound method reference reads PLAYER_VARIABLES_CAPABILITY when the provider is built
		 * and throws NullPointerException if it is still null; the instance itself is made on
		 * first resolve and then reused, one per player.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Answers only for this capability, compared by identity; any other capability gets an
			// empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			// The key matches readNBT's, which casts the given tag to CompoundNBT and throws
			// ClassCastException on any other tag type.
			nbt.func_74780_a("blaze_number", instance.blaze_number);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			instance.blaze_number = ((CompoundNBT) inbt).func_74769_h("blaze_number");
		}
	}

	public static class PlayerVariables {
		/**
		 * A double, so whole numbers print with .0, e.g. 3.0.
		 */
		public double blaze_number = 0;

		/** Sends these variables to the client of the player who holds them. */
		public void syncPlayerVariables(Entity entity) {
			// Does nothing for any other entity, the client's own player included; a server player
			// receives the message through PacketDistributor.PLAYER, and no one else does.
			if (entity instanceof ServerPlayerEntity)
				PyromancerMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public final PlayerVariables data;

		/**
		 * Decoder: reads exactly one double, mirroring buffer(), into a new PlayerVariables.
		 */
		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			data = new PlayerVariables();
			data.blaze_number = buffer.readDouble();
		}

		/**
		 * Holds the given object itself, so the value sent is whatever it holds when buffer()
		 * encodes.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.writeDouble(message.data.blaze_number);
		}

		/** Runs on the client: writes the variables into the client's copy of its player. */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Deferred with enqueueWork to run on the main thread; if the client player lacks the
			// capability nothing is written, and only blaze_number is copied.
			context.enqueueWork(() -> Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(variables -> variables.blaze_number = message.data.blaze_number));
			// Marked handled at once, before the queued work has run.
			context.setPacketHandled(true);
		}
	}
}
