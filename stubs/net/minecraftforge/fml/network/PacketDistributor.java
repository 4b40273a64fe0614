// Stand-in for Forge's PacketDistributor (the host): to whom a message goes; this host has one client, which gets it.
package net.minecraftforge.fml.network;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> input) {
		// The supplied player is ignored, whereas Forge's target sends only to that player.
		return new PacketTarget();
	}

	public static class PacketTarget {
	}
}
