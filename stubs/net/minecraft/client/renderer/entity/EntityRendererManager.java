// Stand-in for Minecraft's EntityRendererManager (the host): makes each type's renderer from the
// factory registered for it, the first time an entity of that type is drawn.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class EntityRendererManager {
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
		// Renderers are built lazily here; Minecraft's manager builds every renderer up front.
		return (EntityRenderer<? super T>) renderers.computeIfAbsent(entity.getType(), type -> RenderingRegistry.getFactory(type).createRenderFor(this));
	}
}
