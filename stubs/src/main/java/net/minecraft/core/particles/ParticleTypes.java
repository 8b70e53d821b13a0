// Stand-in for Minecraft's ParticleTypes, not the game.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final String CLOUD = "cloud";
    public static final String SPLASH = "splash";
    public static final String FALLING_WATER = "falling_water";
    public static final String ELECTRIC_SPARK = "electric_spark";
}
