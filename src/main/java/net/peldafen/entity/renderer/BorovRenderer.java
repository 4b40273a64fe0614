/*
 * Builds and registers the client-side renderer for BorovEntity. When the model registry event
 * reaches registerModels, it registers a factory that wraps a new ModelBorov in a MobRenderer tied
 * to one fixed texture. ModelBorov builds all of its parts once, in its constructor, from ten
 * ModelRenderer fields. The static addBoxHelper overloads set each part's mirror field before each
 * box is added. func_225597_a_ only rewrites the x angles of the four legs, and func_225598_a_
 * draws the six root parts, so everything except the legs keeps its constructor pose.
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
import net.peldafen.entity.BorovEntity;

@OnlyIn(Dist.CLIENT)
public class BorovRenderer {

    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each call of the factory builds a new MobRenderer with its own new ModelBorov, so no
            // model instance is shared between renderers.
            RenderingRegistry.registerEntityRenderingHandler(BorovEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelBorov(), 0.5f){
                        // The override ignores its entity argument and returns the same texture
                        // path for every Borov.
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("pyromancer:textures/borov.png");
                        }
                    });
        }

    }

    /**
     * Geometry is fixed once the constructor ends; within this class, the only values changed
     * later are the x angles of the four leg parts.
     */
    public static class ModelBorov extends EntityModel<Entity> {
        private final ModelRenderer Head;
        private final ModelRenderer EarRight;
        private final ModelRenderer EarRight2;
        private final ModelRenderer bone;
        private final ModelRenderer bone2;
        private final ModelRenderer LegRightBack;
        private final ModelRenderer LegLeftBack;
        private final ModelRenderer Body;
        private final ModelRenderer LegRight;
        private final ModelRenderer LegLeft;

        public ModelBorov() {
            field_78090_t = 128;
            field_78089_u = 128;

            // Head is a root part whose x angle is set only here, because func_225597_a_ never
            // touches it.
            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, 6.875F, -14.375F);
            setRotationAngle(Head, 0.7854F, 0.0F, 0.0F);
            // The first two boxes have no delta and mirror false; the six after them have a 0.3
            // delta, and five of those six are mirrored.
            addBoxHelper(Head, 61, 2, -7.0F, -4.875F, -12.625F, 14, 6, 19, 0.0F, false);
            addBoxHelper(Head, 63, 8, -6.0F, 1.125F, -10.625F, 12, 2, 17, 0.0F, false);
            addBoxHelper(Head, 91, 63, 2.0F, -5.875F, -0.625F, 6, 8, 6, 0.3F, true);
            addBoxHelper(Head, 93, 70, 2.0F, -4.875F, 5.375F, 6, 8, 2, 0.3F, true);
            addBoxHelper(Head, 93, 70, -7.0F, -4.875F, 5.375F, 6, 8, 2, 0.3F, true);
            addBoxHelper(Head, 93, 70, -3.0F, -5.875F, 5.375F, 6, 8, 2, 0.3F, true);
            addBoxHelper(Head, 91, 63, -8.0F, -5.875F, -0.625F, 6, 8, 6, 0.3F, true);
            addBoxHelper(Head, 91, 63, -2.0F, -6.875F, -0.625F, 4, 8, 6, 0.3F, false);

            // EarRight and EarRight2 share one pivot and differ only in the sign of the z angle
            // and in the box's x range, 2..8 versus -8..-2, so the two sit as mirror images about
            // x = 0.
            EarRight = new ModelRenderer(this);
            EarRight.func_78793_a(0.0F, 23.125F, 3.375F);
            setRotationAngle(EarRight, 0.0F, 0.0F, -0.5236F);
            Head.func_78792_a(EarRight);
            addBoxHelper(EarRight, 1, 2, 2.0F, -28.0F, -3.0F, 6, 1, 4, 0.0F, false);

            EarRight2 = new ModelRenderer(this);
            EarRight2.func_78793_a(0.0F, 23.125F, 3.375F);
            setRotationAngle(EarRight2, 0.0F, 0.0F, 0.5236F);
            Head.func_78792_a(EarRight2);
            addBoxHelper(EarRight2, 1, 7, -8.0F, -28.0F, -3.0F, 6, 1, 4, 0.0F, false);

            // The boxes on bone form two pairs at x = 7 and x = -9, each 2 wide, covering 7..9 and
            // -9..-7. The 0.3-delta pair spans y -31..-25 instead of -37..-26.
            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 23.125F, 3.375F);
            setRotationAngle(bone, 0.5236F, 0.0F, 0.0F);
            Head.func_78792_a(bone);
            addBoxHelper(bone, 1, 14, 7.0F, -37.0F, 1.0F, 2, 11, 2, 0.0F, false);
            addBoxHelper(bone, 10, 14, -9.0F, -37.0F, 1.0F, 2, 11, 2, 0.0F, false);
            addBoxHelper(bone, 71, 70, -9.0F, -31.0F, 1.0F, 2, 6, 2, 0.3F, true);
            addBoxHelper(bone, 71, 70, 7.0F, -31.0F, 1.0F, 2, 6, 2, 0.3F, true);

            // bone2 is given a pivot and placed under Head but gets no boxes of its own.
            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(0.0F, 9.0F, 0.0F);
            Head.func_78792_a(bone2);


            // Each back-leg box is centred on its pivot in x and z: x = -2.5 with width 5 spans
            // -2.5..2.5. The second box starts 2 further along y, is 3 shorter and has a 0.3
            // delta.
            LegRightBack = new ModelRenderer(this);
            LegRightBack.func_78793_a(-4.5F, 15.75F, 11.5F);
            addBoxHelper(LegRightBack, 0, 46, -2.5F, -2.75F, -2.5F, 5, 11, 5, 0.0F, false);
            addBoxHelper(LegRightBack, 67, 64, -2.5F, -0.75F, -2.5F, 5, 8, 5, 0.3F, false);

            LegLeftBack = new ModelRenderer(this);
            // The pivot at x = 4.5 mirrors LegRightBack's -4.5, with the same y and z.
            LegLeftBack.func_78793_a(4.5F, 15.75F, 11.5F);
            addBoxHelper(LegLeftBack, 21, 46, -2.5F, -2.75F, -2.5F, 5, 11, 5, 0.0F, false);
            addBoxHelper(LegLeftBack, 67, 64, -2.5F, -0.75F, -2.5F, 5, 8, 5, 0.3F, false);

            Body = new ModelRenderer(this);
            // The pivot sits at y = 24 and every box uses negative y offsets; for example, -25
            // with height 14 spans -25..-11 relative to the pivot.
            Body.func_78793_a(0.0F, 24.0F, 0.0F);
            addBoxHelper(Body, 1, 2, -8.0F, -25.0F, -11.0F, 16, 14, 26, 0.0F, false);
            addBoxHelper(Body, 7, 9, -6.0F, -24.0F, -8.0F, 15, 11, 20, 0.0F, false);
            addBoxHelper(Body, 22, 70, 8.0F, -24.0F, -8.0F, 1, 11, 20, 0.4F, false);
            addBoxHelper(Body, 5, 70, -9.0F, -24.0F, -8.0F, 1, 11, 20, 0.4F, false);
            addBoxHelper(Body, 7, 9, -9.0F, -24.0F, -8.0F, 15, 11, 20, 0.0F, false);
            addBoxHelper(Body, 20, 63, 8.0F, -24.0F, -8.0F, 1, 1, 20, 0.35F, false);
            addBoxHelper(Body, 20, 63, -9.0F, -24.0F, -8.0F, 1, 1, 20, 0.35F, false);
            addBoxHelper(Body, 4, 4, -7.0F, -23.0F, -10.0F, 14, 14, 24, 0.0F, false);
            addBoxHelper(Body, 0, 63, -8.0F, -25.0F, -11.0F, 16, 14, 26, 0.4F, false);
            // These three boxes have width 0 in x, so each is a flat panel in the y-z plane, at x
            // = 0, 1 and -1.
            addBoxHelper(Body, 90, 29, 0.0F, -39.0F, -11.0F, 0, 14, 19, 0.0F, false);
            addBoxHelper(Body, 90, 36, 1.0F, -31.0F, -11.0F, 0, 6, 19, 0.0F, false);
            addBoxHelper(Body, 90, 36, -1.0F, -31.0F, -11.0F, 0, 6, 19, 0.0F, false);

            LegRight = new ModelRenderer(this);
            // The front legs pivot at x = -5 and 5, z = -7, ahead of the back pair at z = 11.5.
            // Each box spans -3..3 around the pivot in x and z, and the outer box starts 4 further
            // along y and is 6 shorter.
            LegRight.func_78793_a(-5.0F, 14.5F, -7.0F);
            addBoxHelper(LegRight, 41, 43, -3.0F, -4.5F, -3.0F, 6, 14, 6, 0.0F, false);
            addBoxHelper(LegRight, 66, 63, -3.0F, -0.5F, -3.0F, 6, 8, 6, 0.3F, false);

            LegLeft = new ModelRenderer(this);
            LegLeft.func_78793_a(5.0F, 14.5F, -7.0F);
            addBoxHelper(LegLeft, 66, 43, -3.0F, -4.5F, -3.0F, 6, 14, 6, 0.0F, false);
            // Among all the leg boxes, only this outer one is mirrored.
            addBoxHelper(LegLeft, 91, 63, -3.0F, -0.5F, -3.0F, 6, 8, 6, 0.3F, true);
        }

        /**
         * Draws the six root parts with the same stack, buffer, light, overlay and colour.
         * EarRight, EarRight2, bone and bone2 are not passed here; the constructor handed them to
         * Head through func_78792_a instead.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            LegRightBack.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            LegLeftBack.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            LegRight.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            LegLeft.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        /**
         * Overwrites all three angles of the part at once; the constructor uses it for Head, both
         * ears and bone.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }



        /**
         * Only the four leg angles change here. entity, ageInTicks, netHeadYaw and headPitch are
         * never read, so Head keeps the angle set in the constructor.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Each leg's x angle is cos(limbSwing) * limbSwingAmount. The right legs use +1 and
            // the left legs use -1, so the two sides always swing opposite each other. For example,
            // limbSwing 0 and limbSwingAmount 0.5 give 0.5 rad for the right legs and -0.5 rad for
            // the left legs. When limbSwingAmount is 0, all four legs return to 0.
            this.LegRightBack.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
            this.LegLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
            this.LegRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
            this.LegLeftBack.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
        }
    }

    /**
     * Passes the renderer's current field_78809_i back in, so the flag stays whatever the last
     * 10-argument call on this renderer left there.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag is written before the box is added and stays set afterwards, so a later call of
        // the 9-argument overload on the same renderer inherits it.
        renderer.field_78809_i = mirror;
        // The texture offsets move from the front of this helper's parameters to the end of
        // func_217178_a's, after delta.
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
