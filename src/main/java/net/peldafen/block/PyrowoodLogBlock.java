/*
 * Adds the pyrowood_log block and a same-named item in the mod's tab; the block supplier fills the
 * static field that the item supplier reads, so blocks must register before items.
 */
package net.peldafen.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.peldafen.PyromancerModElements;
import net.peldafen.itemgroup.PyromancerTabItemGroup;

@PyromancerModElements.ModElement.Tag
public class PyrowoodLogBlock extends PyromancerModElements.ModElement {
	public static Block block = null;

	public PyrowoodLogBlock(PyromancerModElements instance) {
		// Sort id 2 puts its suppliers ahead of the branches' and the table's.
		super(instance, 2);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> block = new Block(Block.Properties.func_200945_a(Material.field_151575_d)).setRegistryName("pyrowood_log"));
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(PyromancerTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
}
