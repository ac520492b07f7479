/*
 * Defines five geode configured features and registers them when the configured-feature registry
 * is bootstrapped. Each key is built once as a static constant by registerKey. bootstrap pairs
 * each key with the same feature and a GeodeConfiguration through register, which wraps the pair
 * in a ConfiguredFeature and hands it to the context. ModPlacedFeatures resolves these same key
 * constants to holders, so its placed features point at the entries made here.
 */
package com.sk.unexpected_reborned.world.feature;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GeodeBlockSettings;
import net.minecraft.world.level.levelgen.GeodeCrackSettings;
import net.minecraft.world.level.levelgen.GeodeLayerSettings;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.GeodeConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class ModConfiguredFeatures {
    /**
     * The ids become unexpected_reborned:tester_geode through unexpected_reborned:tester5_geode,
     * and ModPlacedFeatures refers to these constants, so renaming an id changes what its lookups
     * resolve to.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> TESTER_GEODE_KEY = registerKey("tester_geode");
    public static final ResourceKey<ConfiguredFeature<?, ?>> TESTER2_GEODE_KEY = registerKey("tester2_geode");
    public static final ResourceKey<ConfiguredFeature<?, ?>> TESTER3_GEODE_KEY = registerKey("tester3_geode");
    public static final ResourceKey<ConfiguredFeature<?, ?>> TESTER4_GEODE_KEY = registerKey("tester4_geode");
    public static final ResourceKey<ConfiguredFeature<?, ?>> TESTER5_GEODE_KEY = registerKey("tester5_geode");
    /**
     * Every entry uses the same five block providers, the same single inner-placement state and
     * the same two tags. The entries differ only in layer, crack and generation-offset numbers,
     * and the last four entries are identical to each other.
     */
    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {
        context.m_255420_(Registries.f_256988_);
        // Arguments follow GeodeConfiguration's constructor order. Layer thicknesses are filling
        // 25, inner 2, middle 7 and outer 5. The crack settings are chance 0.25, base size 1.5 and
        // point offset 1. Then come the potential-placement chance 0.5, the alternate-inner chance
        // 0.1 and the flag that makes placements require the alternate. After those are the
        // outer-wall-distance, distribution-point and point-offset UniformInts, min and max
        // generation offsets of -75 and 75, noise multiplier 0.075 and invalid-block threshold 1.
        register(context, TESTER_GEODE_KEY, Feature.f_159728_,
                new GeodeConfiguration(new GeodeBlockSettings(
                        BlockStateProvider.m_191382_(Blocks.f_50016_),
                        BlockStateProvider.m_191382_(Blocks.f_50016_),
                        BlockStateProvider.m_191382_(Blocks.f_50016_),
                        BlockStateProvider.m_191382_(Blocks.f_50016_),
                        BlockStateProvider.m_191382_(Blocks.f_50016_),
                        List.of(Blocks.f_50016_.m_49966_()),
                        BlockTags.f_144287_,
                        BlockTags.f_144289_),
                        new GeodeLayerSettings(25.0, 2.0, 7.0, 5.0),
                        new GeodeCrackSettings(0.25, 1.5, 1), 0.5, 0.1, true,
                        UniformInt.m_146622_(3, 8),
                        UniformInt.m_146622_(2, 6),
                        UniformInt.m_146622_(1, 2), -75, 75, 0.075, 1));
        // Compared with the first entry, filling drops from 25 to 20, and the inner and middle
        // layers grow from 2 and 7 to 50 each. The crack chance rises to 0.5 with base size 5.0
        // and point offset 5, and the offset window narrows from -75..75 to -55..35.
        register(context, TESTER2_GEODE_KEY, Feature.f_159728_,
                new GeodeConfiguration(new GeodeBlockSettings(
                        BlockStateProvider.m_191382_(Blocks.f_50016_),
                        BlockStateProvider.m_191382_(Blocks.f_50016_),
                        BlockStateProvider.m_191382_(Blocks.f_50016_),
                        BlockStateProvider.m_191382_(Blocks.f_50016_),
                        BlockStateProvider.m_191382_(Blocks.f_50016_),
                        List.of(Blocks.f_50016_.m_49966_()),
                        BlockTags.f_144287_,
                        BlockTags.f_144289_),
                        new GeodeLayerSettings(20.0, 50.0, 50.0, 5.0),
                        new GeodeCrackSettings(0.5, 5.0, 5), 0.5, 0.1, true,
                        UniformInt.m_146622_(3, 8),
                        UniformInt.m_146622_(2, 6),
                        UniformInt.m_146622_(1, 2), -55, 35, 0.075, 1));
        // The arguments here match the TESTER2 entry exactly, so a change meant for all the
        // 50-thickness geodes must be repeated here and in the two entries below.
        register(context, TESTER3_GEODE_KEY, Feature.f_159728_,
                new GeodeConfiguration(new GeodeBlockSettings(
                        BlockStateProvider.m_191382_(Blocks.f_50016_),
                        BlockStateProvider.m_191382_(Blocks.f_50016_),
                        BlockStateProvider.m_191382_(Blocks.f_50016_),
                        BlockStateProvider.m_191382_(Blocks.f_50016_),
                        BlockStateProvider.m_191382_(Blocks.f_50016_),
                        List.of(Blocks.f_50016_.m_49966_()),
                        BlockTags.f_144287_,
                        BlockTags.f_144289_),
                        new GeodeLayerSettings(20.0, 50.0, 50.0, 5.0),
                        new GeodeCrackSettings(0.5, 5.0, 5), 0.5, 0.1, true,
                        UniformInt.m_146622_(3, 8),
                        UniformInt.m_146622_(2, 6),
                        UniformInt.m_146622_(1, 2), -55, 35, 0.075, 1));
        // Same arguments as the TESTER2 and TESTER3 entries.
        register(context, TESTER4_GEODE_KEY, Feature.f_159728_,
                new GeodeConfiguration(new GeodeBlockSettings(
                        BlockStateProvider.m_191382_(Blocks.f_50016_),
                        BlockStateProvider.m_191382_(Blocks.f_50016_),
                        BlockStateProvider.m_191382_(Blocks.f_50016_),
                        BlockStateProvider.m_191382_(Blocks.f_50016_),
                        BlockStateProvider.m_191382_(Blocks.f_50016_),
                        List.of(Blocks.f_50016_.m_49966_()),
                        BlockTags.f_144287_,
                        BlockTags.f_144289_),
                        new GeodeLayerSettings(20.0, 50.0, 50.0, 5.0),
                        new GeodeCrackSettings(0.5, 5.0, 5), 0.5, 0.1, true,
                        UniformInt.m_146622_(3, 8),
                        UniformInt.m_146622_(2, 6),
                        UniformInt.m_146622_(1, 2), -55, 35, 0.075, 1));
        // Same arguments again; only the key distinguishes this entry from the previous three.
        register(context, TESTER5_GEODE_KEY, Feature.f_159728_,
                new GeodeConfiguration(new GeodeBlockSettings(
                        BlockStateProvider.m_191382_(Blocks.f_50016_),
                        BlockStateProvider.m_191382_(Blocks.f_50016_),
                        BlockStateProvider.m_191382_(Blocks.f_50016_),
                        BlockStateProvider.m_191382_(Blocks.f_50016_),
                        BlockStateProvider.m_191382_(Blocks.f_50016_),
                        List.of(Blocks.f_50016_.m_49966_()),
                        BlockTags.f_144287_,
                        BlockTags.f_144289_),
                        new GeodeLayerSettings(20.0, 50.0, 50.0, 5.0),
                        new GeodeCrackSettings(0.5, 5.0, 5), 0.5, 0.1, true,
                        UniformInt.m_146622_(3, 8),
                        UniformInt.m_146622_(2, 6),
                        UniformInt.m_146622_(1, 2), -55, 35, 0.075, 1));
    }
    /**
     * The key lives in the configured-feature registry, the same registry ModPlacedFeatures builds
     * its holder getter from. For example, registerKey("tester_geode") yields
     * unexpected_reborned:tester_geode.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("unexpected_reborned", name));
    }
    /**
     * The bound F extends Feature<FC> ties the feature to its configuration type, so pairing a
     * feature with a configuration it cannot take fails at compile time.
     */
    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(BootstapContext<ConfiguredFeature<?, ?>> context,
                                                                                            ResourceKey<ConfiguredFeature<?, ?>> key,
                                                                                            F feature,
                                                                                            FC configuration) {
        // The ConfiguredFeature is stored in the context under key. In bootstrap, each key
        // constant reaches this call once.
        context.m_255272_(key, new ConfiguredFeature<>(feature, configuration));
    }
}
