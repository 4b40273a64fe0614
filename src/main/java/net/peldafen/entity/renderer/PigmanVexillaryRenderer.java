/*
 * Builds the client-side model and renderer for the pigman vexillary entity and binds them to that
 * entity type. ModelRegisterHandler links the entity type to a MobRenderer that draws a
 * ModelPigman_Vexillary with one fixed texture. The constructor builds the part tree with
 * addBoxHelper and poses both arms and a pole-and-cloth Banner part at fixed angles.
 * func_225597_a_ then moves only the head and legs each frame, so the arms and Banner keep the
 * pose from the constructor, and func_225598_a_ draws the seven root parts with their children.
 * addBoxHelper leaves its mirror flag set on the part for later boxes.
 */
package net.peldafen.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.peldafen.entity.PigmanVexillaryEntity;

@OnlyIn(Dist.CLIENT)
public class PigmanVexillaryRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // 0.5f is the shadow radius; the texture location does not depend on the entity passed
            // in.
            RenderingRegistry.registerEntityRenderingHandler(PigmanVexillaryEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new ModelPigman_Vexillary(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("pyromancer:textures/pigman_vexillary.png");
                    }
                };
            });
        }
    }

	public static class ModelPigman_Vexillary extends EntityModel<Entity> {
		//fields
		private final ModelRenderer LegLeft;
		private final ModelRenderer LegRight;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer ArmRight;
		private final ModelRenderer ArmLeft;
		private final ModelRenderer bb_main;
		private final ModelRenderer Head;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer Banner;
		private final ModelRenderer bone6;
		private final ModelRenderer bone5;
		
		/**
		 * Texture size is set first because each ModelRenderer(this) picks it up when built; the
		 * u,v offsets below index into a 128 by 128 image.
		 */
		public ModelPigman_Vexillary() {
			field_78090_t = 128;
			field_78089_u = 128;

			LegLeft = new ModelRenderer(this);
			LegLeft.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(LegLeft, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, true);
			addBoxHelper(LegLeft, 0, 48, -2.0F, -2.0F, -2.0F, 4, 5, 4, 0.2F, false);

			LegRight = new ModelRenderer(this);
			LegRight.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(LegRight, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			addBoxHelper(LegRight, 0, 32, -2.0F, -2.0F, -2.0F, 4, 5, 4, 0.2F, true);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(bone, 16, 16, -4.0F, -24.0F, -2.0F, 8, 12, 4, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			bone.func_78792_a(bone2);
			addBoxHelper(bone2, 16, 38, -4.0F, -20.0F, -2.0F, 8, 6, 4, 0.2F, false);

			ArmRight = new ModelRenderer(this);
			ArmRight.func_78793_a(-6.0F, 0.0F, 0.0F);
			// func_225597_a_ never rewrites the arm angles, so the right arm stays raised -0.7854
			// rad (45 degrees) about X and turned -0.4363 rad (25 degrees) about Y.
			setRotationAngle(ArmRight, -0.7854F, -0.4363F, 0.0F);
			addBoxHelper(ArmRight, 32, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, true);

			ArmLeft = new ModelRenderer(this);
			ArmLeft.func_78793_a(6.0F, 0.0F, 0.0F);
			// The left arm is likewise fixed, at -0.6109 rad (35 degrees) about X and 0.6981 rad
			// (40 degrees) about Y.
			setRotationAngle(ArmLeft, -0.6109F, 0.6981F, 0.0F);
			addBoxHelper(ArmLeft, 32, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(-6.0F, 24.0F, 0.0F);
			// The offset (-6, 24, 0) undoes ArmLeft's pivot (6, 0, 0) plus a 24 drop, so this
			// part's frame uses whole-model coordinates while still following the left arm.
			ArmLeft.func_78792_a(bb_main);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(Head, 0, 0, -5.0F, -8.0F, -4.0F, 10, 8, 8, 0.0F, false);
			addBoxHelper(Head, 31, 1, -2.0F, -4.0F, -5.0F, 4, 4, 1, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 24.0F, 0.0F);
			setRotationAngle(bone3, 0.0F, 0.0F, -0.5236F);
			Head.func_78792_a(bone3);
			addBoxHelper(bone3, 39, 6, 19.0F, -24.0F, -2.0F, 1, 5, 4, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, 24.0F, 0.0F);
			setRotationAngle(bone4, 0.0F, 0.0F, 0.5236F);
			Head.func_78792_a(bone4);
			addBoxHelper(bone4, 51, 6, -20.0F, -24.0F, -2.0F, 1, 5, 4, 0.0F, false);

			// Banner is its own root at (-7, 7, -4), tilted 0.5236, -0.4363 and -1.0472 rad (30,
			// -25, -60 degrees) about X, Y and Z; it is not a child of either arm, so it stays put
			// when an arm pose changes.
			Banner = new ModelRenderer(this);
			Banner.func_78793_a(-7.0F, 7.0F, -4.0F);
			setRotationAngle(Banner, 0.5236F, -0.4363F, -1.0472F);
			// The pole runs from y -42 up to the pivot, a 20-wide crossbar at y -44..-42 caps it,
			// and a second 2x24x2 piece continues from y 0 to 24, all at z -7..-5.
			addBoxHelper(Banner, 44, 66, -1.0F, -42.0F, -7.0F, 2, 42, 2, 0.0F, false);
			addBoxHelper(Banner, 0, 108, -10.0F, -44.0F, -7.0F, 20, 2, 2, 0.0F, false);
			addBoxHelper(Banner, 44, 66, -1.0F, 0.0F, -7.0F, 2, 24, 2, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(0.0F, 0.0F, 0.0F);
			// bone6 and bone5 are flat 22x40 sheets (depth 0), each leaned -0.0873 rad (5 degrees)
			// about X; bone6's extra half turn about Y moves its sheet from local z 1 to z -1,
			// while bone5's sheet sits at z -11, so the two sheets lie 5 units either side of the
			// pole's centre at z -6.
			setRotationAngle(bone6, -0.0873F, 3.1416F, 0.0F);
			Banner.func_78792_a(bone6);
			addBoxHelper(bone6, 0, 67, -11.0F, -44.0F, 1.0F, 22, 40, 0, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone5, -0.0873F, 0.0F, 0.0F);
			Banner.func_78792_a(bone5);
			addBoxHelper(bone5, 0, 67, -11.0F, -43.0F, -11.0F, 22, 40, 0, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha)
		{
			LegLeft.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LegRight.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			ArmRight.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			ArmLeft.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Banner.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets all three axes, in radians, and replaces any earlier angles on that part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// 57.295776 is 180/PI, so a headPitch of -30 degrees becomes about -0.5236 rad.
			this.Head.field_78796_g = netHeadYaw / 57.295776F;
			this.Head.field_78795_f = headPitch / 57.295776F;
			// The legs swing opposite each other: at limbSwing PI with limbSwingAmount 0.5, the
			// right leg gets cos(PI)*0.5 = -0.5 rad and the left gets +0.5.
			this.LegRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.LegLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}
	
	@OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int u, int v, float x, float y, float z, int dx, int dy, int dz, float delta) {
        addBoxHelper(renderer, u, v, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }
    
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int u, int v, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The mirror flag is stored on the part and stays set after this call, so the order of
        // boxes matters when the two overloads are mixed.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, u, v);
    }
}
