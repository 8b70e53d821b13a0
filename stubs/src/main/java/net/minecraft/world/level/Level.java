// Stand-in for Minecraft's Level, not the game: as itself, a client level.
package net.minecraft.world.level;

public class Level {
}
