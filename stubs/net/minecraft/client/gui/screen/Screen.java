// Stand-in for Minecraft's Screen (the host): a GUI's screen on the client.
package net.minecraft.client.gui.screen;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen {
	public Minecraft field_146297_k = Minecraft.func_71410_x();

	/**
	 * The title is dropped here; Minecraft's Screen keeps it.
	 */
	protected Screen(ITextComponent title) {
	}

	public abstract void render(int mouseX, int mouseY, float partialTicks);

	/** Draws a part of the bound texture: nothing here, as the host's renderer is not rebuilt. */
	public void func_73729_b(int x, int y, int u, int v, int width, int height) {
	}
}
