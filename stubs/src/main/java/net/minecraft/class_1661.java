// Stand-in: the game's inventory, main slots 0-35 (0-8 the hotbar), off-hand at 36.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
	public final class_1799[] main = new class_1799[37];

	{ Arrays.fill(main, new class_1799("", 0)); }
}
