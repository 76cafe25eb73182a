// Stand-in: the game's player; the game sets its input fields.
package net.minecraft;

public class class_1657 {
	public float field_6250, field_6212;
	public boolean jumping, sprinting, crouching;
	public final class_1661 inventory = new class_1661();

	public boolean method_5624() { return sprinting; }
	public boolean method_5715() { return crouching; }
}
