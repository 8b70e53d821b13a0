// Stand-in for Minecraft's Player, not the game: it stands at 0 64 0.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;

public class Player {
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private ItemStack mainHand;
    private Component lastOverlayMessage;

    /**
     * Ignores the hand and always gives the main-hand stack.
     */
    public ItemStack getItemInHand(InteractionHand hand) {
        return this.mainHand;
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        this.mainHand = stack;
    }

    public void sendOverlayMessage(Component message) {
        this.lastOverlayMessage = message;
        System.out.println("[overlay] " + message);
    }

    public Component getLastOverlayMessage() {
        return this.lastOverlayMessage;
    }

    public ItemCooldowns getCooldowns() {
        return this.cooldowns;
    }

    public void awardStat(String stat) {
        System.out.println("[stat] " + stat);
    }

    /**
     * Fixed position; a real player's position follows its movement.
     */
    public double getX() {
        return 0;
    }

    public double getEyeY() {
        return 65.62;
    }

    public double getZ() {
        return 0;
    }
}
