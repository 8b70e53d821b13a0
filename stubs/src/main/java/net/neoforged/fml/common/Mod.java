// Stand-in for NeoForge's @Mod, not the loader.
package net.neoforged.fml.common;

public @interface Mod {
    String value();
}
