// Stand-in: the game client; main is the game's start.
package net.minecraft;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.Loader;
import net.minecraft.server.MinecraftServer;

public class class_310 {
	static final class_310 instance = new class_310();
	public class_746 field_1724;
	public class_327 field_1772 = new class_327();

	public static class_310 method_1551() { return instance; }

	/**
	 * The game client has no main method; this one runs the entrypoints, fills slots from args[0]
	 * and draws one HUD frame per scripted key step.
	 */
	public static void main(String[] args) throws Exception {
		if (System.getProperty("fabric-api.datagen") != null) {
			Loader.invoke("fabric-datagen", new FabricDataGenerator());
			return;
		}
		Loader.invoke("main");
		Loader.invoke("client");
		new MinecraftServer().method_3735();
		class_746 player = instance.field_1724 = new class_746();
		String[] slots = args[0].split(",", -1);
		for (int i = 0; i < slots.length; i++) {
			String[] stack = (slots[i] + ":1").split(":");
			player.inventory.main[i < 9 ? i : 36] = new class_1799(stack[0], Integer.parseInt(stack[1]));
		}
		class_329 hud = new class_329();
		for (int a = 1, frame = 0; a < args.length; a++) {
			String[] keys = (args[a] + "*1").split("\\*");
			for (int n = Integer.parseInt(keys[1]); n > 0; n--) {
				player.field_6250 = keys[0].contains("w") ? 1 : 0;
				player.jumping = keys[0].contains("j");
				player.crouching = keys[0].contains("s");
				player.sprinting = keys[0].contains("r");
				class_332 context = new class_332();
				hud.method_1759(context, new class_9779());
				System.out.println(++frame + " " + context.items);
				Thread.sleep(16);
			}
		}
	}
}
