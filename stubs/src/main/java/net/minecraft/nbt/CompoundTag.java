// Stand-in for Minecraft's CompoundTag, not the game.
package net.minecraft.nbt;

import java.util.HashMap;

/**
 * Holds strings only, unlike Minecraft's CompoundTag.
 */
public final class CompoundTag extends HashMap<String, String> {
    public String getStringOr(String key, String defaultValue) {
        return getOrDefault(key, defaultValue);
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public CompoundTag copy() {
        return (CompoundTag) clone();
    }
}
