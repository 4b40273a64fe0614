/*
 * Builds a client-only box model for the pigman chief entity and registers a mob renderer that
 * draws it with one fixed texture. The ModelPigman_Chief constructor creates each part once, adds
 * boxes through addBoxHelper, and hands five parts to another part's func_78792_a. func_225597_a_
 * then rewrites the arm, leg and head angles from the walk and look inputs, and func_225598_a_
 * draws the other six parts. ModelRegisterHandler must be subscribed as an instance for
 * registerModels to run.
 */
package net.peldafen.entity.renderer;

import com.google.common.collect.ImmutableList;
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
import net.peldafen.entity.PigmanChiefEntity;

@OnlyIn(Dist.CLIENT)
public class PigmanChiefRenderer {

    public static class ModelPigman_Chief extends EntityModel<Entity> {
        private final ModelRenderer LegLeft;
        private final ModelRenderer LegRight;
        private final ModelRenderer bone;
        private final ModelRenderer bone2;
        private final ModelRenderer ArmRight;
        private final ModelRenderer ArmLeft;
        private final ModelRenderer Axe;
        private final ModelRenderer bb_main;
        private final ModelRenderer Head;
        private final ModelRenderer bone3;
        private final ModelRenderer bone4;

        public ModelPigman_Chief() {
            field_78090_t = 128;
            field_78089_u = 128;

            LegLeft = new ModelRenderer(this);
            LegLeft.func_78793_a(2.0F, 12.0F, 0.0F);
            // The second box repeats the first's origin and size with delta 0.3 and texture offset
            // 0,80; the third, shorter box starts 2 higher. LegRight below uses the same three
            // shapes in a different order and with different mirror flags.
            addBoxHelper(LegLeft, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, true);
            addBoxHelper(LegLeft, 0, 80, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.3F, true);
            addBoxHelper(LegLeft, 0, 48, -2.0F, -2.0F, -2.0F, 4, 5, 4, 0.2F, false);

            LegRight = new ModelRenderer(this);
            LegRight.func_78793_a(-2.0F, 12.0F, 0.0F);
            addBoxHelper(LegRight, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
            addBoxHelper(LegRight, 0, 32, -2.0F, -2.0F, -2.0F, 4, 5, 4, 0.2F, true);
            addBoxHelper(LegRight, 0, 80, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.3F, false);

            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 24.0F, 0.0F);
            addBoxHelper(bone, 16, 16, -4.0F, -24.0F, -2.0F, 8, 12, 4, 0.0F, false);
            addBoxHelper(bone, 16, 80, -4.0F, -24.0F, -2.0F, 8, 12, 4, 0.3F, false);

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(0.0F, 0.0F, 0.0F);
            bone.func_78792_a(bone2);
            addBoxHelper(bone2, 16, 38, -4.0F, -20.0F, -2.0F, 8, 6, 4, 0.2F, false);

            ArmRight = new ModelRenderer(this);
            ArmRight.func_78793_a(-6.0F, 0.0F, 0.0F);
            addBoxHelper(ArmRight, 32, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, true);
            addBoxHelper(ArmRight, 40, 80, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.3F, false);

            ArmLeft = new ModelRenderer(this);
            ArmLeft.func_78793_a(6.0F, 0.0F, 0.0F);
            addBoxHelper(ArmLeft, 32, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

            Axe = new ModelRenderer(this);
            Axe.func_78793_a(-6.0F, 24.0F, 0.0F);
            // 2.3562 is about 3π/4. setRotationAngle is only used on Axe, bone3 and bone4, none of
            // which func_225597_a_ touches, so these angles stay fixed.
            setRotationAngle(Axe, 2.3562F, 0.0F, 0.0F);
            ArmLeft.func_78792_a(Axe);
            // Thirteen zero-width boxes on x, offset from 4.9 to 5.9, stack the same 16 by 16
            // texture region in layers.
            addBoxHelper(Axe, 96, 2, 4.9F, -1.0F, 5.0F, 0, 16, 16, 0.0F, false);
            addBoxHelper(Axe, 96, 2, 5.0F, -1.0F, 5.0F, 0, 16, 16, 0.0F, false);
            addBoxHelper(Axe, 96, 2, 5.1F, -1.0F, 5.0F, 0, 16, 16, 0.0F, false);
            addBoxHelper(Axe, 96, 2, 5.2F, -1.0F, 5.0F, 0, 16, 16, 0.0F, false);
            addBoxHelper(Axe, 96, 2, 5.3F, -1.0F, 5.0F, 0, 16, 16, 0.0F, false);
            addBoxHelper(Axe, 96, 2, 5.4F, -1.0F, 5.0F, 0, 16, 16, 0.0F, false);
            addBoxHelper(Axe, 96, 2, 5.5F, -1.0F, 5.0F, 0, 16, 16, 0.0F, false);
            addBoxHelper(Axe, 96, 2, 5.4F, -1.0F, 5.0F, 0, 16, 16, 0.0F, false);
            addBoxHelper(Axe, 96, 2, 5.5F, -1.0F, 5.0F, 0, 16, 16, 0.0F, false);
            addBoxHelper(Axe, 96, 2, 5.6F, -1.0F, 5.0F, 0, 16, 16, 0.0F, false);
            addBoxHelper(Axe, 96, 2, 5.7F, -1.0F, 5.0F, 0, 16, 16, 0.0F, false);
            addBoxHelper(Axe, 96, 2, 5.8F, -1.0F, 5.0F, 0, 16, 16, 0.0F, false);
            addBoxHelper(Axe, 96, 2, 5.9F, -1.0F, 5.0F, 0, 16, 16, 0.0F, false);

            bb_main = new ModelRenderer(this);
            bb_main.func_78793_a(-6.0F, 24.0F, 0.0F);
            ArmLeft.func_78792_a(bb_main);
            addBoxHelper(bb_main, 40, 80, 4.0F, -24.0F, -2.0F, 4, 12, 4, 0.3F, true);

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, 0.0F, 0.0F);
            addBoxHelper(Head, 0, 0, -5.0F, -8.0F, -4.0F, 10, 8, 8, 0.0F, false);
            addBoxHelper(Head, 0, 64, -5.0F, -8.0F, -4.0F, 10, 8, 8, 0.3F, false);
            addBoxHelper(Head, 31, 1, -2.0F, -4.0F, -5.0F, 4, 4, 1, 0.0F, false);
            addBoxHelper(Head, 2, 0, -3.0F, -2.0F, -5.0F, 1, 2, 1, 0.0F, false);
            addBoxHelper(Head, 2, 4, 2.0F, -2.0F, -5.0F, 1, 2, 1, 0.0F, false);
            addBoxHelper(Head, 61, 0, -2.0F, -15.0F, 0.0F, 4, 7, 0, 0.0F, false);

            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(0.0F, 24.0F, 0.0F);
            // bone4 gets the opposite z angle, and its box spans x -20 to -19 against this one's
            // 19 to 20, so the pair mirrors across x = 0 apart from texture offset.
            setRotationAngle(bone3, 0.0F, 0.0F, -0.5236F);
            Head.func_78792_a(bone3);
            addBoxHelper(bone3, 39, 6, 19.0F, -24.0F, -2.0F, 1, 5, 4, 0.0F, false);

            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(0.0F, 24.0F, 0.0F);
            setRotationAngle(bone4, 0.0F, 0.0F, 0.5236F);
            Head.func_78792_a(bone4);
            addBoxHelper(bone4, 51, 6, -20.0F, -24.0F, -2.0F, 1, 5, 4, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only these six parts are drawn here. bone2, Axe, bb_main, bone3 and bone4 were
            // handed to another part's func_78792_a, so a new part that is neither listed here nor
            // attached that way is not drawn by this method.
            ImmutableList.of(LegLeft, LegRight, bone, ArmRight, ArmLeft, Head).forEach((modelRenderer) -> {
                modelRenderer.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            });
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }


        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // ArmRight uses the same call with π added to its argument. LegLeft and LegRight use
            // the same value with opposite signs, so LegLeft's angle is always the negative of
            // LegRight's. With limbSwingAmount 0, all four angles are 0 whatever limbSwing is.
            ArmLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // head angles arrive in degrees; divide to get radians
            Head.field_78796_g = netHeadYaw / 57.295776F;
            // For example, a headPitch of 90 gives about 1.5708, and 0 gives 0.
            Head.field_78795_f = headPitch / 57.295776F;
            LegLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            ArmRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            LegRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }

    // keeps the renderer's current mirror setting
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        // Passing the field back in leaves field_78809_i unchanged.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag is written before the box is added and stays set afterwards, so it carries into
        // later calls through the nine-argument overload on the same renderer.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }

    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {

            // Each time the factory runs, it builds a new MobRenderer with its own
            // ModelPigman_Chief and the value 0.5.
            RenderingRegistry.registerEntityRenderingHandler(PigmanChiefEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelPigman_Chief(), 0.5f) {

                        // Returns a new ResourceLocation on every call, whatever the entity, so
                        // every pigman chief uses the same texture path.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("pyromancer:textures/pigman_chief.png");
                        }
                    }
            );

        }
    }

}
