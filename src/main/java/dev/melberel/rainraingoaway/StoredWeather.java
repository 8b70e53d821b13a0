/*
 * Names each weather a jar can hold, with the string saved in item data and model data and the
 * colour used in chat text. byName maps a saved string back and falls back to NONE for any unknown
 * name, so a stack without the key reads as empty.
 */
package dev.melberel.rainraingoaway;

import net.minecraft.ChatFormatting;

/** The weather state held by a jar. NONE means the jar is empty. */
public enum StoredWeather {
    NONE("none", ChatFormatting.GRAY),
    RAIN("rain", ChatFormatting.AQUA),
    THUNDER("thunder", ChatFormatting.YELLOW);

    private final String serializedName;
    private final ChatFormatting color;

    StoredWeather(String serializedName, ChatFormatting color) {
        this.serializedName = serializedName;
        this.color = color;
    }

    public String serializedName() {
        return this.serializedName;
    }

    public ChatFormatting color() {
        return this.color;
    }

    public String translationKey() {
        // For example, RAIN gives weather.rainraingoaway.rain.
        return "weather.rainraingoaway." + this.serializedName;
    }

    public static StoredWeather byName(String name) {
        for (StoredWeather weather : values()) {
            if (weather.serializedName.equals(name)) {
                return weather;
            }
        }

        return NONE;
    }
}
