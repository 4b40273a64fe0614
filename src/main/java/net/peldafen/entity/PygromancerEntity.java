package net.peldafen.entity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;
import net.peldafen.PyromancerModElements;

@PyromancerModElements.ModElement.Tag
public class PygromancerEntity extends PyromancerModElements.ModElement {
	public static EntityType entity = null;

	public PygromancerEntity(PyromancerModElements instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).func_206830_a("pygromancer").setRegistryName("pygromancer");
		elements.entities.add(() -> entity);
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
