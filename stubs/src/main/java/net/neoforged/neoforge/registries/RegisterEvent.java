// Stand-in for NeoForge's RegisterEvent, not the loader.
package net.neoforged.neoforge.registries;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
    private final ResourceKey<?> registryKey;
    private final Map<Identifier, Object> entries = new HashMap<>();

    public RegisterEvent(ResourceKey<?> registryKey) {
        this.registryKey = registryKey;
    }

    public <T> void register(ResourceKey<T> registryKey, Identifier name, Supplier<T> valueSupplier) {
        if (registryKey.equals(this.registryKey)) {
            this.entries.put(name, valueSupplier.get());
        }
    }

    /**
     * NeoForge's RegisterEvent has no such lookup; a name never registered gives null.
     */
    public Object get(Identifier name) {
        return this.entries.get(name);
    }
}
