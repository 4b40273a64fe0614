/*
 * Finds the mod's parts and holds what they contribute. The constructor builds one instance of
 * every tagged ModElement subclass, sorts them by sort id and lets each add suppliers to the
 * shared block, item and entity lists. The mod's registry handlers later call those suppliers, and
 * its setup handlers call init and clientLoad on each element in the same order.
 */
package net.peldafen;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class PyromancerModElements {
	/**
	 * Sorted ascending by sortid once construction ends; setup events reach elements in this
	 * order.
	 */
	public final List<ModElement> elements = new ArrayList<>();
	/**
	 * Suppliers run only when the registry events fire, in the order the elements added them.
	 */
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();

	/**
	 * Creates every class that the host's scan finds marked with {@link ModElement.Tag}, sorts them
	 * by sort id and runs each one's initElements once, in that order.
	 */
	public PyromancerModElements() throws ReflectiveOperationException {
		// Walks every mod's scan data, matching the annotation by its ASM type; each matched class
		// needs a public constructor taking PyromancerModElements, or getConstructor throws and
		// the exception leaves the mod's constructor.
		for (ModFileScanData scanData : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
				if (annotationData.getAnnotationType().equals(Type.getType(ModElement.Tag.class)))
					elements.add((ModElement) Class.forName(annotationData.getClassType().getClassName())
							.getConstructor(PyromancerModElements.class).newInstance(this));
		// Stable sort: elements with equal sort ids keep their scan order.
		Collections.sort(elements);
		// initElements runs after the sort, so suppliers enter the lists in sort id order, e.g.
		// log (2) before branches (3) before table (4).
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		/**
		 * The marker the scan above looks for; a ModElement subclass without it is never built.
		 */
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final PyromancerModElements elements;
		/**
		 * Only orders the elements; the ids used here run from 1 to 111.
		 */
		protected final int sortid;

		public ModElement(PyromancerModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Called once per element, from the PyromancerModElements constructor, after sorting.
		 */
		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Ascending by sortid: 1 against 94 gives -93, so the journal comes before the GUI.
			return sortid - other.sortid;
		}
	}
}
