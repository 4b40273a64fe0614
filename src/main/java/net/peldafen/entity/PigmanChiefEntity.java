/*
 * Defines the pigman_chief monster type with sort id 7. Construction subscribes the renderer's
 * model handler to the mod bus on the client only, so that handler gets the model registry event
 * and no other side loads it.
 */
package net.peldafen.entity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.peldafen.PyromancerModElements;
import net.peldafen.entity.renderer.PigmanChiefRenderer;

@PyromancerModElements.ModElement.Tag
public class PigmanChiefEntity extends PyromancerModElements.ModElement {
	public static EntityType entity = null;

	public PigmanChiefEntity(PyromancerModElements instance) {
		super(instance, 7);
		DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> FMLJavaModLoadingContext.get().getModEventBus().register(new PigmanChiefRenderer.ModelRegisterHandler()));
	}

	@Override
	public void initElements() {
		// Built at once in initElements with the string pigman_chief; the supplier returns this
		// same instance when entities are registered.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).func_206830_a("pigman_chief").setRegistryName("pigman_chief");
		elements.entities.add(() -> entity);
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
