// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class Registries {
    public static final ResourceKey<Registry<ConfiguredFeature<?, ?>>> f_256911_ = create("worldgen/configured_feature");
    public static final ResourceKey<Registry<PlacedFeature>> f_256988_ = create("worldgen/placed_feature");

    private static <T> ResourceKey<Registry<T>> create(String name) {
        return new ResourceKey<>(new ResourceLocation("minecraft", "root"), new ResourceLocation("minecraft", name));
    }
}
