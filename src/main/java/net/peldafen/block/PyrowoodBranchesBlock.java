/*
 * Adds the pyrowood_branches block, with sort id 3, and an item of the same name in the mod's tab;
 * the item supplier reads the static block field, so it needs the block supplier to have run
 * first.
 */
package net.peldafen.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.peldafen.PyromancerModElements;
import net.peldafen.itemgroup.PyromancerTabItemGroup;

@PyromancerModElements.ModElement.Tag
public class PyrowoodBranchesBlock extends PyromancerModElements.ModElement {
	/**
	 * Set when the block registry event calls the block supplier; null before.
	 */
	public static Block block = null;

	public PyrowoodBranchesBlock(PyromancerModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		// Leaves, but not solid, so trunk fills pass through branches down to the ground.
		elements.blocks.add(() -> block = new Block(Block.Properties.func_200945_a(Material.field_151584_j).func_226896_b_())
				.setRegistryName("pyrowood_branches"));
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(PyromancerTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
}
