// Stand-in for Minecraft's SoundEvents, not the game.
package net.minecraft.sounds;

public final class SoundEvents {
    /**
     * Strings here, not Minecraft's SoundEvent holders.
     */
    public static final String BOTTLE_FILL = "item.bottle.fill";
    public static final String BOTTLE_EMPTY = "item.bottle.empty";
    public static final String AMETHYST_BLOCK_CHIME = "block.amethyst_block.chime";
    public static final String LIGHTNING_BOLT_THUNDER = "entity.lightning_bolt.thunder";
    public static final String WEATHER_RAIN = "weather.rain";
}
