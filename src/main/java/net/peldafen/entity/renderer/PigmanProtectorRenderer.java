/*
 * Builds the client-side model and renderer for the pigman protector entity and binds them to that
 * entity type. When models are registered, ModelRegisterHandler links the entity type to a
 * MobRenderer that draws a ModelPigman_Protector with one fixed texture. The model's constructor
 * builds a tree of ModelRenderer parts and fills each with boxes through addBoxHelper.
 * func_225597_a_ writes per-frame rotation angles for the head, arms and legs, and func_225598_a_
 * draws the six root parts, which carry their attached children with them. addBoxHelper writes the
 * mirror flag onto the part itself, so the flag stays set for later boxes on that part.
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
import net.peldafen.entity.PigmanProtectorEntity;

@OnlyIn(Dist.CLIENT)
public class PigmanProtectorRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda builds a renderer from the render manager it is given; 0.5f is the shadow
            // radius passed to MobRenderer, and the texture location ignores the entity argument,
            // so every instance uses the same image.
            RenderingRegistry.registerEntityRenderingHandler(PigmanProtectorEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new ModelPigman_Protector(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("pyromancer:textures/pigman_protector.png");
                    }
                };
            });
        }
    }
    
	/**
	 * Every part field is final and set once in the constructor; only the roots named in
	 * func_225598_a_ are drawn directly, and the rest hang off them as children.
	 */
	public static class ModelPigman_Protector extends EntityModel<Entity> {
		//fields
		private final ModelRenderer LegLeft;
		private final ModelRenderer LegRight;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone9;
		private final ModelRenderer bone11;
		private final ModelRenderer bone12;
		private final ModelRenderer bone10;
		private final ModelRenderer ArmRight;
		private final ModelRenderer bone6;
		private final ModelRenderer bone5;
		private final ModelRenderer bone7;
		private final ModelRenderer bone8;
		private final ModelRenderer ArmLeft;
		private final ModelRenderer bb_main;
		private final ModelRenderer Head;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		
		/**
		 * Texture size is set first because each new ModelRenderer(this) picks up the model's
		 * texture size when built; the u,v offsets below index into a 128 by 128 image.
		 */
		public ModelPigman_Protector() {
			field_78090_t = 128;
			field_78089_u = 128;

			LegLeft = new ModelRenderer(this);
			LegLeft.func_78793_a(2.0F, 12.0F, 0.0F);
			// Each leg gets a base box, the same box grown by 0.3 with UVs from row 80 drawn over
			// it, and a 4x5x4 box grown by 0.2 that starts 2 units above the pivot; the last
			// argument sets UV mirroring for that box.
			addBoxHelper(LegLeft, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, true);
			addBoxHelper(LegLeft, 0, 80, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.3F, true);
			addBoxHelper(LegLeft, 0, 48, -2.0F, -2.0F, -2.0F, 4, 5, 4, 0.2F, false);

			LegRight = new ModelRenderer(this);
			LegRight.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(LegRight, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			addBoxHelper(LegRight, 0, 32, -2.0F, -2.0F, -2.0F, 4, 5, 4, 0.2F, true);
			addBoxHelper(LegRight, 0, 80, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.3F, false);

			bone = new ModelRenderer(this);
			// bone sits at y 24 and its boxes start at y -24, so body geometry is written in
			// whole-model coordinates: the -24 top lands at y 0, level with the arm pivots.
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(bone, 16, 16, -4.0F, -24.0F, -2.0F, 8, 12, 4, 0.0F, false);
			addBoxHelper(bone, 16, 80, -4.0F, -24.0F, -2.0F, 8, 12, 4, 0.3F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			// Attaching bone2 to bone means it is drawn and moved with the body rather than on its
			// own.
			bone.func_78792_a(bone2);
			addBoxHelper(bone2, 16, 38, -4.0F, -20.0F, -2.0F, 8, 6, 4, 0.2F, false);

			bone9 = new ModelRenderer(this);
			// bone9 has no boxes of its own and only acts as a pivot at (-1, -24, 5) relative to
			// bone, turned half a turn (3.1416 rad) about Y; its children inherit that turn.
			bone9.func_78793_a(-1.0F, -24.0F, 5.0F);
			setRotationAngle(bone9, 0.0F, 3.1416F, 0.0F);
			bone.func_78792_a(bone9);


			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(0.0F, 0.0F, 0.0F);
			bone9.func_78792_a(bone11);
			addBoxHelper(bone11, 86, 73, -7.0F, 4.0F, 1.0F, 12, 6, 1, 0.0F, false);
			addBoxHelper(bone11, 86, 89, -7.0F, 10.0F, 1.0F, 12, 6, 1, 0.0F, false);

			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(0.0F, 0.0F, 0.0F);
			// bone12 adds a second half turn, which cancels bone9's: its boxes map to x -6..6, z
			// -4..-3 relative to bone (in front of the body), while bone11's map to x -6..6, z
			// 3..4 (behind it).
			setRotationAngle(bone12, 0.0F, 3.1416F, 0.0F);
			bone9.func_78792_a(bone12);
			addBoxHelper(bone12, 86, 73, -5.0F, 4.0F, -9.0F, 12, 6, 1, 0.0F, false);
			addBoxHelper(bone12, 86, 89, -5.0F, 10.0F, -9.0F, 12, 6, 1, 0.0F, false);

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(0.0F, 0.0F, 0.0F);
			// -1.5708 rad is a quarter turn about Z, which stands these 2x4x6 boxes on end within
			// bone9's frame.
			setRotationAngle(bone10, 0.0F, 0.0F, -1.5708F);
			bone9.func_78792_a(bone10);
			addBoxHelper(bone10, 112, 73, -11.0F, -1.0F, 2.0F, 2, 4, 6, 0.0F, false);
			addBoxHelper(bone10, 112, 73, -11.0F, -4.0F, 2.0F, 2, 4, 6, 0.0F, false);

			ArmRight = new ModelRenderer(this);
			ArmRight.func_78793_a(-6.0F, 0.0F, 0.0F);
			addBoxHelper(ArmRight, 32, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, true);
			addBoxHelper(ArmRight, 40, 80, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.3F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(0.0F, 0.0F, 0.0F);
			// bone6 and bone7 hold matching 12x22x1 plates on the right arm, turned +90 and -90
			// degrees about Y; each carries a child (bone5, bone8) turned -90 degrees about Z that
			// holds a 2x6x6 box.
			setRotationAngle(bone6, 0.0F, 1.5708F, 0.0F);
			ArmRight.func_78792_a(bone6);
			addBoxHelper(bone6, 86, 73, -6.0F, -1.0F, -4.0F, 12, 22, 1, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone5, 0.0F, 0.0F, -1.5708F);
			bone6.func_78792_a(bone5);
			addBoxHelper(bone5, 112, 73, -11.0F, -3.0F, -3.0F, 2, 6, 6, 0.0F, false);

			bone7 = new ModelRenderer(this);
			// x 12 from ArmRight's pivot at x -6 places bone7's pivot at x 6, where the left arm
			// pivots, but bone7 still moves with the right arm.
			bone7.func_78793_a(12.0F, 0.0F, 0.0F);
			setRotationAngle(bone7, 0.0F, -1.5708F, 0.0F);
			ArmRight.func_78792_a(bone7);
			addBoxHelper(bone7, 86, 73, -6.0F, -1.0F, -4.0F, 12, 22, 1, 0.0F, false);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone8, 0.0F, 0.0F, -1.5708F);
			bone7.func_78792_a(bone8);
			addBoxHelper(bone8, 112, 73, -11.0F, -3.0F, -3.0F, 2, 6, 6, 0.0F, false);

			ArmLeft = new ModelRenderer(this);
			ArmLeft.func_78793_a(6.0F, 0.0F, 0.0F);
			addBoxHelper(ArmLeft, 32, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			bb_main = new ModelRenderer(this);
			// The offset (-6, 24, 0) undoes ArmLeft's pivot (6, 0, 0) and adds the body's 24 drop,
			// so the box at x 4..8, y -24..-12 lands on the left arm's own box (x 4..8, y 0..12)
			// as a grown, mirrored layer that swings with ArmLeft.
			bb_main.func_78793_a(-6.0F, 24.0F, 0.0F);
			ArmLeft.func_78792_a(bb_main);
			addBoxHelper(bb_main, 40, 80, 4.0F, -24.0F, -2.0F, 4, 12, 4, 0.3F, true);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 0.0F, 0.0F);
			// Head boxes are a 10x8x8 block, the same block grown by 0.3, a 4x4x1 piece that
			// sticks out to z -5 past the face, and two 1x2x1 pieces on either side of it.
			addBoxHelper(Head, 0, 0, -5.0F, -8.0F, -4.0F, 10, 8, 8, 0.0F, false);
			addBoxHelper(Head, 0, 64, -5.0F, -8.0F, -4.0F, 10, 8, 8, 0.3F, false);
			addBoxHelper(Head, 31, 1, -2.0F, -4.0F, -5.0F, 4, 4, 1, 0.0F, false);
			addBoxHelper(Head, 2, 0, -3.0F, -2.0F, -5.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(Head, 2, 4, 2.0F, -2.0F, -5.0F, 1, 2, 1, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 24.0F, 0.0F);
			// bone3 and bone4 pivot 24 units below the head and tilt by -/+0.5236 rad (30 degrees)
			// about Z, so where their boxes at x 19..20 and -20..-19 end up depends on that tilt,
			// not on the box coordinates alone.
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
			LegLeft.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LegRight.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			ArmRight.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			ArmLeft.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets all three axes at once, in radians, and overwrites any earlier angles on that part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Angles are rewritten on every call, so nothing builds up between frames. The arms
			// use cos(limbSwing*0.6662), and the right arm is offset by PI so they swing opposite:
			// with limbSwing 0 and limbSwingAmount 1, the left arm is at 1 rad and the right at
			// cos(PI) = -1 rad.
			this.ArmLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing by 57.295776 (180/PI) turns degrees into radians: a netHeadYaw of 90 gives
			// about 1.5708.
			this.Head.field_78796_g = netHeadYaw / 57.295776F;
			this.Head.field_78795_f = headPitch / 57.295776F;
			this.ArmRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The legs use cos(limbSwing) at full rate with opposite signs, so at limbSwing 0 the
			// right leg is at +limbSwingAmount and the left at -limbSwingAmount; with
			// limbSwingAmount 0 both stay at 0.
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
        // The flag is stored on the part, not the box, so it stays set after this call and applies
        // to later boxes added through the nine-argument overload; the box is then built with size
        // dx,dy,dz, grow amount delta and texture offset u,v.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, u, v);
    }
}
