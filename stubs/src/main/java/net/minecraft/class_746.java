// Stand-in: the game's local player.
package net.minecraft;

public class class_746 extends class_1657 {
	public boolean method_70673() { return jumping; }
}
