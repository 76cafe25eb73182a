/*
 * Redraws each hotbar stack at an offset driven by per-slot spring physics stored in
 * InventoryPhysics. chaos$beginHotbar runs at the start of a hotbar pass and flags a newly started
 * jump. chaos$renderHotbarItem then steps one slot's state, stores it, draws the stack at the
 * shifted position and cancels the normal draw. State advances once per draw call, not once per
 * game tick.
 */
package com.obrelia.hotBar.mixin;

import com.obrelia.hotBar.unit.InventoryPhysics;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_746;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class HotbarChaosMixin {

    /**
     * Shared between the two handlers: it is set once per pass and read by every item draw in that
     * pass, so all slots get the same jump kick.
     */
    @Unique
    private static boolean jumpImpulseThisFrame = false;

    @Inject(method = "method_1759", at = @At("HEAD"))
    private void chaos$beginHotbar(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        class_746 player = class_310.method_1551().field_1724;
        if (player == null) return;

        boolean jumpingNow = player.method_70673();

        // True only on the pass where jumping starts, such as wasJumping false and jumpingNow
        // true; holding jump keeps it false afterwards.
        jumpImpulseThisFrame = jumpingNow && !InventoryPhysics.wasJumping;
        InventoryPhysics.wasJumping = jumpingNow;
    }

    @Inject(
            method = "method_1762",
            at = @At("HEAD"),
            cancellable = true
    )
    private void chaos$renderHotbarItem(
            class_332 context,
            int x,
            int y,
            class_9779 tickCounter,
            class_1657 player,
            class_1799 stack,
            int seed,
            CallbackInfo ci
    ) {
        // Returning without cancelling leaves empty stacks to the normal draw.
        if (player == null || stack.method_7960()) return;

        class_310 client = class_310.method_1551();
        // The HUD numbers its draws from 1 in slot order, so equal stacks keep their own slot.
        int slot = seed - 1;

        // Draws numbered outside 1 to 9 keep normal rendering and never touch the shared maps.
        if (slot < 0 || slot > 8) return;

        InventoryPhysics.resetIfMissing(slot);

        boolean moving = Math.abs(player.field_6250) > 0.01f || Math.abs(player.field_6212) > 0.01f;
        boolean sprinting = player.method_5624();
        boolean crouching = player.method_5715();

        float yOffsetValue = InventoryPhysics.yOffset.get(slot);
        float yVelocityValue = InventoryPhysics.yVelocity.get(slot);
        float xOffsetValue = InventoryPhysics.xOffset.get(slot);
        float xVelocityValue = InventoryPhysics.xVelocity.get(slot);

        if (crouching) {
            // Each crouched frame pushes the deadline 500 ms ahead, so offsets stay zeroed for
            // half a second after crouching stops.
            InventoryPhysics.crouchSnapUntil = System.currentTimeMillis() + 500;
        }

        boolean snapped = System.currentTimeMillis() < InventoryPhysics.crouchSnapUntil;

        if (snapped) {
            yOffsetValue = 0f;
            yVelocityValue = 0f;
            xOffsetValue = 0f;
            xVelocityValue = 0f;
        } else {
            float gravity = 0.25f;
            yVelocityValue += gravity;

            // At rest, gravity balances the spring at 0.25 / 0.12 ≈ 2.08 px below the slot. While
            // moving, the net push of -0.1 settles it near -0.83 px.
            float spring = -yOffsetValue * 0.12f;
            yVelocityValue += spring;

            if (moving) {
                yVelocityValue -= 0.35f;
            }

            if (jumpImpulseThisFrame) {
                // This replaces the velocity rather than adding to it: the stack moves 4.5 px up,
                // and the velocity is then damped to -3.825.
                yVelocityValue = -4.5f;
            }

            yOffsetValue += yVelocityValue;
            yVelocityValue *= 0.85f;

            // This is the floor 12 px below the slot; a hit reverses the velocity at 40% strength.
            if (yOffsetValue > 12f) {
                yOffsetValue = 12f;
                yVelocityValue *= -0.4f;
            }

            // Sprinting pulls later slots further left: slot 8 targets -12.8 px, while slot 0
            // stays put.
            float targetX = sprinting ? -slot * 1.6f : 0f;

            xVelocityValue += (targetX - xOffsetValue) * 0.18f;
            xVelocityValue *= 0.65f;

            xOffsetValue += xVelocityValue;

            // A tiny negative residue would floor one pixel off, so it is cleared once sprinting
            // ends.
            if (!sprinting && Math.abs(xOffsetValue) < 0.01f && Math.abs(xVelocityValue) < 0.01f) {
                xOffsetValue = 0f;
                xVelocityValue = 0f;
            }
        }

        InventoryPhysics.yOffset.put(slot, yOffsetValue);
        InventoryPhysics.yVelocity.put(slot, yVelocityValue);
        InventoryPhysics.xOffset.put(slot, xOffsetValue);
        InventoryPhysics.xVelocity.put(slot, xVelocityValue);

        // Rounds down, so an offset of -0.3 draws one pixel left of the slot.
        int drawX = class_3532.method_15375(x + xOffsetValue);
        int drawY = class_3532.method_15375(y + yOffsetValue);

        context.method_51427(stack, drawX, drawY);
        context.method_51431(client.field_1772, stack, drawX, drawY);

        // Skips the original draw, which would otherwise also show the stack at its unshifted
        // spot.
        ci.cancel();
    }
}
