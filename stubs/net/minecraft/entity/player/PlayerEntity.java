// Stand-in for Minecraft's PlayerEntity (the host): its inventory and the GUI it has open.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public final PlayerInventory inventory = new PlayerInventory();
	public Container openContainer;

	public PlayerEntity(World world) {
		super(null, world);
	}

	/** Closes the open GUI: its container learns that this player closed it. */
	public void closeScreen() {
		openContainer.func_75134_a(this);
		// Minecraft's player falls back to its inventory container, not null.
		openContainer = null;
	}
}
