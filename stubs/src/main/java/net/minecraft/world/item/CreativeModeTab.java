// Stand-in for Minecraft's CreativeModeTab, not the game.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public record CreativeModeTab(Component title, Supplier<ItemStack> icon, DisplayItemsGenerator displayItems) {
    public interface DisplayItemsGenerator extends BiConsumer<Object, Consumer<ItemStack>> {
    }

    public static Builder builder() {
        return new Builder(null, null, null);
    }

    /**
     * Reruns the generator with null parameters on each call; Minecraft returns contents already
     * built by buildContents.
     */
    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        this.displayItems.accept(null, items::add);
        return items;
    }

    public record Builder(Component title, Supplier<ItemStack> icon, DisplayItemsGenerator displayItems) {
        public Builder title(Component title) {
            return new Builder(title, this.icon, this.displayItems);
        }

        public Builder icon(Supplier<ItemStack> icon) {
            return new Builder(this.title, icon, this.displayItems);
        }

        public Builder displayItems(DisplayItemsGenerator displayItems) {
            return new Builder(this.title, this.icon, displayItems);
        }

        public CreativeModeTab build() {
            return new CreativeModeTab(this.title, this.icon, this.displayItems);
        }
    }
}
