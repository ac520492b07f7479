// Stand-in for Minecraft's RegistrySetBuilder.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final List<RegistryBootstrap<?>> bootstraps = new ArrayList<>();

    /**
     * Ignores registryKey; Minecraft's keeps each bootstrap under its registry.
     */
    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> registryKey, RegistryBootstrap<T> bootstrap) {
        bootstraps.add(bootstrap);
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<ResourceKey<?>, Object> build() {
        Map<ResourceKey<?>, Object> values = new LinkedHashMap<>();
        Map<ResourceKey<?>, Holder.Reference> references = new HashMap<>();
        BootstapContext context = new BootstapContext() {
            @Override
            public Holder.Reference m_255272_(ResourceKey key, Object value) {
                if (values.putIfAbsent(key, value) != null) {
                    throw new IllegalStateException("Duplicate registration for " + key);
                }
                return references.computeIfAbsent(key, Holder.Reference::new);
            }

            @Override
            public HolderGetter m_255420_(ResourceKey registryKey) {
                return key -> references.computeIfAbsent(key, Holder.Reference::new);
            }
        };
        for (RegistryBootstrap bootstrap : bootstraps) {
            bootstrap.run(context);
        }
        for (Holder.Reference reference : references.values()) {
            if (!values.containsKey(reference.key())) {
                throw new IllegalStateException("Missing registration for " + reference.key());
            }
            reference.value = values.get(reference.key());
        }
        return values;
    }

    public interface RegistryBootstrap<T> {
        void run(BootstapContext<T> context);
    }
}
