/*
 * Tests the weather jar against stub game classes. A static block builds the mod on a fresh event
 * bus and pulls the jar and its creative tab out of register events, once for all tests. The use
 * helper sets the server weather, puts a stack in the main hand and uses the jar on a new server
 * level. Each test then checks the result, the last overlay message, the stack's stored weather,
 * the cooldown and the server weather that follows. The key helper turns every text a check reads
 * into its translation key before comparing.
 */
package dev.melberel.rainraingoaway;

import static dev.melberel.rainraingoaway.StoredWeather.NONE;
import static dev.melberel.rainraingoaway.StoredWeather.RAIN;
import static dev.melberel.rainraingoaway.StoredWeather.THUNDER;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.FAIL;
import static net.minecraft.world.InteractionResult.SUCCESS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import dev.melberel.rainraingoaway.neoforge.RainRainGoAwayNeoForge;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

class WeatherJarTest {
    private static final WeatherJarItem JAR;
    private static final CreativeModeTab TAB;
    /**
     * The whole English language file as one string, read once; key() searches it for quoted
     * names.
     */
    private static final String ENGLISH = text("/assets/rainraingoaway/lang/en_us.json");

    static {
        var modEventBus = BusBuilder.builder().build();
        new RainRainGoAwayNeoForge(modEventBus);
        // A null here, from an id missing in this registry, would surface only as a
        // NullPointerException in the first test that uses JAR.
        JAR = (WeatherJarItem) modEventBus.post(new RegisterEvent(Registries.ITEM)).get(RainRainGoAway.id(RainRainGoAway.WEATHER_JAR));
        TAB = (CreativeModeTab) modEventBus.post(new RegisterEvent(Registries.CREATIVE_MODE_TAB)).get(RainRainGoAway.id(RainRainGoAway.CREATIVE_TAB));
    }

    /**
     * JUnit makes a new instance for each test method, so weather, overlay messages and cooldowns
     * never carry over between tests.
     */
    private final MinecraftServer server = new MinecraftServer();
    private final Player player = new Player();

    private static String text(String resource) {
        // The \A delimiter matches only at the start of the input, so next() returns the whole
        // resource. A missing resource gives a null stream, which the Scanner constructor rejects.
        return new Scanner(WeatherJarTest.class.getResourceAsStream(resource)).useDelimiter("\\A").next();
    }

    /** Each text read here, with its arguments, needs an entry in en_us.json. */
    private static String key(Component text) {
        // Looks for the key in quotes followed at once by a colon, as a JSON member name appears
        // in the file.
        assertTrue(ENGLISH.contains('"' + text.key() + "\":"), text.key());
        // Recurses into every argument, so each argument must itself be a Component, or the cast
        // throws ClassCastException.
        List.of(text.args()).forEach(arg -> key((Component) arg));
        return text.key();
    }

    private List<String> tooltip(ItemStack stack) {
        List<String> lines = new ArrayList<>();
        // Collects keys in the order the jar emits lines, so the tooltip test also checks line
        // order.
        JAR.appendHoverText(stack, null, null, line -> lines.add(key(line)), null);
        return lines;
    }

    private InteractionResult use(StoredWeather weather, boolean sky, ItemStack stack) {
        // Clear timer 0 and rain time 100 for all three cases. NONE gives a clear sky, RAIN gives
        // rain, and THUNDER gives rain plus thunder.
        this.server.setWeatherParameters(0, 100, weather != NONE, weather == THUNDER);
        this.player.setItemInHand(MAIN_HAND, stack);
        // Each call builds a new ServerLevel over the same server, so weather changed by one use
        // is what the next use sees.
        return JAR.use(new ServerLevel(this.server, new DimensionType(sky)), this.player, MAIN_HAND);
    }

    private void assertMessage(String key) {
        // Only the most recent overlay message is checked. If none was sent, key() gets null and
        // throws on text.key().
        assertEquals("message.rainraingoaway." + key, key(this.player.getLastOverlayMessage()));
    }

    @Test
    void loadingRegistersTheJarAndItsTab() {
        assertTrue(text("/META-INF/neoforge.mods.toml").contains("modId = \"rainraingoaway\""));
        assertEquals("itemGroup.rainraingoaway", key(TAB.title()));
        String name = "item.rainraingoaway.weather_jar";
        // The display order is fixed: empty jar, then rain, then thunder, each named by its own
        // key.
        assertEquals(List.of(name, name + ".rain", name + ".thunder"),
                TAB.getDisplayItems().stream().map(stack -> key(JAR.getName(stack))).toList());
        // The icon must be a thunder-filled jar, matched by item and by all components.
        assertTrue(ItemStack.isSameItemSameComponents(WeatherJarItem.filledWith(JAR, THUNDER), TAB.icon().get()));
    }

