// Stand-in for Minecraft's DataComponents, not the game: each constant is the key of its component type.
package net.minecraft.core.component;

import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.CustomModelData;

public final class DataComponents<T> {
    public static final DataComponents<CustomData> CUSTOM_DATA = new DataComponents<>();
    public static final DataComponents<CustomModelData> CUSTOM_MODEL_DATA = new DataComponents<>();
    public static final DataComponents<Boolean> ENCHANTMENT_GLINT_OVERRIDE = new DataComponents<>();
}
