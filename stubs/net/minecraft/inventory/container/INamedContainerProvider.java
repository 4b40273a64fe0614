// Stand-in for Minecraft's INamedContainerProvider (the host): a GUI's container with its title.
package net.minecraft.inventory.container;

import net.minecraft.util.text.ITextComponent;

public interface INamedContainerProvider extends IContainerProvider {
	ITextComponent getDisplayName();
}
