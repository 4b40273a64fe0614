/*
 * Builds and registers the client-side renderer for PygromancerEntity: a MobRenderer factory pairs
 * a fixed texture with ModelPygromancer and a 0.5 shadow size. The model constructor assembles a
 * tree of ModelRenderer parts by adding boxes through addBoxHelper and hanging child parts under
 * parents. Only the seven root parts are drawn, and children come along with their parent. On each
 * frame, func_225597_a_ rewrites the arm, leg and head angles from the walk and look inputs, while
 * the book parts keep the fixed angles set at construction. addBoxHelper writes the mirror flag
 * onto the part before adding each box, and that flag stays set afterwards.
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
import net.peldafen.entity.PygromancerEntity;

@OnlyIn(Dist.CLIENT)
public class PygromancerRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory runs for each render manager it is handed and builds a fresh model per
            // renderer. The anonymous subclass returns the same texture location for every entity,
            // whatever its state.
            RenderingRegistry.registerEntityRenderingHandler(PygromancerEntity.entity, (renderManager) -> new MobRenderer(renderManager, new ModelPygromancer(), 0.5f) {
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("pyromancer:textures/pygromancer.png");
                }
            });
        }
    }

    public static class ModelPygromancer extends EntityModel<Entity> {
        private final ModelRenderer LegLeft;
        private final ModelRenderer LegRight;
        private final ModelRenderer LegRight2;
        private final ModelRenderer bone;
        private final ModelRenderer bone2;
        private final ModelRenderer ArmRight;
        private final ModelRenderer ArmLeft;
        private final ModelRenderer bb_main;
        private final ModelRenderer Head;
        private final ModelRenderer bone3;
        private final ModelRenderer bone4;
        private final ModelRenderer Book;
        private final ModelRenderer bone6;
        private final ModelRenderer bone10;
        private final ModelRenderer bone9;
        private final ModelRenderer bone5;
        private final ModelRenderer bone7;
        private final ModelRenderer bone11;
        private final ModelRenderer bone12;
        private final ModelRenderer bone13;
        private final ModelRenderer bone14;

        public ModelPygromancer() {
            // Both 128 values are written first, ahead of every new ModelRenderer(this) below.
            field_78090_t = 128;
            field_78089_u = 128;
            LegLeft = new ModelRenderer(this);
            LegLeft.func_78793_a(2.0F, 12.0F, 0.0F);
            addBoxHelper(LegLeft, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0f, true);
            // This is the same 4×12×4 box as the line above, grown by 0.3 on each side so it
            // encloses the base box. This line and the next draw two such shells from different
            // texture areas, V 80 and V 112.
            addBoxHelper(LegLeft, 0, 80, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.3f, true);
            addBoxHelper(LegLeft, 0, 112, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.3f, true);
            addBoxHelper(LegLeft, 0, 48, -2.0F, -2.0F, -2.0F, 4, 5, 4, 0.2f, false);
            LegRight = new ModelRenderer(this);
            LegRight.func_78793_a(-2.0F, 12.0F, 0.0F);
            addBoxHelper(LegRight, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0f, false);
            addBoxHelper(LegRight, 0, 32, -2.0F, -2.0F, -2.0F, 4, 5, 4, 0.2f, true);
            addBoxHelper(LegRight, 0, 80, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.3f, false);
            LegRight2 = new ModelRenderer(this);
            LegRight2.func_78793_a(0.0F, 0.0F, 0.0F);
            // LegRight2 has a zero pivot, so its box shares LegRight's space and swings with it.
            // The render method never draws it directly.
            LegRight.func_78792_a(LegRight2);
            addBoxHelper(LegRight2, 0, 112, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.3f, false);
            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 24.0F, 0.0F);
            // The pivot is at Y 24 and the box starts at Y -24, so the torso spans Y 0 to 12 in
            // model space, the same range as the arms.
            addBoxHelper(bone, 16, 16, -4.0F, -24.0F, -2.0F, 8, 12, 4, 0f, false);
            addBoxHelper(bone, 16, 80, -4.0F, -24.0F, -2.0F, 8, 12, 4, 0.3f, false);
            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(0.0F, 0.0F, 0.0F);
            bone.func_78792_a(bone2);
            addBoxHelper(bone2, 16, 38, -4.0F, -20.0F, -2.0F, 8, 6, 4, 0.2f, false);
            ArmRight = new ModelRenderer(this);
            ArmRight.func_78793_a(-6.0F, 0.0F, 0.0F);
            addBoxHelper(ArmRight, 32, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0f, true);
            addBoxHelper(ArmRight, 40, 80, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.3f, false);
            ArmLeft = new ModelRenderer(this);
            ArmLeft.func_78793_a(6.0F, 0.0F, 0.0F);
            addBoxHelper(ArmLeft, 32, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0f, false);
            bb_main = new ModelRenderer(this);
            bb_main.func_78793_a(-6.0F, 24.0F, 0.0F);
            // bb_main hangs under ArmLeft, so its pivot (-6, 24, 0) adds to ArmLeft's (6, 0, 0),
            // giving (0, 24, 0). The box at X 4..8, Y -24..-12 then lands at X -2..2, Y 0..12,
            // matching ArmLeft's base box and following its swing.
            ArmLeft.func_78792_a(bb_main);
            addBoxHelper(bb_main, 40, 80, 4.0F, -24.0F, -2.0F, 4, 12, 4, 0.3f, true);
            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, 0.0F, 0.0F);
            addBoxHelper(Head, 0, 0, -5.0F, -8.0F, -4.0F, 10, 8, 8, 0f, false);
            addBoxHelper(Head, 0, 64, -5.0F, -8.0F, -4.0F, 10, 8, 8, 0.3f, false);
            addBoxHelper(Head, 31, 1, -2.0F, -4.0F, -5.0F, 4, 4, 1, 0f, false);
            addBoxHelper(Head, 2, 0, -3.0F, -2.0F, -5.0F, 1, 2, 1, 0f, false);
            addBoxHelper(Head, 2, 4, 2.0F, -2.0F, -5.0F, 1, 2, 1, 0f, false);
            addBoxHelper(Head, 61, 0, -2.0F, -15.0F, 0.0F, 4, 7, 0, 0f, false);
            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(0.0F, 24.0F, 0.0F);
            // The tilt is -0.5236 rad (30 degrees) about Z. bone4 uses the opposite angle and a
            // box at X -20 instead of 19, so the two form a symmetric pair.
            setRotationAngle(bone3, 0.0F, 0.0F, -0.5236F);
            Head.func_78792_a(bone3);
            addBoxHelper(bone3, 39, 6, 19.0F, -24.0F, -2.0F, 1, 5, 4, 0f, false);
            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(0.0F, 24.0F, 0.0F);
            setRotationAngle(bone4, 0.0F, 0.0F, 0.5236F);
            Head.func_78792_a(bone4);
            addBoxHelper(bone4, 51, 6, -20.0F, -24.0F, -2.0F, 1, 5, 4, 0f, false);
            Book = new ModelRenderer(this);
            // Book is a root part with its own pivot, tilted back 0.2618 rad (15 degrees). Its
            // subtree keeps only these construction angles, because func_225597_a_ never touches
            // it.
            Book.func_78793_a(0.0F, 22.0F, -5.0F);
            setRotationAngle(Book, -0.2618F, 0.0F, 0.0F);
            bone6 = new ModelRenderer(this);
            bone6.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone6, 1.5708F, 0.0F, 1.5708F);
            Book.func_78792_a(bone6);
            bone10 = new ModelRenderer(this);
            bone10.func_78793_a(-3.0F, 0.0F, 0.0F);
            setRotationAngle(bone10, 0.0F, 0.0F, 0.2618F);
            Book.func_78792_a(bone10);
            bone9 = new ModelRenderer(this);
            bone9.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone9, -1.5708F, 0.0F, 0.0F);
            bone10.func_78792_a(bone9);
            addBoxHelper(bone9, 105, 49, -5.0F, 3.5F, -11.1F, 5, 8, 1, 0f, true);
            addBoxHelper(bone9, 105, 50, -5.0F, 11.5F, -11.1F, 5, 1, 1, 0f, true);
            bone5 = new ModelRenderer(this);
            bone5.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone5, 1.5708F, 0.0F, 1.5708F);
            bone10.func_78792_a(bone5);
            // A box with zero X size is a flat 10×6 plane.
            addBoxHelper(bone5, 103, 33, -10.0F, -13.0F, -6.0F, 0, 10, 6, 0f, true);
            bone7 = new ModelRenderer(this);
            bone7.func_78793_a(0.0F, 0.0F, 0.0F);
            bone5.func_78792_a(bone7);
            bone11 = new ModelRenderer(this);
            bone11.func_78793_a(2.0F, 0.0F, -16.0F);
            // The turn of π about Y plus -0.2618 about Z mirrors bone10's +0.2618. Its children
            // repeat bone9's and bone5's boxes, so this half is the first one turned around.
            setRotationAngle(bone11, 0.0F, 3.1416F, -0.2618F);
            Book.func_78792_a(bone11);
            bone12 = new ModelRenderer(this);
            bone12.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone12, -1.5708F, 0.0F, 0.0F);
            bone11.func_78792_a(bone12);
            // Compared with bone9, the 1-tall strip here sits at Y 3.5 and the 8-tall box at 4.5,
            // which is the reverse order.
            addBoxHelper(bone12, 93, 50, -5.0F, 3.5F, -11.1F, 5, 1, 1, 0f, true);
            addBoxHelper(bone12, 105, 49, -5.0F, 4.5F, -11.1F, 5, 8, 1, 0f, true);
            bone13 = new ModelRenderer(this);
            bone13.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone13, 1.5708F, 0.0F, 1.5708F);
            bone11.func_78792_a(bone13);
            addBoxHelper(bone13, 103, 33, -10.0F, -13.0F, -6.0F, 0, 10, 6, 0f, true);
            bone14 = new ModelRenderer(this);
            bone14.func_78793_a(0.0F, 0.0F, 0.0F);
            bone13.func_78792_a(bone14);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only root parts are drawn here, and children attached with func_78792_a are drawn
            // through their parent. A new part must either be attached to one of these or get its
            // own call.
            LegLeft.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            LegRight.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            ArmRight.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            ArmLeft.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Book.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Replaces all three angles outright. The values are radians, as the pi-based constants
         * passed in show.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Each call recomputes these angles from scratch. With limbSwing 0 and limbSwingAmount
            // 1, ArmLeft gets cos(0) = 1 while ArmRight, shifted by π, gets -1, so the arms swing
            // in opposite phase. A limbSwingAmount of 0 leaves all four limbs at 0.
            ArmLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // Dividing by 57.295776, which is 180/π, turns the degree inputs into radians.
            Head.field_78796_g = netHeadYaw / 57.295776f;
            Head.field_78795_f = headPitch / 57.295776f;
            ArmRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            // The legs use a factor of 1.0 where the arms use 0.6662. At limbSwing 0 and amount 1,
            // LegRight gets 1 and LegLeft gets -1, matching ArmLeft and ArmRight, but the
            // differing factors move the legs out of step with the arms as limbSwing grows.
            LegRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0f * limbSwingAmount;
            LegLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0f * limbSwingAmount;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        // Passes the part's current mirror flag back in, so the result depends on whatever the
        // previous call on this part left there.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag is written on the part itself and is not restored afterwards, so it carries
        // over to later boxes added through the other overload.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
