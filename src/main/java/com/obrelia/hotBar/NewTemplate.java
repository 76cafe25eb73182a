/*
 * Fabric mod entrypoint whose initialization only logs a greeting through a static logger named
 * with the mod id.
 */
package com.obrelia.hotBar;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NewTemplate implements ModInitializer {
	public static final String MOD_ID = "epitex";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Hello Fabric world!");
    }
}
