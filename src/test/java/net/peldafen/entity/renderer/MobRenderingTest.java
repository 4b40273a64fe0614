/*
 * Draws each of the six mobs through the client's renderer and compares the corner points that
 * come out. One test checks that the mob's own texture is bound and that raising limbSwingAmount
 * moves some corner. Another checks that the corner count is eight times the boxes in the model's
 * own part fields. A third checks that chosen child parts turn with their parent. Model parts are
 * reached by reflection on the field names declared in the model's class.
 */
package net.peldafen.entity.renderer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.peldafen.example.PyromancerExample;

class MobRenderingTest {
	private static final String[] MOBS = {"borov", "pigman_breaker", "pigman_chief", "pigman_protector", "pigman_vexillary", "pygromancer"};

	static String[] mobs() {
		return MOBS;
	}

	@BeforeAll
	static void start() throws Exception {
		PyromancerExample.start();
	}

	private static LivingEntity spawn(String mob) {
		return (LivingEntity) ForgeRegistries.ENTITIES.getValue(new ResourceLocation("pyromancer", mob)).create(new World());
	}

	private static Model modelOf(LivingEntity mob) {
		return ((MobRenderer<?, ?>) Minecraft.func_71410_x().getRenderManager().getRenderer(mob)).getEntityModel();
	}

	/**
	 * getDeclaredField sees only the model class's own fields, so a part declared in a superclass
	 * throws NoSuchFieldException.
	 */
	private static ModelRenderer part(Model model, String name) throws ReflectiveOperationException {
		Field field = model.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (ModelRenderer) field.get(model);
	}

	/**
	 * Counts a part's boxes together with those of every descendant, recursing through
	 * childModels.
	 */
	private static int boxes(ModelRenderer part) {
		return part.cubeList.size() + part.childModels.stream().mapToInt(MobRenderingTest::boxes).sum();
	}

	private static List<double[]> draw(ModelRenderer part) {
		List<double[]> corners = new ArrayList<>();
		part.func_228309_a_(new MatrixStack(), (x, y, z) -> corners.add(new double[]{x, y, z}), 0, 0, 1, 1, 1, 1);
		return corners;
	}

	private static double distance(double[] a, double[] b) {
		return Math.sqrt(Math.pow(a[0] - b[0], 2) + Math.pow(a[1] - b[1], 2) + Math.pow(a[2] - b[2], 2));
	}

	@ParameterizedTest
	@MethodSource("mobs")
	void mobIsDrawnWithItsTextureAndALimbThatSwings(String mob) {
		LivingEntity entity = spawn(mob);
		List<double[]> still = PyromancerExample.draw(entity);
		assertEquals(new ResourceLocation("pyromancer:textures/" + mob + ".png"), Minecraft.func_71410_x().func_110434_K().bound);
		entity.limbSwingAmount = 1;
		List<double[]> walking = PyromancerExample.draw(entity);
		// Equal counts let the corners be paired by index.
		assertEquals(still.size(), walking.size());
		boolean moved = false;
		for (int i = 0; i < still.size(); i++)
			moved |= !Arrays.equals(still.get(i), walking.get(i));
		assertTrue(moved, mob + " did not move its limbs");
	}

	@Test
	void everyBoxIsDrawnExactlyOnce() throws ReflectiveOperationException {
		for (String mob : MOBS) {
			LivingEntity entity = spawn(mob);
			Model model = modelOf(entity);
			int built = 0;
			for (Field field : model.getClass().getDeclaredFields())
				if (field.getType() == ModelRenderer.class)
					built += part(model, field.getName()).cubeList.size();
			// Eight corners per box: a model with 5 boxes in its fields must give exactly 40
			// corners, so a box drawn twice or a part never drawn changes the total.
			assertEquals(built * 8, PyromancerExample.draw(entity).size(), mob);
		}
	}

	@Test
	void hangingPartsMoveWithTheirParents() throws ReflectiveOperationException {
		String[][] cases = {{"pigman_chief", "ArmLeft", "Axe"}, {"pigman_vexillary", "Banner", "bone5"}, {"pigman_vexillary", "Banner", "bone6"}};
		for (String[] hanging : cases) {
			Model model = modelOf(spawn(hanging[0]));
			ModelRenderer parent = part(model, hanging[1]);
			ModelRenderer child = part(model, hanging[2]);
			// Finds the child's first box in draw order: the parent's own boxes come first, then
			// every box of the siblings listed before the child. With 2 parent boxes and one
			// earlier sibling holding 3, the child starts at box 5, which is corner 40.
			int first = parent.cubeList.size();
			for (ModelRenderer sibling : parent.childModels.subList(0, parent.childModels.indexOf(child)))
				first += boxes(sibling);
			float angle = parent.field_78795_f;
			List<double[]> before = draw(parent);
			parent.field_78795_f = angle + 0.5F;
			List<double[]> after = draw(parent);
			// The angle is put back so the model is left as it was found.
			parent.field_78795_f = angle;
			for (int corner = first * 8; corner < (first + child.cubeList.size()) * 8; corner++) {
				assertFalse(Arrays.equals(before.get(corner), after.get(corner)), hanging[2] + " stayed behind");
				// it keeps its place on the parent: as far from the parent's first corner as before
				assertEquals(distance(before.get(0), before.get(corner)), distance(after.get(0), after.get(corner)), 1e-6, hanging[2]);
			}
		}
	}
}
