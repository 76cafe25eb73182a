// Stand-in: the loader's main entrypoint type.
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}
