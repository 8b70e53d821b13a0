/*
 * Defines the jar item. A right-click on the server either captures the current rain or thunder
 * into an empty jar and clears the sky, or releases the stored weather, starts a new spell of it
 * and empties the jar. The stored state is a string under one key in the stack's custom data.
 * setStoredWeather writes it together with the model data and the glint, so the three stay in
 * step. getStoredWeather reads it back, and the name, tooltip and use logic all branch on that
 * value.
 */
package dev.melberel.rainraingoaway;

import static dev.melberel.rainraingoaway.RainRainGoAway.MOD_ID;
import static dev.melberel.rainraingoaway.RainRainGoAway.WEATHER_JAR;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.CustomModelData;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.WeatherData;

/** Jar that captures and re-releases rain or thunder, with a visual variant per contained weather. */
public class WeatherJarItem extends Item {
    /**
     * Prefixed with the mod id to keep it apart from other keys in the same custom data tag.
     */
    private static final String STORED_WEATHER_TAG = MOD_ID + ":stored_weather";
    /**
     * 40 ticks, two seconds at the normal 20 ticks per second.
     */
    private static final int COOLDOWN_TICKS = 40;

    public WeatherJarItem(Properties properties) {
        super(properties);
    }

    public static StoredWeather getStoredWeather(ItemStack stack) {
        CustomData data = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
        // A missing key yields the default, which matches no weather name and so reads as NONE.
        return StoredWeather.byName(data.copyTag().getStringOr(STORED_WEATHER_TAG, ""));
    }

    public static void setStoredWeather(ItemStack stack, StoredWeather weather) {
        // Edits a copy of the tag and writes it back at the end, which keeps any other keys in the
        // custom data.
        CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();

        // Emptying drops the key, the model variant and the glint together, so an empty jar shows
        // the plain model with no shine.
        if (weather == StoredWeather.NONE) {
            tag.remove(STORED_WEATHER_TAG);
            stack.remove(DataComponents.CUSTOM_MODEL_DATA);
            stack.remove(DataComponents.ENCHANTMENT_GLINT_OVERRIDE);
        } else {
            tag.putString(STORED_WEATHER_TAG, weather.serializedName());
            // The model data string carries the stored weather so the model can show a matching variant.
            stack.set(DataComponents.CUSTOM_MODEL_DATA,
                    new CustomModelData(List.of(), List.of(), List.of(weather.serializedName()), List.of()));
            stack.set(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true);
        }

        // When the weather key was the only entry, the component is removed instead of being kept
        // as an empty tag, which leaves the stack with no custom data, as a new jar has.
        if (tag.isEmpty()) {
            stack.remove(DataComponents.CUSTOM_DATA);
        } else {
            stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
        }
    }

    /**
     * Builds a single jar holding the given weather; with NONE it is a plain jar.
     */
    public static ItemStack filledWith(Item jar, StoredWeather weather) {
        ItemStack stack = new ItemStack(jar);
        setStoredWeather(stack, weather);
        return stack;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // The client only reports success; weather and jar contents change on the server alone.
        if (!(level instanceof ServerLevel serverLevel)) {
            return InteractionResult.SUCCESS;
        }

        ItemStack stack = player.getItemInHand(hand);

        // Checked before the jar is read, so a jar used where the dimension has no sky light fails
        // without cooldown, whether it is empty or full.
        if (!serverLevel.dimensionType().hasSkyLight()) {
            player.sendOverlayMessage(message("no_sky", ChatFormatting.RED));
            return InteractionResult.FAIL;
        }

        StoredWeather stored = getStoredWeather(stack);
        // An empty jar captures and a filled jar releases; each returns FAIL when nothing changes.
        InteractionResult result = stored == StoredWeather.NONE
                ? capture(serverLevel, player, stack)
                : release(serverLevel, player, stack, stored);

        if (result != InteractionResult.FAIL) {
            // Cooldown and statistic only count successful uses.
            player.getCooldowns().addCooldown(stack, COOLDOWN_TICKS);
            player.awardStat(Stats.ITEM_USED.get(this));
        }

        return result;
    }

    /**
     * Thunder is checked first, so a thunderstorm is reported as THUNDER rather than RAIN.
     */
    private static StoredWeather currentWeather(ServerLevel level) {
        WeatherData weatherData = level.getWeatherData();

        if (weatherData.isThundering()) {
            return StoredWeather.THUNDER;
        }

        return weatherData.isRaining() ? StoredWeather.RAIN : StoredWeather.NONE;
    }

