// Stand-in for Minecraft's Component, not the game: it shows as its key and arguments, untranslated.
package net.minecraft.network.chat;

import java.util.List;

import net.minecraft.ChatFormatting;

public record Component(String key, Object[] args) {
    public static Component translatable(String key, Object... args) {
        return new Component(key, args);
    }

    public Component withStyle(ChatFormatting... formats) {
        return this;
    }

    @Override
    public String toString() {
        return this.args.length == 0 ? this.key : this.key + List.of(this.args);
    }
}
