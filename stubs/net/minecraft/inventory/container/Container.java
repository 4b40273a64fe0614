// Stand-in for Minecraft's Container (the host): the server's or the client's side of an open GUI.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;

public abstract class Container {
	private final ContainerType<?> type;

	protected Container(ContainerType<?> type, int windowId) {
		this.type = type;
	}

	public ContainerType<?> getType() {
		return type;
	}

	public abstract boolean func_75145_c(PlayerEntity player);

	/**
	 * Empty here; Minecraft's drops the cursor's carried stack.
	 */
	public void func_75134_a(PlayerEntity player) {
	}
}
