/*
 * Builds the mod's creative item group when its elements are initialized and exposes it through a
 * static field; the group returns a one-item BlazingJournalItem stack from func_78016_d and turns
 * its search bar off.
 */
package net.peldafen.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.peldafen.PyromancerModElements;
import net.peldafen.item.BlazingJournalItem;

@PyromancerModElements.ModElement.Tag
public class PyromancerTabItemGroup extends PyromancerModElements.ModElement {
	/**
	 * Stays null until initElements runs.
	 */
	public static ItemGroup tab;

	public PyromancerTabItemGroup(PyromancerModElements instance) {
		super(instance, 104);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabpyromancer_tab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(BlazingJournalItem.item, 1);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
