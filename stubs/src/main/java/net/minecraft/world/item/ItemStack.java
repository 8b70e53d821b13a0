// Stand-in for Minecraft's ItemStack, not the game.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponents;

/**
 * Has no count, unlike Minecraft's ItemStack, so stack size never matters here.
 */
public final class ItemStack {
    private final Item item;
    private final Map<DataComponents<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return this.item;
    }

    public <T> T getOrDefault(DataComponents<? extends T> type, T defaultValue) {
        return (T) this.components.getOrDefault(type, defaultValue);
    }

    public <T> void set(DataComponents<T> type, T value) {
        this.components.put(type, value);
    }

    public void remove(DataComponents<?> type) {
        this.components.remove(type);
    }

    public static boolean isSameItemSameComponents(ItemStack first, ItemStack second) {
        return first.item == second.item && first.components.equals(second.components);
    }
}
