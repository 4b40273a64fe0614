// Stand-in for Minecraft's LivingEntity (the host): how far its limbs swing, and where its head and body face.
package net.minecraft.entity;

import net.minecraft.world.World;

public class LivingEntity extends Entity {
	public float limbSwing;
	public float limbSwingAmount;
	public float rotationYawHead;
	public float renderYawOffset;

	public LivingEntity(EntityType<?> type, World world) {
		super(type, world);
	}
}
