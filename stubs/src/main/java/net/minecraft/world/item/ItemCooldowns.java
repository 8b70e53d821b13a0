// Stand-in for Minecraft's ItemCooldowns, not the game.
package net.minecraft.world.item;

import java.util.HashSet;
import java.util.Set;

public class ItemCooldowns {
    private final Set<Item> items = new HashSet<>();

    /**
     * Never expires here; Minecraft's cooldown ends after the given ticks.
     */
    public void addCooldown(ItemStack stack, int ticks) {
        this.items.add(stack.getItem());
        System.out.println("[cooldown] " + stack.getItem() + " for " + ticks + " ticks");
    }

    public boolean isOnCooldown(ItemStack stack) {
        return this.items.contains(stack.getItem());
    }
}
