/*
 * Defines the pygromancer monster type with sort id 10, the last entity. On the client only,
 * construction subscribes the renderer's model handler to the mod bus so it gets the model
 * registry event; other sides never run that lambda.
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
import net.peldafen.entity.renderer.PygromancerRenderer;

@PyromancerModElements.ModElement.Tag
public class PygromancerEntity extends PyromancerModElements.ModElement {
	public static EntityType entity = null;

	public PygromancerEntity(PyromancerModElements instance) {
		super(instance, 10);
		DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> FMLJavaModLoadingContext.get().getModEventBus().register(new PygromancerRenderer.ModelRegisterHandler()));
	}

	@Override
	public void initElements() {
		// Built at once in initElements with the string pygromancer; the supplier returns this
		// same instance at entity registration.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).func_206830_a("pygromancer").setRegistryName("pygromancer");
		elements.entities.add(() -> entity);
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
