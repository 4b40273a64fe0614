// Stand-in for Mojang's IVertexBuilder (the host): where drawing writes its points.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
	/**
	 * Returns void here; Minecraft's pos returns the builder so calls can be chained.
	 */
	void pos(double x, double y, double z);
}
