/*
 * Checks the pyromancer table's GUI with a server player whose variables are synced to the
 * client's player. Each test starts with blaze_number set to 3 on the server and synced, so a 0
 * afterwards proves a reset. Right-clicking the table opens the container on the server and a
 * screen with its own container on the client. Closing it runs the close procedure, which zeroes
 * blaze_number on both sides. The close procedure is also called directly with a mob, an empty map
 * and a null entity.
 */
package net.peldafen.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.peldafen.PyromancerModVariables;
import net.peldafen.Warnings;
import net.peldafen.block.PyromancerTableBlock;
import net.peldafen.entity.BorovEntity;
import net.peldafen.example.PyromancerExample;
import net.peldafen.procedures.PyromancerTableGUIThisGUIIsClosedProcedure;

class PyromancerTableGuiTest {
	/**
	 * The client is one shared instance, so each test resets its player and screen first.
	 */
	private final Minecraft client = Minecraft.func_71410_x();
	private final World world = new World();
	private final ServerPlayerEntity player = new ServerPlayerEntity(world);

	@BeforeAll
	static void start() throws Exception {
		PyromancerExample.start();
	}

	@BeforeEach
	void joinWithBlazeNumberThree() {
		client.field_71439_g = new ClientPlayerEntity(new World());
		client.currentScreen = null;
		PyromancerExample.variables(player).blaze_number = 3;
		PyromancerExample.variables(player).syncPlayerVariables(player);
		// Confirms that the sync reached the client before any test relies on it.
		assertEquals(3, PyromancerExample.variables(client.field_71439_g).blaze_number);
	}

	private static void closeProcedure(Map<String, Object> dependencies) {
		PyromancerTableGUIThisGUIIsClosedProcedure.executeProcedure(dependencies);
	}

	@Test
	void closingTheTablesGuiResetsBlazeNumberOnServerAndClient() {
		BlockPos pos = new BlockPos(2, 64, 2);
		world.func_180501_a(pos, PyromancerTableBlock.block.func_176223_P(), 3);
		PyromancerExample.rightClick(world, pos, player);
		assertTrue(player.openContainer instanceof PyromancerTableGUIGui.GuiContainerMod);
		PyromancerTableGUIGui.GuiWindow screen = (PyromancerTableGUIGui.GuiWindow) client.currentScreen;
		assertTrue(screen.getContainer() != player.openContainer, "the client has a copy of its own");
		screen.render(0, 0, 0);
		assertEquals(new ResourceLocation("pyromancer:textures/pyromancer_table_gui.png"), client.func_110434_K().bound);
		player.closeScreen();
		assertEquals(0, PyromancerExample.variables(player).blaze_number);
		assertEquals(0, PyromancerExample.variables(client.field_71439_g).blaze_number);
	}

	@Test
	void onlyTheServersPlayerOpensTheGui() {
		BlockPos pos = new BlockPos(2, 64, 2);
		world.func_180501_a(pos, PyromancerTableBlock.block.func_176223_P(), 3);
		PyromancerExample.rightClick(world, pos, client.field_71439_g);
		assertNull(client.currentScreen);
	}

	@Test
	void entityWithoutPlayerVariablesIsLeftAlone() {
		Entity mob = BorovEntity.entity.create(world);
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", mob);
		closeProcedure(dependencies);
		// The mob has no player variables, so the procedure had nothing on it to change.
		assertFalse(mob.getCapability(PyromancerModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent());
		// The client value is still 3, so nothing was reset or synced.
		assertEquals(3, PyromancerExample.variables(client.field_71439_g).blaze_number);
	}

	@Test
	void missingEntityIsLoggedAndNullEntityPassedOver() {
		Map<String, Object> dependencies = new HashMap<>();
		List<String> warnings = Warnings.during(() -> closeProcedure(dependencies));
		// A map with no entity key gives exactly one warning, and that warning names the key.
		assertEquals(1, warnings.size());
		assertTrue(warnings.get(0).contains("dependency entity"), warnings.get(0));
		dependencies.put("entity", null);
		// An entity key that holds null is passed over without a warning, unlike a key that is
		// absent.
		assertTrue(Warnings.during(() -> closeProcedure(dependencies)).isEmpty());
		assertEquals(3, PyromancerExample.variables(player).blaze_number);
	}
}
