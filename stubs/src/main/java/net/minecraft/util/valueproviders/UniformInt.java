// Stand-in for Minecraft's UniformInt, not the game.
package net.minecraft.util.valueproviders;

import java.util.Random;

public record UniformInt(int minInclusive, int maxInclusive) {
    public int sample(Random random) {
        return random.nextInt(this.minInclusive, this.maxInclusive + 1);
    }
}
