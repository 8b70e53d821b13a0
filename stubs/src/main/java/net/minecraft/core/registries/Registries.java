// Stand-in for Minecraft's Registries, not the game.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public final class Registries {
    /**
     * Typed as a key of Item; Minecraft's registry key is ResourceKey<Registry<Item>>.
     */
    public static final ResourceKey<Item> ITEM = ResourceKey.createRegistryKey("item");
    public static final ResourceKey<CreativeModeTab> CREATIVE_MODE_TAB = ResourceKey.createRegistryKey("creative_mode_tab");
}
