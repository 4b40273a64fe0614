// Stand-in for Minecraft's ScreenManager (the host): keeps the screen factory for each container type.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager {
	private static final Map<ContainerType<?>, IScreenFactory<?, ?>> factories = new HashMap<>();

	public static <M extends Container, U extends Screen> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
		// A second factory for the same type replaces the first here; Minecraft's ScreenManager
		// throws on a duplicate registration.
		factories.put(type, factory);
	}

	@SuppressWarnings("unchecked")
	public static Screen createScreen(Container container, PlayerInventory inventory, ITextComponent title) {
		return ((IScreenFactory<Container, ?>) factories.get(container.getType())).create(container, inventory, title);
	}

	public interface IScreenFactory<T extends Container, U extends Screen> {
		U create(T container, PlayerInventory inventory, ITextComponent title);
	}
}
