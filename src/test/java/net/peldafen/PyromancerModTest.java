/*
 * Starts the mod once through PyromancerExample, then checks what it registered: blocks, items and
 * six monster entity types under their pyromancer names, the log's and branches' material and
 * solidity, the creative tab with its icon and contents, and the list of mod elements. The
 * elements list is read from the mod object that ModList holds under the id pyromancer, so these
 * checks see the state that startup built.
 */
package net.peldafen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityClassification;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;
import net.peldafen.block.PyrowoodBranchesBlock;
import net.peldafen.block.PyrowoodLogBlock;
import net.peldafen.entity.BorovEntity;
import net.peldafen.example.PyromancerExample;
import net.peldafen.item.BlazingJournalItem;
import net.peldafen.itemgroup.PyromancerTabItemGroup;

class PyromancerModTest {
	@BeforeAll
	static void start() throws Exception {
		PyromancerExample.start();
	}

	/**
	 * Optional.get throws if no mod is loaded under the id pyromancer, which fails the calling
	 * test.
	 */
	private static PyromancerModElements elements() {
		return ((PyromancerMod) ModList.get().getModObjectById("pyromancer").get()).elements;
	}

	@Test
	void startRegistersTheModsBlocksItemsAndEntityTypesUnderTheirNames() {
		assertEquals(PyrowoodLogBlock.block, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("pyromancer:pyrowood_log")));
		assertEquals(PyrowoodBranchesBlock.block, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("pyromancer:pyrowood_branches")));
		assertEquals(BlazingJournalItem.item, ForgeRegistries.ITEMS.getValue(new ResourceLocation("pyromancer:blazing_journal")));
		// Each block's item must be a BlockItem; the cast fails if the name holds some other item.
		assertEquals(PyrowoodLogBlock.block, ((BlockItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("pyromancer:pyrowood_log"))).getBlock());
		assertEquals(PyrowoodBranchesBlock.block, ((BlockItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("pyromancer:pyrowood_branches"))).getBlock());
		// The mob's name is the failure message, so a wrong classification names the mob.
		for (String mob : Arrays.asList("borov", "pigman_breaker", "pigman_chief", "pigman_protector", "pigman_vexillary", "pygromancer"))
			assertEquals(EntityClassification.MONSTER, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("pyromancer", mob)).getClassification(), mob);
		assertEquals(BorovEntity.entity, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("pyromancer:borov")));
		// the log is solid wood; the branches are leaves that are not solid
		assertEquals(Material.field_151575_d, PyrowoodLogBlock.block.func_176223_P().func_185904_a());
		assertTrue(PyrowoodLogBlock.block.func_176223_P().func_200132_m());
		assertEquals(Material.field_151584_j, PyrowoodBranchesBlock.block.func_176223_P().func_185904_a());
		assertFalse(PyrowoodBranchesBlock.block.func_176223_P().func_200132_m());
	}

	@Test
	void tabShowsTheJournalAndHoldsTheModsItems() throws Exception {
		ItemStack icon = PyromancerTabItemGroup.tab.func_78016_d();
		assertEquals(BlazingJournalItem.item, icon.getItem());
		assertEquals(1, icon.getCount());
		assertFalse(PyromancerTabItemGroup.tab.hasSearchBar());
		// Only the path of each registry name is kept, so the check below ignores the namespace.
		List<String> names = PyromancerExample.itemsIn(PyromancerTabItemGroup.tab).stream().map(item -> item.getRegistryName().getPath())
				.collect(Collectors.toList());
		assertTrue(names.containsAll(Arrays.asList("blazing_journal", "pyrowood_log", "pyrowood_branches")), names.toString());
		try (InputStream lang = getClass().getResourceAsStream("/assets/pyromancer/lang/en_us.json")) {
			// The \A delimiter makes the whole file one token; next throws if the file is empty.
			String text = new Scanner(lang, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
			// The key is looked for in quotes, so text that is only part of a longer key does not
			// match.
			assertTrue(text.contains("\"" + PyromancerTabItemGroup.tab.getTranslationKey() + "\""), text);
		}
	}

	@Test
	void elementsAreSortedBySortIdAndEachInitialisedOnce() {
		List<PyromancerModElements.ModElement> created = elements().elements;
		// Uses a strict less-than, so two elements that share a sortid fail, not only elements out
		// of order.
		for (int i = 1; i < created.size(); i++)
			assertTrue(created.get(i - 1).sortid < created.get(i).sortid, created.get(i).getClass().getName());
		Set<Class<?>> classes = created.stream().map(Object::getClass).collect(Collectors.toSet());
		// A set of classes as large as the list means no class appears twice.
		assertEquals(created.size(), classes.size());
		assertTrue(classes.containsAll(Arrays.asList(PyromancerTabItemGroup.class, BlazingJournalItem.class, BorovEntity.class,
				net.peldafen.procedures.PyrowoodGenerationOnStructureInstanceGeneratedProcedure.class)));
		// one supplier for each block, item and entity type: no element's initElements ran twice
		assertEquals(ForgeRegistries.BLOCKS.getValues().size(), elements().blocks.size());
		assertEquals(ForgeRegistries.ITEMS.getValues().size(), elements().items.size());
		// Six entity suppliers, one for each mob checked in the first test.
		assertEquals(6, elements().entities.size());
	}
}
