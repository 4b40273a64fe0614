// Stand-in for Minecraft's Material (the host): what a block is made of, and whether it is solid.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(false);
	public static final Material field_151575_d = new Material(true);
	public static final Material field_151576_e = new Material(true);
	public static final Material field_151586_h = new Material(false);
	public static final Material field_151587_i = new Material(false);
	public static final Material field_151584_j = new Material(true);
	public static final Material field_151585_k = new Material(false);
	private final boolean solid;

	/**
	 * Keeps only solidity; Minecraft's Material also records flammability, replaceability and
	 * more.
	 */
	private Material(boolean solid) {
		this.solid = solid;
	}

	public boolean isSolid() {
		return solid;
	}
}
