/*
 * Registers the jar item and the creative tab on NeoForge through two deferred registers, which
 * the constructor attaches to the mod event bus. The item factory receives the registered id and
 * hands it to the shared properties helper. The tab reads the jar holder lazily, for its icon and
 * for its listed contents, so it only needs the jar registered by the time the tab is built or
 * shown.
 */
package dev.melberel.rainraingoaway.neoforge;

import static dev.melberel.rainraingoaway.RainRainGoAway.MOD_ID;
import static dev.melberel.rainraingoaway.RainRainGoAway.configureCreativeTab;
import static dev.melberel.rainraingoaway.RainRainGoAway.creativeTabItems;
import static dev.melberel.rainraingoaway.RainRainGoAway.weatherJarProperties;

import dev.melberel.rainraingoaway.RainRainGoAway;
import dev.melberel.rainraingoaway.WeatherJarItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(MOD_ID)
public final class RainRainGoAwayNeoForge {
    private static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MOD_ID);
    private static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MOD_ID);

    /**
     * The factory receives the registered id, so the properties carry the same registry key as the
     * entry.
     */
    private static final DeferredHolder<Item, Item> WEATHER_JAR = ITEMS.register(
            RainRainGoAway.WEATHER_JAR,
            id -> new WeatherJarItem(weatherJarProperties(id))
    );

    private static final DeferredHolder<CreativeModeTab, CreativeModeTab> CREATIVE_TAB = CREATIVE_TABS.register(
            RainRainGoAway.CREATIVE_TAB,
            () -> configureCreativeTab(CreativeModeTab.builder(), WEATHER_JAR)
                    .displayItems((parameters, output) -> creativeTabItems(WEATHER_JAR.get())
                            .forEach(output::accept))
                    .build()
    );

    /**
     * Attaching both registers to the mod bus is what lets their entries be added during
     * registration.
     */
    public RainRainGoAwayNeoForge(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
        CREATIVE_TABS.register(modEventBus);
    }
}
