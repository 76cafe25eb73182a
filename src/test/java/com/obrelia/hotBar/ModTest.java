/*
 * Checks the loader wiring and the hotbar motion kept in InventoryPhysics by rendering HUD frames
 * through the stubs. Each test starts from cleared static physics state, with the test's player
 * installed as the client's player and holding items in slots 0 and 5 and off-hand slot 36. frames
 * draws n frames, each on a fresh context, and returns the last one, while the physics state
 * builds up across all of them.
 */
package com.obrelia.hotBar;

import static com.obrelia.hotBar.unit.InventoryPhysics.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.Loader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.*;

class ModTest {
	final class_746 player = new class_746();

	@BeforeEach
	void join() {
		// The maps are static, so without this one test's offsets would carry into the next.
		resetAll();
		class_310.method_1551().field_1724 = player;
		player.inventory.main[0] = new class_1799("a", 1);
		player.inventory.main[5] = new class_1799("b", 1);
		player.inventory.main[36] = new class_1799("a", 1);
	}

	class_332 frames(int n) {
		class_332 context = null;
		while (n-- > 0) new class_329().method_1759(context = new class_332(), new class_9779());
		return context;
	}

	@Test
	void entrypointsRunInOrder() throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log));
		Loader.invoke("main");
		Loader.invoke("client");
		Loader.invoke("fabric-datagen", new FabricDataGenerator());
		System.setErr(err);
		assertTrue(log.toString().matches("(?s).*epitex - Hello Fabric world!.*NewTemplateClient.*NewTemplateDataGenerator.*"));
	}

	@Test
	void exampleMixinMerged() {
		new MinecraftServer().method_3735();
		assertTrue(Arrays.stream(MinecraftServer.class.getDeclaredMethods()).anyMatch(m -> m.getName().endsWith("$init")));
	}

	@Test
	void restSagsAndLiftsWhileMoving() {
		class_332 context = frames(200);
		// The stub places items at x 72 + 20·slot, or 43 for the off-hand, and y 221, so the
		// settled hotbar items sit 2 lower while the off-hand item stays put.
		assertEquals("[a@72,223, b@172,223, a@43,221]", context.items.toString());
		assertEquals(context.items, context.overlays);
		player.field_6250 = 1;
		frames(200);
		assertEquals(-0.83f, yOffset.get(0), 0.01f);
		player.field_6250 = 0;
		player.field_6212 = -1;
		frames(200);
		assertEquals(-0.83f, yOffset.get(0), 0.01f);
	}

	@Test
	void jumpKicksOncePerPress() {
		player.jumping = true;
		frames(1);
		// A held jump sets -3.825 on its first frame but not on the next; after resetAll it kicks
		// again even though jumping stays true.
		assertEquals(-3.825f, yVelocity.get(0), 1e-4f);
		frames(1);
		assertNotEquals(-3.825f, yVelocity.get(0), 0.1f);
		resetAll();
		frames(1);
		assertEquals(-3.825f, yVelocity.get(0), 1e-4f);
	}

	@Test
	void crouchSnapHolds500ms() throws Exception {
		player.sprinting = player.crouching = true;
		frames(5);
		player.sprinting = player.crouching = false;
		frames(1);
		assertEquals(List.of(0f, 0f), List.of(yOffset.get(0), xOffset.get(5)));
		Thread.sleep(600);
		frames(1);
		assertEquals(0.25f, yOffset.get(0));
	}

	@Test
	void sprintPullsBySlot() {
		player.inventory.main[3] = new class_1799("b", 1);
		player.sprinting = true;
		frames(200);
		// The pull scales with the slot: slot 3 settles at -4.8 and slot 5 at -8, which is 1.6 per
		// slot.
		assertEquals(-4.8f, xOffset.get(3), 0.01f);
		assertEquals(-8f, xOffset.get(5), 0.01f);
		player.sprinting = false;
		frames(200);
		assertEquals(0f, xOffset.get(5));
	}

	@Test
	void capsAt12AndBounces() {
		yOffset.put(0, 11f);
		yVelocity.put(0, 5f);
		frames(1);
		// 11 plus 5 passes the cap of 12, so the offset is clamped to 12 and the velocity turns
		// negative.
		assertEquals(List.of(12f, -1.3362001f), List.of(yOffset.get(0), yVelocity.get(0)));
	}

	@Test
	void resets() {
		yOffset.put(3, 5f);
		resetIfMissing(3);
		assertEquals(List.of(5f, 0f), List.of(yOffset.get(3), xVelocity.get(3)));
		crouchSnapUntil = 1;
		resetAll();
		assertTrue(yOffset.isEmpty() && xVelocity.isEmpty() && crouchSnapUntil == 0);
	}
}
