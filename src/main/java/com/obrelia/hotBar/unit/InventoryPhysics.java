/*
 * Static per-slot state shared by the hotbar mixin: offsets and velocities keyed by slot, a crouch
 * deadline and the previous jump state.
 */
package com.obrelia.hotBar.unit;

import java.util.HashMap;
import java.util.Map;

public final class InventoryPhysics {

    public static final Map<Integer, Float> yOffset = new HashMap<>();
    public static final Map<Integer, Float> yVelocity = new HashMap<>();
    public static final Map<Integer, Float> xOffset = new HashMap<>();
    public static final Map<Integer, Float> xVelocity = new HashMap<>();

    /**
     * Epoch milliseconds until which offsets are forced to zero; 0 never blocks.
     */
    public static long crouchSnapUntil = 0;
    public static boolean wasJumping = false;

    private InventoryPhysics() {}

    public static void resetIfMissing(int slot) {
        yOffset.putIfAbsent(slot, 0f);
        yVelocity.putIfAbsent(slot, 0f);
        xOffset.putIfAbsent(slot, 0f);
        xVelocity.putIfAbsent(slot, 0f);
    }

    /**
     * After this, the next resetIfMissing call restarts each slot at rest.
     */
    public static void resetAll() {
        yOffset.clear();
        yVelocity.clear();
        xOffset.clear();
        xVelocity.clear();
        wasJumping = false;
        crouchSnapUntil = 0;
    }
}
