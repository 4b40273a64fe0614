/*
 * Defines the container and screen of the pyromancer table. The container type is made when the
 * element is built, registered under pyromancer_table_gui on the container registry event and
 * mapped to GuiWindow at client setup. A container holds no slots, stays usable for every player
 * and on close runs the GUI-closed procedure with the player; the window only draws its background
 * texture.
 */
package net.peldafen.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.peldafen.PyromancerModElements;
import net.peldafen.procedures.PyromancerTableGUIThisGUIIsClosedProcedure;

@PyromancerModElements.ModElement.Tag
public class PyromancerTableGUIGui extends PyromancerModElements.ModElement {
	/**
	 * Set in the constructor, before any registry event; each GuiContainerMod reads it in its
	 * constructor, so none can be built before this element exists.
	 */
	public static ContainerType<GuiContainerMod> containerType = null;

	public PyromancerTableGUIGui(PyromancerModElements instance) {
		// Sort id 94, so its init and clientLoad run after the blocks, items and entities.
		super(instance, 94);
		containerType = IForgeContainerType.create(GuiContainerMod::new);
		// Subscribes this instance so registerContainer receives the container registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Maps the type to the screen factory once, at client setup.
		ScreenManager.func_216911_a(containerType, GuiWindow::new);
	}

	@SubscribeEvent
	public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
		event.getRegistry().register(containerType.setRegistryName("pyromancer_table_gui"));
	}

	public static class GuiContainerMod extends Container {
		public GuiContainerMod(int id, PlayerInventory inventory, PacketBuffer extraData) {
			// Neither the inventory nor extraData is read, so the null extraData the table passes
			// works.
			super(containerType, id);
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			// True for every player.
			return true;
		}

		@Override
		public void func_75134_a(PlayerEntity playerIn) {
			// The parent's close logic runs first; the procedure then gets the player under the
			// key entity, on whichever side calls this.
			super.func_75134_a(playerIn);
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", playerIn);
			PyromancerTableGUIThisGUIIsClosedProcedure.executeProcedure(dependencies);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class GuiWindow extends ContainerScreen<GuiContainerMod> {
		/**
		 * Bound each time the background is drawn.
		 */
		private static final ResourceLocation texture = new ResourceLocation("pyromancer:textures/pyromancer_table_gui.png");

		public GuiWindow(GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
			super(container, inventory, text);
		}

		@Override
		protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
			this.field_146297_k.func_110434_K().func_110577_a(texture);
			// Draws from texture origin 0, 0 at the screen's stored position, sized by the
			// screen's own width and height fields, after binding the texture above.
			this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
		}
	}
}
