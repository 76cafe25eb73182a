/*
 * Mixin into MinecraftServer that injects a handler at the head of one of its methods; the handler
 * body is empty, so that method runs unchanged.
 */
package com.obrelia.hotBar.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public class ExampleMixin {
	@Inject(at = @At("HEAD"), method = "method_3735")
	private void init(CallbackInfo info) {
	// This code is injected into the start of MinecraftServer.loadLevel()V
	}
}
