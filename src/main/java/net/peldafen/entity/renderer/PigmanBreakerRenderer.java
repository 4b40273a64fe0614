/*
 * Builds a client-side box model for PigmanBreakerEntity.entity and registers a renderer that
 * draws it with one fixed texture. A ModelRegistryEvent handler registers a factory that pairs a
 * new ModelPigman_Breaker with that texture. The model's constructor lays out every part once,
 * adding each box through addBoxHelper and fixed tilts through setRotationAngle. After that,
 * func_225597_a_ rewrites the rotation fields of the arms, legs and head from its movement and
 * look arguments, and func_225598_a_ draws the seven root parts. Box geometry never changes after
 * construction; only those rotation fields do.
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
import net.peldafen.entity.PigmanBreakerEntity;

@OnlyIn(Dist.CLIENT)
public class PigmanBreakerRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory builds a new model each time it is called, so renderers never share a
            // model instance; the 0.5f goes straight to the MobRenderer constructor.
            RenderingRegistry.registerEntityRenderingHandler(PigmanBreakerEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new PigmanBreakerRenderer.ModelPigman_Breaker(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("pyromancer:textures/pigman_breaker.png");
                    }
                };
            });
        }
    }

    public static class ModelPigman_Breaker extends EntityModel<Entity> {
        /**
         * Each field holds one part. bone2, Axe2, Axe, bone3 and bone4 are not drawn directly; the
         * constructor passes each one to func_78792_a on bone, ArmRight, ArmLeft or Head.
         */
        private final ModelRenderer bb_main;
        private final ModelRenderer LegLeft;
        private final ModelRenderer LegRight;
        private final ModelRenderer bone;
        private final ModelRenderer bone2;
        private final ModelRenderer ArmRight;
        private final ModelRenderer Axe2;
        private final ModelRenderer ArmLeft;
        private final ModelRenderer Axe;
        private final ModelRenderer Head;
        private final ModelRenderer bone3;
        private final ModelRenderer bone4;

        public ModelPigman_Breaker() {
            field_78090_t = 128;
            field_78089_u = 128;

            bb_main = new ModelRenderer(this);
            bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
            // Box arguments are texture u, v, then the corner x, y, z, then sizes dx, dy, dz, then
            // delta, then mirror; this box starts at x 4 and is 4 wide, so it spans x 4 to 8.
            addBoxHelper( bb_main, 40, 80, 4.0F, -24.0F, -2.0F, 4, 12, 4, 0.3f, true);

            LegLeft = new ModelRenderer(this);
            LegLeft.func_78793_a(2.0F, 12.0F, 0.0F);
            // Each leg gets three boxes: a plain 4x12x4 box, a second one of the same size with
            // delta 0.3, and a shorter 4x5x4 box starting two units higher at y -2 with delta 0.2.
            addBoxHelper( LegLeft, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, true);
            addBoxHelper( LegLeft, 0, 80, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.3f, true);
            addBoxHelper( LegLeft, 0, 48, -2.0F, -2.0F, -2.0F, 4, 5, 4, 0.2f, false);

            LegRight = new ModelRenderer(this);
            LegRight.func_78793_a(-2.0F, 12.0F, 0.0F);
            addBoxHelper( LegRight, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
            addBoxHelper( LegRight, 0, 32, -2.0F, -2.0F, -2.0F, 4, 5, 4, 0.2f, true);
            addBoxHelper( LegRight, 0, 80, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.3f, false);

            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 24.0F, 0.0F);
            addBoxHelper( bone, 16, 16, -4.0F, -24.0F, -2.0F, 8, 12, 4, 0.0F, false);
            addBoxHelper( bone, 16, 80, -4.0F, -24.0F, -2.0F, 8, 12, 4, 0.3f, false);

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(0.0F, 0.0F, 0.0F);
            // bone2 is attached to bone rather than drawn on its own, so it is only rendered when
            // bone is.
            bone.func_78792_a(bone2);
            addBoxHelper( bone2, 16, 38, -4.0F, -20.0F, -2.0F, 8, 6, 4, 0.2f, false);

            ArmRight = new ModelRenderer(this);
            ArmRight.func_78793_a(-6.0F, 0.0F, 0.0F);
            addBoxHelper( ArmRight, 40, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
            addBoxHelper( ArmRight, 40, 80, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.3f, false);

            Axe2 = new ModelRenderer(this);
            Axe2.func_78793_a(6.0F, 24.0F, 0.0F);
            // This tilt is set once here, and func_225597_a_ never touches Axe2, so it holds for
            // every frame.
            setRotationAngle(Axe2, 2.3562F, 0.0F, 0.0F);
            ArmRight.func_78792_a(Axe2);
            // Thirteen boxes with zero x size and 14 by 13 in y and z, with x stepping by 0.1 from
            // -6.1 to -5.1, so the layers stack into a blade of some thickness.
            addBoxHelper( Axe2, 102, 4, -6.1F, 0.0F, 5.0F, 0, 14, 13, 0.0F, false);
            addBoxHelper( Axe2, 102, 4, -6.0F, 0.0F, 5.0F, 0, 14, 13, 0.0F, false);
            addBoxHelper( Axe2, 102, 4, -5.9F, 0.0F, 5.0F, 0, 14, 13, 0.0F, false);
            addBoxHelper( Axe2, 102, 4, -5.8F, 0.0F, 5.0F, 0, 14, 13, 0.0F, false);
            addBoxHelper( Axe2, 102, 4, -5.7F, 0.0F, 5.0F, 0, 14, 13, 0.0F, false);
            addBoxHelper( Axe2, 102, 4, -5.6F, 0.0F, 5.0F, 0, 14, 13, 0.0F, false);
            addBoxHelper( Axe2, 102, 4, -5.5F, 0.0F, 5.0F, 0, 14, 13, 0.0F, false);
            addBoxHelper( Axe2, 102, 4, -5.6F, 0.0F, 5.0F, 0, 14, 13, 0.0F, false);
            addBoxHelper( Axe2, 102, 4, -5.5F, 0.0F, 5.0F, 0, 14, 13, 0.0F, false);
            addBoxHelper( Axe2, 102, 4, -5.4F, 0.0F, 5.0F, 0, 14, 13, 0.0F, false);
            addBoxHelper( Axe2, 102, 4, -5.3F, 0.0F, 5.0F, 0, 14, 13, 0.0F, false);
            addBoxHelper( Axe2, 102, 4, -5.2F, 0.0F, 5.0F, 0, 14, 13, 0.0F, false);
            addBoxHelper( Axe2, 102, 4, -5.1F, 0.0F, 5.0F, 0, 14, 13, 0.0F, false);

            ArmLeft = new ModelRenderer(this);
            ArmLeft.func_78793_a(6.0F, 0.0F, 0.0F);
            addBoxHelper( ArmLeft, 32, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

            Axe = new ModelRenderer(this);
            Axe.func_78793_a(-6.0F, 24.0F, 0.0F);
            setRotationAngle(Axe, 2.3562F, 0.0F, 0.0F);
            ArmLeft.func_78792_a(Axe);
            // The same thirteen-layer stack as Axe2, placed at x 4.9 to 5.9 on the opposite side.
            addBoxHelper( Axe, 102, 4, 4.9F, 0.0F, 5.0F, 0, 14, 13, 0.0F, false);
            addBoxHelper( Axe, 102, 4, 5.0F, 0.0F, 5.0F, 0, 14, 13, 0.0F, false);
            addBoxHelper( Axe, 102, 4, 5.1F, 0.0F, 5.0F, 0, 14, 13, 0.0F, false);
            addBoxHelper( Axe, 102, 4, 5.2F, 0.0F, 5.0F, 0, 14, 13, 0.0F, false);
            addBoxHelper( Axe, 102, 4, 5.3F, 0.0F, 5.0F, 0, 14, 13, 0.0F, false);
            addBoxHelper( Axe, 102, 4, 5.4F, 0.0F, 5.0F, 0, 14, 13, 0.0F, false);
            addBoxHelper( Axe, 102, 4, 5.5F, 0.0F, 5.0F, 0, 14, 13, 0.0F, false);
            addBoxHelper( Axe, 102, 4, 5.4F, 0.0F, 5.0F, 0, 14, 13, 0.0F, false);
            addBoxHelper( Axe, 102, 4, 5.5F, 0.0F, 5.0F, 0, 14, 13, 0.0F, false);
            addBoxHelper( Axe, 102, 4, 5.6F, 0.0F, 5.0F, 0, 14, 13, 0.0F, false);
            addBoxHelper( Axe, 102, 4, 5.7F, 0.0F, 5.0F, 0, 14, 13, 0.0F, false);
            addBoxHelper( Axe, 102, 4, 5.8F, 0.0F, 5.0F, 0, 14, 13, 0.0F, false);
            addBoxHelper( Axe, 102, 4, 5.9F, 0.0F, 5.0F, 0, 14, 13, 0.0F, false);

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, 0.0F, 0.0F);
            addBoxHelper( Head, 0, 0, -5.0F, -8.0F, -4.0F, 10, 8, 8, 0.0F, false);
            // These three face boxes start at z -5 and are 1 deep, so they fill z -5 to -4, just
            // in front of the 8-deep head box that starts at z -4.
            addBoxHelper( Head, 31, 1, -2.0F, -4.0F, -5.0F, 4, 4, 1, 0.0F, false);
            addBoxHelper( Head, 2, 0, -3.0F, -2.0F, -5.0F, 1, 2, 1, 0.0F, false);
            addBoxHelper( Head, 2, 4, 2.0F, -2.0F, -5.0F, 1, 2, 1, 0.0F, false);

            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(0.0F, 24.0F, 0.0F);
            // bone3 and bone4 get equal and opposite z tilts, and their boxes sit at x 19 to 20
            // and -20 to -19 (each 1 wide), so the pair is symmetric about x 0.
            setRotationAngle(bone3, 0.0F, 0.0F, -0.5236F);
            Head.func_78792_a(bone3);
            addBoxHelper( bone3, 39, 6, 19.0F, -24.0F, -2.0F, 1, 5, 4, 0.0F, false);

            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(0.0F, 24.0F, 0.0F);
            setRotationAngle(bone4, 0.0F, 0.0F, 0.5236F);
            Head.func_78792_a(bone4);
            addBoxHelper( bone4, 51, 6, -20.0F, -24.0F, -2.0F, 1, 5, 4, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only these seven roots are drawn here, each with the same light, overlay and colour
            // arguments.
            bb_main.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            LegLeft.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            LegRight.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            ArmRight.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            ArmLeft.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes x, y and z into the three rotation fields; func_225597_a_ later uses the same
         * fields for the parts it animates.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // ArmLeft uses limbSwing scaled by 0.6662, and ArmRight adds PI to that same argument,
            // so the two arms are out of phase. limbSwingAmount scales the result, so a zero
            // amount leaves the arm rotation at 0.
            this.ArmLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

            // degrees to radians
            this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);

            // The legs use limbSwing unscaled and share one value, with a sign of -1 for the left
            // leg and +1 for the right, so with the same inputs the two legs get opposite
            // rotations.
            this.LegLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1.0F * limbSwingAmount;

            this.ArmRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;

            this.LegRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1.0F * limbSwingAmount;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag stays set on the renderer after this returns; it is written before the box is
        // added so that it applies to that box.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
