// Stand-in for Minecraft's DimensionType, not the game.
package net.minecraft.world.level.dimension;

public record DimensionType(boolean hasSkyLight) {
}
