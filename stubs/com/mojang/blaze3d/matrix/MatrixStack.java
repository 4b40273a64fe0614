// Stand-in for Mojang's MatrixStack (the host): a stack of transforms that drawing walks through.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

public class MatrixStack {
	/** Each entry is a 3 by 4 affine transform, row by row. */
	private final Deque<double[]> stack = new ArrayDeque<>();

	public MatrixStack() {
		stack.push(new double[]{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0});
	}

	public void push() {
		stack.push(stack.peek().clone());
	}

	public void pop() {
		stack.pop();
	}

	public void translate(double x, double y, double z) {
		double[] m = stack.peek();
		for (int row = 0; row < 3; row++)
			m[row * 4 + 3] += m[row * 4] * x + m[row * 4 + 1] * y + m[row * 4 + 2] * z;
	}

	/** Rotates by an angle in radians about axis 0 (x), 1 (y) or 2 (z). */
	public void rotate(int axis, float angle) {
		// Takes an axis index and an angle here; Minecraft's MatrixStack rotates by a Quaternion
		// instead.
		double[] m = stack.peek();
		double cos = Math.cos(angle), sin = Math.sin(angle);
		int a = (axis + 1) % 3, b = (axis + 2) % 3;
		for (int row = 0; row < 3; row++) {
			double ma = m[row * 4 + a], mb = m[row * 4 + b];
			m[row * 4 + a] = ma * cos + mb * sin;
			m[row * 4 + b] = mb * cos - ma * sin;
		}
	}

	public double[] transform(double x, double y, double z) {
		double[] m = stack.peek();
		double[] out = new double[3];
		for (int row = 0; row < 3; row++)
			out[row] = m[row * 4] * x + m[row * 4 + 1] * y + m[row * 4 + 2] * z + m[row * 4 + 3];
		return out;
	}
}
