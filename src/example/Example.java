/*
 * Runs the mod in a console loop with no game running. It builds the mod's entry point on a fresh
 * event bus. It posts one register event for items and one for creative tabs, takes the weather
 * jar and the tab out of them, and prints the tab's title, icon and display items. It then reads
 * one command per line from standard input to set the server weather, to toggle whether later
 * server levels have a sky, or to use the jar held in the main hand. The server, the sky flag, the
 * player and the single jar stack stay the same across commands, so each command sees the effect
 * of the ones before it.
 */
package dev.melberel.rainraingoaway.example;

import static net.minecraft.world.InteractionHand.MAIN_HAND;

import java.util.Random;
import java.util.Scanner;

import dev.melberel.rainraingoaway.RainRainGoAway;
import dev.melberel.rainraingoaway.neoforge.RainRainGoAwayNeoForge;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.registries.RegisterEvent;

/** Plays the game's part for the mod, as the README says. */
public final class Example {
    public static void main(String[] args) {
        var modEventBus = BusBuilder.builder().build();
        new RainRainGoAwayNeoForge(modEventBus);
        // Each register event fires only the suppliers for its own registry, so the item and the
        // tab need one post each. A get for an id that was not registered returns null.
        Item jar = (Item) modEventBus.post(new RegisterEvent(Registries.ITEM)).get(RainRainGoAway.id(RainRainGoAway.WEATHER_JAR));
        var tab = (CreativeModeTab) modEventBus.post(new RegisterEvent(Registries.CREATIVE_MODE_TAB)).get(RainRainGoAway.id(RainRainGoAway.CREATIVE_TAB));
        System.out.println("Tab " + tab.title() + ", icon " + jar.getName(tab.icon().get()));
        tab.getDisplayItems().forEach(stack -> System.out.println("  " + jar.getName(stack)));

        var server = new MinecraftServer();
        var random = new Random();
        boolean sky = true;
        var player = new Player();
        var stack = new ItemStack(jar);
        player.setItemInHand(MAIN_HAND, stack);
        for (var in = new Scanner(System.in); in.hasNextLine(); ) {
            String command = in.nextLine().trim();
            switch (command) {
                // Clear weather: the clear timer is drawn from RAIN_DELAY, and rain time is 0 with
                // no rain or thunder.
                case "weather clear" -> server.setWeatherParameters(ServerLevel.RAIN_DELAY.sample(random), 0, false, false);
                // Rain for a RAIN_DURATION draw with no clear timer. The thunder case below does
                // the same with a THUNDER_DURATION draw and thundering set.
                case "weather rain" -> server.setWeatherParameters(0, ServerLevel.RAIN_DURATION.sample(random), true, false);
                case "weather thunder" -> server.setWeatherParameters(0, ServerLevel.THUNDER_DURATION.sample(random), true, true);
                // Only the flag changes here; it takes effect in the next ServerLevel that a use
                // command builds.
                case "sky on", "sky off" -> sky = command.equals("sky on");
                case "use", "client" -> {
                    // "use" wraps the shared server in a new ServerLevel with the current sky
                    // flag. "client" passes a plain Level, which stands for the client side, so
                    // the server weather is not touched.
                    System.out.println(jar.use(command.equals("use") ? new ServerLevel(server, new DimensionType(sky)) : new Level(), player, MAIN_HAND) + ": " + jar.getName(stack));
                    // The tooltip gets null context, display and flag, and only the line consumer
                    // is real.
                    jar.appendHoverText(stack, null, null, line -> System.out.println("  " + line), null);
                    System.out.println(server.getWeatherData());
                }
                // Any other input, including an empty line once trimmed, prints the command list.
                default -> System.out.println("commands: weather clear|rain|thunder, sky on|off, use, client");
            }
        }
    }
}
