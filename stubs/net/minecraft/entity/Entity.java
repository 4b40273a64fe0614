// Stand-in for Minecraft's Entity (the host): its type, and the capabilities attached as it is made.
package net.minecraft.entity;

import java.util.Collection;

import net.minecraft.util.Direction;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
	private final EntityType<?> type;
	private final Collection<ICapabilityProvider> capabilities;
	public int ticksExisted;
	public float rotationPitch;

	/**
	 * The world is not kept here, unlike Minecraft's Entity.
	 */
	public Entity(EntityType<?> type, World world) {
		this.type = type;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = event.getCapabilities().values();
	}

	public EntityType<?> getType() {
		return type;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}
}
