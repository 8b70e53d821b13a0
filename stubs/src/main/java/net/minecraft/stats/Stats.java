// Stand-in for Minecraft's Stats, not the game: a statistic is named by its type and item.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public record Stats(String type) {
    public static final Stats ITEM_USED = new Stats("minecraft.used");

    public String get(Item item) {
        return this.type + ":" + item;
    }
}
