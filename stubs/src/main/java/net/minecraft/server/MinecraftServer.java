// Stand-in for Minecraft's MinecraftServer, not the game.
package net.minecraft.server;

import net.minecraft.world.level.saveddata.WeatherData;

public class MinecraftServer {
    private WeatherData weatherData = new WeatherData(0, 0, false, false);

    public WeatherData getWeatherData() {
        return this.weatherData;
    }

    public void setWeatherParameters(int clearTime, int rainTime, boolean raining, boolean thundering) {
        // Weather timers never tick down here, unlike in the game.
        this.weatherData = new WeatherData(clearTime, rainTime, raining, thundering);
    }
}
