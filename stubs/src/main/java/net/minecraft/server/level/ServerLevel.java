// Stand-in for Minecraft's ServerLevel, not the game.
package net.minecraft.server.level;

import java.util.Random;

import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.saveddata.WeatherData;

public class ServerLevel extends Level {
    public static final UniformInt RAIN_DELAY = new UniformInt(12000, 180000);
    public static final UniformInt RAIN_DURATION = new UniformInt(12000, 24000);
    public static final UniformInt THUNDER_DURATION = new UniformInt(3600, 15600);

    private final MinecraftServer server;
    private final DimensionType dimensionType;

    public ServerLevel(MinecraftServer server, DimensionType dimensionType) {
        this.server = server;
        this.dimensionType = dimensionType;
    }

    public MinecraftServer getServer() {
        return this.server;
    }

    public DimensionType dimensionType() {
        return this.dimensionType;
    }

    public WeatherData getWeatherData() {
        return this.server.getWeatherData();
    }

    /**
     * Gives a fresh java.util.Random on each call; Minecraft gives the level's own RandomSource.
     */
    public Random getRandom() {
        return new Random();
    }

    /**
     * Only prints; Minecraft sends the particles to nearby players.
     */
    public void sendParticles(String type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        System.out.printf("[particles] %d %s at %.1f %.1f %.1f%n", count, type, x, y, z);
    }

    public void playSound(Player player, double x, double y, double z, String sound, SoundSource source, float volume, float pitch) {
        System.out.println("[sound] " + sound);
    }
}
