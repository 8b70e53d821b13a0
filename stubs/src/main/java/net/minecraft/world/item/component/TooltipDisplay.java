// Stand-in for Minecraft's TooltipDisplay, not the game.
package net.minecraft.world.item.component;

public interface TooltipDisplay {
}
