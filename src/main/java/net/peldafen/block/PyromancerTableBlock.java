/*
 * Adds a pyromancer table block and its item to the mod's tab. The block supplier creates the
 * block and stores it in the static field, which the item supplier reads, so the block must be
 * registered before the item. Right-clicking opens the table's container GUI for a server player.
 */
package net.peldafen.block;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;
import net.peldafen.PyromancerModElements;
import net.peldafen.gui.PyromancerTableGUIGui;
import net.peldafen.itemgroup.PyromancerTabItemGroup;

@PyromancerModElements.ModElement.Tag
public class PyromancerTableBlock extends PyromancerModElements.ModElement {
	/**
	 * Null until the block registry event calls the supplier below.
	 */
	public static Block block = null;

	public PyromancerTableBlock(PyromancerModElements instance) {
		// Sort id 4 puts it after the log and branches elements.
		super(instance, 4);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> block = new CustomBlock());
		// The item reuses the block's registry name, pyromancer_table.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(PyromancerTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d));
			setRegistryName("pyromancer_table");
		}

		/** Right-clicked, on the server's side it opens the table's GUI for the player. */
		@Override
		public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			// Only a server player opens anything; any other player still gets SUCCESS, with no
			// GUI.
			if (entity instanceof ServerPlayerEntity)
				NetworkHooks.openGui((ServerPlayerEntity) entity, new SimpleNamedContainerProvider(
						(id, inventory, player) -> new PyromancerTableGUIGui.GuiContainerMod(id, inventory, null), new StringTextComponent("Pyromancer table")));
			return ActionResultType.SUCCESS;
		}
	}
}
