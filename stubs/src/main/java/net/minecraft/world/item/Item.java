// Stand-in for Minecraft's Item, not the game.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

public class Item {
    private final ResourceKey<Item> id;

    public Item(Properties properties) {
        this.id = properties.id;
    }

    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public Component getName(ItemStack stack) {
        return Component.translatable("item." + this.id.location().namespace() + "." + this.id.location().path());
    }

    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> builder, TooltipFlag flag) {
    }

    @Override
    public String toString() {
        return this.id.location().toString();
    }

    public interface TooltipContext {
    }

    public static class Properties {
        private ResourceKey<Item> id;

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        /**
         * Ignores this setting and the rarity below, both of which Minecraft's Properties store.
         */
        public Properties stacksTo(int maxStackSize) {
            return this;
        }

        public Properties rarity(Rarity rarity) {
            return this;
        }
    }
}
