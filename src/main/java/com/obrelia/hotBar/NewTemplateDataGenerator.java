/*
 * Fabric data-generation entrypoint whose hook receives the generator but adds no providers or
 * packs to it.
 */
package com.obrelia.hotBar;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class NewTemplateDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {

	}
}
