/*
 * Builds BUILDER once and checks its entries against the five names in NAMES. Configured features
 * must be air-only geodes with sane layer thicknesses; the first has fixed values and the other
 * four equal each other. Placed features must point by identity at the same-index geode, with
 * modifiers in a fixed order, and the helpers must use that order too.
 */
package com.sk.unexpected_reborned.world.feature;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.DoubleStream;

import com.sk.unexpected_reborned.UnexpectedReborned;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GeodeBlockSettings;
import net.minecraft.world.level.levelgen.GeodeCrackSettings;
import net.minecraft.world.level.levelgen.GeodeLayerSettings;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.GeodeConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

import org.junit.jupiter.api.Test;

class GeodeFeaturesTest {
    /**
     * Built once when the class loads and shared by every test. If a key is registered twice, or a
     * reference is never registered, build throws and the class fails to initialize.
     */
    static final Map<ResourceKey<?>, Object> BUILT = UnexpectedReborned.BUILDER.build();
    /**
     * Order matters, because lists derived from it are compared with equals against registration
     * order.
     */
    static final List<String> NAMES = List.of("tester_geode", "tester2_geode", "tester3_geode", "tester4_geode", "tester5_geode");
    static final HeightRangePlacement HEIGHT = HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(-500), VerticalAnchor.m_158922_(-65));

    /**
     * Maps each name to a key in the mod namespace whose registry is the given registry's
     * location. With suffix "_placed", for example, tester2_geode becomes
     * unexpected_reborned:tester2_geode_placed.
     */
    static <T> List<ResourceKey<T>> keys(ResourceKey<? extends Registry<T>> registry, String suffix) {
        return NAMES.stream().map(name -> ResourceKey.m_135785_(registry, new ResourceLocation("unexpected_reborned", name + suffix))).toList();
    }

    static List<?> built(ResourceKey<?> registry) {
        // Keeps BUILT's keys for one registry in the order build inserted them. Comparing the
        // result with keys therefore checks both membership and order.
        return BUILT.keySet().stream().filter(key -> key.registry().equals(registry.location())).toList();
    }

    @Test
    void configuredFeaturesAreFiveGeodesOfAirAndTheFirstStandsApart() {
        List<ResourceKey<ConfiguredFeature<?, ?>>> keys = keys(Registries.f_256911_, "");
        assertEquals(keys, built(Registries.f_256911_));
        // registerKey must give the same key that keys builds for a name, here the third.
        assertEquals(keys.get(2), ModConfiguredFeatures.registerKey("tester3_geode"));
        BlockStateProvider air = BlockStateProvider.m_191382_(Blocks.f_50016_);
        GeodeBlockSettings blocks = new GeodeBlockSettings(air, air, air, air, air, List.of(Blocks.f_50016_.m_49966_()),
                BlockTags.f_144287_, BlockTags.f_144289_);
        List<GeodeConfiguration> configs = keys.stream().map(key -> {
            ConfiguredFeature<?, ?> feature = (ConfiguredFeature<?, ?>) BUILT.get(key);
            assertEquals(Feature.f_159728_, feature.feature());
            GeodeConfiguration config = (GeodeConfiguration) feature.config();
            assertEquals(blocks, config.geodeBlockSettings());
            GeodeLayerSettings layers = config.geodeLayerSettings();
            // Each of the four thicknesses must lie in [0.01, 50.0], and the failure message names
            // the key that broke the range.
            assertTrue(DoubleStream.of(layers.filling(), layers.innerLayer(), layers.middleLayer(), layers.outerLayer())
                    .allMatch(thickness -> thickness >= 0.01 && thickness <= 50.0), key + " has a layer the codec refuses");
            return config;
        }).toList();
        GeodeConfiguration first = configs.get(0);
        assertEquals(new GeodeLayerSettings(25.0, 2.0, 7.0, 5.0), first.geodeLayerSettings());
        assertEquals(new GeodeCrackSettings(0.25, 1.5, 1), first.geodeCrackSettings());
        assertEquals(List.of(-75, 75), List.of(first.minGenOffset(), first.maxGenOffset()));
        // A one-element set equal to the copied set proves that configs 1 to 4 all equal the
        // second, while the first is left free to differ.
        assertEquals(Set.of(configs.get(1)), Set.copyOf(configs.subList(1, 5)));
    }

    @Test
    void placedFeaturesResolveTheirOwnGeodeWithRaritySpreadHeightAndBiome() {
        List<ResourceKey<PlacedFeature>> keys = keys(Registries.f_256988_, "_placed");
        assertEquals(keys, built(Registries.f_256988_));
        int[] rarities = {34, 33, 35, 33, 35};
        for (int i = 0; i < keys.size(); i++) {
            PlacedFeature placed = (PlacedFeature) BUILT.get(keys.get(i));
            // assertSame requires the holder's value to be the very object registered under the
            // configured key of the same index, not merely an equal one.
            assertSame(BUILT.get(keys(Registries.f_256911_, "").get(i)), placed.feature().value());
            // Modifier order is part of the check, so a reordered list fails even when it holds
            // the same modifiers.
            assertEquals(List.of(RarityFilter.m_191900_(rarities[i]), InSquarePlacement.m_191715_(), HEIGHT, BiomeFilter.m_191561_()),
                    placed.placement());
        }
    }

    @Test
    void helpersPutTheFrequencyFirstThenSpreadHeightAndBiome() {
        assertEquals(List.of(CountPlacement.m_191628_(6), InSquarePlacement.m_191715_(), HEIGHT, BiomeFilter.m_191561_()),
                ModPlacedFeatures.commonOrePlacement(6, HEIGHT));
        assertEquals(List.of(RarityFilter.m_191900_(9), InSquarePlacement.m_191715_(), HEIGHT, BiomeFilter.m_191561_()),
                ModPlacedFeatures.rareOrePlacement(9, HEIGHT));
        // A null height must fail with NullPointerException rather than be stored.
        assertThrows(NullPointerException.class, () -> ModPlacedFeatures.rareOrePlacement(9, null));
    }
}
