package com.obrelia.hotBar;

import net.fabricmc.api.ClientModInitializer;

// This class will not load on dedicated servers. Accessing client only code from here is safe.
public class NewTemplateClient implements ClientModInitializer {
    /**
     * Runs once at client start and registers nothing, so client-side setup belongs here.
     */
    @Override
    public void onInitializeClient() {
        // This entrypoint is suitable for setting up client-specific logic, such as rendering.
    }
}