    private InteractionResult capture(ServerLevel level, Player player, ItemStack stack) {
        StoredWeather current = currentWeather(level);

        if (current == StoredWeather.NONE) {
            player.sendOverlayMessage(message("nothing_to_catch", ChatFormatting.GRAY));
            return InteractionResult.FAIL;
        }

        // Starts a clear spell of randomly sampled length, with zero weather time and both rain
        // and thunder off.
        level.getServer().setWeatherParameters(ServerLevel.RAIN_DELAY.sample(level.getRandom()), 0, false, false);
        // The jar records what was caught, so catching a thunderstorm stores THUNDER.
        setStoredWeather(stack, current);

        double x = player.getX();
        // Effects are centred a little below eye level, and the cloud burst sits 1.5 blocks above
        // that.
        double y = player.getEyeY() - 0.2;
        double z = player.getZ();

        level.sendParticles(ParticleTypes.CLOUD, x, y + 1.5, z, 40, 1.2, 0.6, 1.2, 0.02);
        level.sendParticles(ParticleTypes.SPLASH, x, y, z, 25, 0.3, 0.3, 0.3, 0.1);
        level.playSound(null, x, y, z, SoundEvents.BOTTLE_FILL, SoundSource.PLAYERS, 1.0F, 0.8F);
        level.playSound(null, x, y, z, SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.PLAYERS, 1.0F, 1.4F);

        player.sendOverlayMessage(Component.translatable("message.rainraingoaway.captured",
                Component.translatable(current.translationKey()).withStyle(current.color())
        ).withStyle(ChatFormatting.WHITE));
        return InteractionResult.SUCCESS;
    }

    private InteractionResult release(ServerLevel level, Player player, ItemStack stack, StoredWeather stored) {
        StoredWeather current = currentWeather(level);

        // Only an exact match fails and keeps the jar full, e.g. a rain jar during rain gives the
        // already_rain message. A rain jar during thunder still releases and replaces the storm
        // with plain rain, since rain and thunder differ.
        if (current == stored) {
            player.sendOverlayMessage(message("already_" + stored.serializedName(), ChatFormatting.GRAY));
            return InteractionResult.FAIL;
        }

        boolean thundering = stored == StoredWeather.THUNDER;
        // Length is sampled from the vanilla thunder or rain range that matches the stored
        // weather.
        int duration = (thundering ? ServerLevel.THUNDER_DURATION : ServerLevel.RAIN_DURATION).sample(level.getRandom());
        // Zero clear time and rain on; thunder is on only for a thunder jar.
        level.getServer().setWeatherParameters(0, duration, true, thundering);
        setStoredWeather(stack, StoredWeather.NONE);

        double x = player.getX();
        double y = player.getEyeY() - 0.2;
        double z = player.getZ();

        level.sendParticles(ParticleTypes.CLOUD, x, y + 0.5, z, 30, 0.2, 1.5, 0.2, 0.08);
        level.sendParticles(ParticleTypes.FALLING_WATER, x, y + 2.5, z, 40, 1.5, 0.5, 1.5, 0.0);
        level.playSound(null, x, y, z, SoundEvents.BOTTLE_EMPTY, SoundSource.PLAYERS, 1.0F, 0.9F);

        // A thunder jar adds sparks and a quieter thunder sound; a rain jar plays rain instead.
        if (thundering) {
            level.sendParticles(ParticleTypes.ELECTRIC_SPARK, x, y + 1.0, z, 30, 0.6, 1.0, 0.6, 0.3);
            level.playSound(null, x, y, z, SoundEvents.LIGHTNING_BOLT_THUNDER, SoundSource.WEATHER, 0.6F, 1.2F);
        } else {
            level.playSound(null, x, y, z, SoundEvents.WEATHER_RAIN, SoundSource.WEATHER, 1.0F, 1.0F);
        }

        player.sendOverlayMessage(Component.translatable("message.rainraingoaway.released",
                Component.translatable(stored.translationKey()).withStyle(stored.color())
        ).withStyle(ChatFormatting.WHITE));
        return InteractionResult.SUCCESS;
    }

    private static Component message(String key, ChatFormatting color) {
        // Builds message.<mod id>.<key>, e.g. nothing_to_catch gives
        // message.rainraingoaway.nothing_to_catch.
        return Component.translatable("message." + MOD_ID + "." + key).withStyle(color);
    }

    @Override
    public Component getName(ItemStack stack) {
        StoredWeather stored = getStoredWeather(stack);

        if (stored == StoredWeather.NONE) {
            return super.getName(stack);
        }

        // A filled jar uses a key per weather, e.g. item.rainraingoaway.weather_jar.thunder, while
        // an empty one keeps the default item name.
        return Component.translatable("item." + MOD_ID + "." + WEATHER_JAR + "." + stored.serializedName());
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> builder, TooltipFlag flag) {
        super.appendHoverText(stack, context, display, builder, flag);

        StoredWeather stored = getStoredWeather(stack);
        // Builds tooltip.rainraingoaway.weather_jar., to which the four line keys below are
        // appended.
        String prefix = "tooltip." + MOD_ID + "." + WEATHER_JAR + ".";

        // Each state adds two lines: a grey state line and a dim italic hint saying whether the
        // next use captures or releases.
        if (stored == StoredWeather.NONE) {
            builder.accept(Component.translatable(prefix + "empty").withStyle(ChatFormatting.GRAY));
            builder.accept(Component.translatable(prefix + "capture_hint").withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
        } else {
            builder.accept(Component.translatable(prefix + "contains",
                    Component.translatable(stored.translationKey()).withStyle(stored.color())
            ).withStyle(ChatFormatting.GRAY));
            builder.accept(Component.translatable(prefix + "release_hint").withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
        }
    }
}
