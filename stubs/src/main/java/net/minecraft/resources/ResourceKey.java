// Stand-in for Minecraft's ResourceKey, not the game.
package net.minecraft.resources;

public record ResourceKey<T>(Identifier registry, Identifier location) {
    public static <T> ResourceKey<T> create(ResourceKey<T> registryKey, Identifier location) {
        return new ResourceKey<>(registryKey.location(), location);
    }

    /**
     * Takes a path string; Minecraft takes an identifier.
     */
    public static <T> ResourceKey<T> createRegistryKey(String path) {
        return new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "root"), Identifier.fromNamespaceAndPath("minecraft", path));
    }
}
