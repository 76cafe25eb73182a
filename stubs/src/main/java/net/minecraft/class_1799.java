// Stand-in: the game's item stack.
package net.minecraft;

public record class_1799(String name, int count) {
	public boolean method_7960() { return name.isEmpty() || count < 1; }
	public String toString() { return name; }
}
