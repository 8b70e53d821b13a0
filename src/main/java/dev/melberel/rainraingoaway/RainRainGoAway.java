/*
 * Holds the mod id, registry path strings and builder helpers that a loader entry point combines
 * into one jar item and one creative tab. Both tab helpers build jars through
 * WeatherJarItem.filledWith. The tab icon is a thunder jar, and the tab lists an empty jar, a rain
 * jar and a thunder jar in that order.
 */
package dev.melberel.rainraingoaway;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

/** Shared, loader-agnostic constants and item definitions. */
public final class RainRainGoAway {
    public static final String MOD_ID = "rainraingoaway";
    public static final String WEATHER_JAR = "weather_jar";
    public static final String CREATIVE_TAB = "main";

    private RainRainGoAway() {
    }

    /**
     * Puts every id under the MOD_ID namespace, e.g. id("weather_jar") gives
     * rainraingoaway:weather_jar.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }

    /**
     * The given id becomes the item's registry key, so it must match the id the item is registered
     * under; a stack size of one keeps each jar's weather separate.
     */
    public static Item.Properties weatherJarProperties(Identifier id) {
        return new Item.Properties()
                .setId(ResourceKey.create(Registries.ITEM, id))
                .stacksTo(1)
                .rarity(Rarity.UNCOMMON);
    }

    public static CreativeModeTab.Builder configureCreativeTab(CreativeModeTab.Builder builder, Supplier<? extends Item> weatherJar) {
        return builder
                .title(Component.translatable("itemGroup.rainraingoaway"))
                .icon(() -> WeatherJarItem.filledWith(weatherJar.get(), StoredWeather.THUNDER));
    }

    public static List<ItemStack> creativeTabItems(Item weatherJar) {
        return List.of(
                new ItemStack(weatherJar),
                WeatherJarItem.filledWith(weatherJar, StoredWeather.RAIN),
                WeatherJarItem.filledWith(weatherJar, StoredWeather.THUNDER));
    }
}
