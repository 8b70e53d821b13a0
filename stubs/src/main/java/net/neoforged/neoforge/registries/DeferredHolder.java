// Stand-in for NeoForge's DeferredHolder, not the loader.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.Identifier;

/**
 * Returns a value set directly in the field, without the registry lookup NeoForge does.
 */
public class DeferredHolder<R, T extends R> implements Supplier<T> {
    final Identifier id;
    T value;

    DeferredHolder(Identifier id) {
        this.id = id;
    }

    @Override
    public T get() {
        if (this.value == null) {
            throw new IllegalStateException("Unbound value: " + this.id);
        }
        return this.value;
    }
}
