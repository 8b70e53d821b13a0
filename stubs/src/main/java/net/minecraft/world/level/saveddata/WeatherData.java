// Stand-in for Minecraft's WeatherData, not the game.
package net.minecraft.world.level.saveddata;

public record WeatherData(int clearWeatherTime, int rainTime, boolean isRaining, boolean isThundering) {
}
