// Stand-in for Minecraft's TextureManager (the host): binding a texture finds its image among the
// class path's resources, under assets/<namespace>/, and fails when there is none.
package net.minecraft.client.renderer.texture;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public ResourceLocation bound;

	public void func_110577_a(ResourceLocation texture) {
		String resource = "assets/" + texture.getNamespace() + "/" + texture.getPath();
		try (InputStream image = TextureManager.class.getClassLoader().getResourceAsStream(resource)) {
			// A missing image throws here; Minecraft's manager logs it and binds its
			// missing-texture image.
			if (image == null)
				throw new FileNotFoundException("missing texture " + resource);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		bound = texture;
	}
}