    @ParameterizedTest
    @EnumSource(names = {"RAIN", "THUNDER"})
    void captureClearsTheSkyAndFillsTheJar(StoredWeather caught) {
        ItemStack stack = new ItemStack(JAR);
        assertEquals(SUCCESS, use(caught, true, stack));
        assertMessage("captured");
        assertEquals(caught, WeatherJarItem.getStoredWeather(stack));
        assertTrue(this.player.getCooldowns().isOnCooldown(stack));
        var weather = this.server.getWeatherData();
        // Capture must leave no rain, no thunder and a zero rain timer.
        assertFalse(weather.isRaining() || weather.isThundering() || weather.rainTime() != 0);
        // The bounds match ServerLevel.RAIN_DELAY, 12000 to 180000 ticks inclusive.
        assertTrue(weather.clearWeatherTime() >= 12000 && weather.clearWeatherTime() <= 180000);
    }

    @ParameterizedTest
    @EnumSource(names = {"RAIN", "THUNDER"})
    void releaseReplacesOnlyOtherWeatherAndEmptiesTheJar(StoredWeather stored) {
        ItemStack stack = WeatherJarItem.filledWith(JAR, stored);
        // Releasing into the weather already stored fails and keeps the jar full.
        assertEquals(FAIL, use(stored, true, stack));
        assertMessage("already_" + stored.serializedName());
        assertEquals(stored, WeatherJarItem.getStoredWeather(stack));

        // Meets the other weather: stored RAIN faces THUNDER and stored THUNDER faces RAIN.
        assertEquals(SUCCESS, use(stored == RAIN ? THUNDER : RAIN, true, stack));
        assertMessage("released");
        // A released jar must carry no components at all, just like a fresh stack.
        assertTrue(ItemStack.isSameItemSameComponents(new ItemStack(JAR), stack));
        var weather = this.server.getWeatherData();
        assertTrue(weather.isRaining() && weather.clearWeatherTime() == 0 && weather.rainTime() >= 3600);
        // Thunder follows only when thunder was stored; released rain turns off the thunder that
        // was in the sky.
        assertEquals(stored == THUNDER, weather.isThundering());
    }

    @Test
    void aClearSkyOrNoSkyFailsAndAClientOnlyAnswersSuccess() {
        ItemStack stack = new ItemStack(JAR);
        // A fresh stack holds NONE, and under a clear sky there is nothing to capture.
        assertEquals(FAIL, use(NONE, true, stack));
        assertMessage("nothing_to_catch");
        assertEquals(FAIL, use(RAIN, false, stack));
        assertMessage("no_sky");
        // A plain Level stands for the client. It answers SUCCESS while leaving the rain set by
        // the previous call and the empty jar as they were.
        assertEquals(SUCCESS, JAR.use(new Level(), this.player, MAIN_HAND));
        assertTrue(this.server.getWeatherData().isRaining());
        assertEquals(NONE, WeatherJarItem.getStoredWeather(stack));
        // None of the three uses above put the jar on cooldown.
        assertFalse(this.player.getCooldowns().isOnCooldown(stack));
    }

    @Test
    void theTooltipFollowsTheStoredWeather() {
        String prefix = "tooltip.rainraingoaway.weather_jar.";
        assertEquals(List.of(prefix + "empty", prefix + "capture_hint"), tooltip(new ItemStack(JAR)));
        assertEquals(List.of(prefix + "contains", prefix + "release_hint"), tooltip(WeatherJarItem.filledWith(JAR, RAIN)));
    }

    @Test
    void unknownNamesReadAsEmptyAndOtherCustomDataSurvives() {
        // An unknown name maps to NONE rather than throwing.
        assertEquals(NONE, StoredWeather.byName("snow"));
        CompoundTag tag = new CompoundTag();
        tag.putString("other:key", "kept");
        ItemStack stack = new ItemStack(JAR);
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
        // Filling and then emptying must remove the jar's own entry and leave every other entry,
        // so the result equals the original tag exactly.
        WeatherJarItem.setStoredWeather(stack, RAIN);
        WeatherJarItem.setStoredWeather(stack, NONE);
        // The EMPTY fallback covers the case where the component was removed, and copyTag compares
        // by map contents.
        assertEquals(tag, stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag());
    }
}
