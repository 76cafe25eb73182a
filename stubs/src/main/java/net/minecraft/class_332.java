// Stand-in: the game's draw context; records what it is asked to draw.
package net.minecraft;

import java.util.*;

public class class_332 {
	public final List<String> items = new ArrayList<>(), overlays = new ArrayList<>();

	public void method_51427(class_1799 stack, int x, int y) { items.add(stack + "@" + x + "," + y); }
	public void method_51431(class_327 renderer, class_1799 stack, int x, int y) { overlays.add(stack + "@" + x + "," + y); }
}
