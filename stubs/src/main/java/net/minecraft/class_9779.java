// Stand-in: the game's frame tick counter.
package net.minecraft;

public class class_9779 {
}
