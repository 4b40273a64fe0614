/*
 * Adds the blazing_journal item to the mod's tab; sort id 1 puts it first, and its supplier also
 * stores the item in the static field.
 */
package net.peldafen.item;

import net.minecraft.item.Item;
import net.peldafen.PyromancerModElements;
import net.peldafen.itemgroup.PyromancerTabItemGroup;

@PyromancerModElements.ModElement.Tag
public class BlazingJournalItem extends PyromancerModElements.ModElement {
	public static Item item = null;

	public BlazingJournalItem(PyromancerModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> item = new Item(new Item.Properties().func_200916_a(PyromancerTabItemGroup.tab)).setRegistryName("blazing_journal"));
	}
}
