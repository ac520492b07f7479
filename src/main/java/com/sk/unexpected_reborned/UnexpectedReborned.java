/*
 * Declares the mod and, when data is gathered, adds one provider that builds BUILDER and emits its
 * entries. BUILDER is shared state: it holds the configured and placed feature bootstraps, and
 * tests build it directly.
 */
package com.sk.unexpected_reborned;

import java.util.Set;

import com.sk.unexpected_reborned.world.feature.ModConfiguredFeatures;
import com.sk.unexpected_reborned.world.feature.ModPlacedFeatures;

import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The mod's entry. Data generation writes the geodes and their placed features through BUILDER.
 */
@Mod(UnexpectedReborned.MOD_ID)
@Mod.EventBusSubscriber(modid = UnexpectedReborned.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class UnexpectedReborned {
    public static final String MOD_ID = "unexpected_reborned";
    /**
     * Each m_254916_ call adds one bootstrap and returns the same builder, so the chain leaves
     * both in it, configured features before placed features.
     */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .m_254916_(Registries.f_256911_, ModConfiguredFeatures::bootstrap)
            .m_254916_(Registries.f_256988_, ModPlacedFeatures::bootstrap);

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        // The provider is added only when includeServer is true, and Set.of(MOD_ID) limits its
        // output to keys in this mod's namespace.
        generator.addProvider(event.includeServer(), new DatapackBuiltinEntriesProvider(generator.getPackOutput(),
                event.getLookupProvider(), BUILDER, Set.of(MOD_ID)));
    }
}
