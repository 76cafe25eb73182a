// Stand-in: the game's HUD; draws hotbar slots 0-8 and the off-hand.
package net.minecraft;

public class class_329 {
	public void method_1759(class_332 context, class_9779 tickCounter) {
		class_746 player = class_310.method_1551().field_1724;
		for (int i = 0; i < 10; i++) {
			method_1762(context, i < 9 ? 72 + i * 20 : 43, 221, tickCounter, player, player.inventory.main[i < 9 ? i : 36], i + 1);
		}
	}

	private void method_1762(class_332 context, int x, int y, class_9779 tickCounter, class_1657 player, class_1799 stack, int seed) {
		if (!stack.method_7960()) {
			// Ignores player and seed, which the game passes to its item draw.
			context.method_51427(stack, x, y);
			context.method_51431(class_310.method_1551().field_1772, stack, x, y);
		}
	}
}
