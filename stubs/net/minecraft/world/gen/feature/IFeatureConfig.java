// Stand-in for Minecraft's IFeatureConfig (the host): what a feature is placed with.
package net.minecraft.world.gen.feature;

public interface IFeatureConfig {
	NoFeatureConfig field_202429_e = new NoFeatureConfig();
}
