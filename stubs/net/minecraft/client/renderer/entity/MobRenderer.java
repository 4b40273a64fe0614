// Stand-in for Minecraft's MobRenderer (the host): binds the mob's texture, poses the model from the
// mob's limb swing and head yaw and pitch, and draws it.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.MobEntity;

public abstract class MobRenderer<T extends MobEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	protected final M entityModel;

	public MobRenderer(EntityRendererManager renderManager, M entityModel, float shadowSize) {
		super(renderManager);
		this.entityModel = entityModel;
	}

	public M getEntityModel() {
		return entityModel;
	}

	/**
	 * Minecraft's renderer also interpolates by partial ticks and flips and scales the model
	 * first; this does neither.
	 */
	@Override
	public void render(T entity, MatrixStack matrixStack, IVertexBuilder buffer) {
		Minecraft.func_71410_x().func_110434_K().func_110577_a(func_110775_a(entity));
		entityModel.func_225597_a_(entity, entity.limbSwing, entity.limbSwingAmount, entity.ticksExisted, entity.rotationYawHead - entity.renderYawOffset,
				entity.rotationPitch);
		entityModel.func_225598_a_(matrixStack, buffer, 15728880, 0, 1.0F, 1.0F, 1.0F, 1.0F);
	}
}
