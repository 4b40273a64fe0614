// Stand-in for Minecraft's ModelRenderer (the host): a part with its boxes, children, pivot and
// angles. Drawing it moves to the pivot, turns by the angles (z, y, then x), writes the eight
// corners of each box and draws the children from there.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public class ModelRenderer {
	public float rotationPointX;
	public float rotationPointY;
	public float rotationPointZ;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public boolean field_78809_i;
	public final List<float[]> cubeList = new ArrayList<>();
	public final List<ModelRenderer> childModels = new ArrayList<>();

	/**
	 * The model is ignored here; Minecraft's part takes its texture size from it.
	 */
	public ModelRenderer(Model model) {
	}

	public void func_78793_a(float x, float y, float z) {
		rotationPointX = x;
		rotationPointY = y;
		rotationPointZ = z;
	}

	public void func_78792_a(ModelRenderer child) {
		childModels.add(child);
	}

	/** Keeps the box as its two opposite corners, grown by delta on every side. */
	public void func_217178_a(String partName, float x, float y, float z, int dx, int dy, int dz, float delta, int texX, int texY) {
		cubeList.add(new float[]{x - delta, y - delta, z - delta, x + dx + delta, y + dy + delta, z + dz + delta});
	}

	/**
	 * Only corner positions are written here; Minecraft's part also writes texture coordinates,
	 * normals, colour and light, and draws each face as a quad.
	 */
	public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha) {
		matrixStack.push();
		matrixStack.translate(rotationPointX / 16, rotationPointY / 16, rotationPointZ / 16);
		matrixStack.rotate(2, field_78808_h);
		matrixStack.rotate(1, field_78796_g);
		matrixStack.rotate(0, field_78795_f);
		for (float[] box : cubeList)
			for (int corner = 0; corner < 8; corner++) {
				double[] point = matrixStack.transform(box[(corner & 1) * 3] / 16, box[1 + (corner >> 1 & 1) * 3] / 16, box[2 + (corner >> 2) * 3] / 16);
				buffer.pos(point[0], point[1], point[2]);
			}
		for (ModelRenderer child : childModels)
			child.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		matrixStack.pop();
	}
}
