/*
 * Resets the blaze_number player variable of the "entity" dependency to 0 and sends it out through
 * syncPlayerVariables, so later reads see the reset value.
 */
package net.peldafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.peldafen.PyromancerMod;
import net.peldafen.PyromancerModElements;
import net.peldafen.PyromancerModVariables;

@PyromancerModElements.ModElement.Tag
public class PyromancerTableGUIThisGUIIsClosedProcedure extends PyromancerModElements.ModElement {
	public PyromancerTableGUIThisGUIIsClosedProcedure(PyromancerModElements instance) {
		super(instance, 95);
	}

	/**
	 * A missing "entity" key logs a warning and returns, but a key mapped to null returns without
	 * logging. An entity without PLAYER_VARIABLES_CAPABILITY is left unchanged, because ifPresent
	 * skips the lambda.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				PyromancerMod.LOGGER.warn("Failed to load dependency entity for procedure PyromancerTableGUIThisGUIIsClosed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getCapability(PyromancerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.blaze_number = 0;
			capability.syncPlayerVariables(entity);
		});
	}
}
