// Stand-in for Forge's NetworkHooks (the host): opening a GUI makes the server's container for the
// player; the client then makes its own copy through the container type, and the screen registered
// for that type shows it.
package net.minecraftforge.fml.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;

public class NetworkHooks {
	private static int windowId;

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier) {
		// Window ids come from one global counter here, whereas Forge takes the player's own next
		// window id.
		Container container = containerSupplier.createMenu(++windowId, player.inventory, player);
		player.openContainer = container;
		Minecraft client = Minecraft.func_71410_x();
		Container copy = container.getType().create(windowId, client.field_71439_g.inventory, new PacketBuffer(new byte[0]));
		client.currentScreen = ScreenManager.createScreen(copy, client.field_71439_g.inventory, containerSupplier.getDisplayName());
	}
}
