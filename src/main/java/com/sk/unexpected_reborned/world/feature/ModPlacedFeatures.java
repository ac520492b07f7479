/*
 * Turns the five geode configured features into placed features by pairing each one with an
 * ordered list of placement modifiers. bootstrap gets a holder getter for the configured-feature
 * registry and resolves each ModConfiguredFeatures key to a holder. It then passes the holder and
 * its modifier list to register, which stores an unmodifiable copy. The public orePlacement
 * helpers build the same four-step sequence that bootstrap writes out by hand, with either a count
 * or a rarity modifier at its front.
 */
package com.sk.unexpected_reborned.world.feature;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class ModPlacedFeatures {
    /**
     * The ids become unexpected_reborned:tester_geode_placed and so on; in bootstrap, each one is
     * paired with the configured key of the same number.
     */
    public static final ResourceKey<PlacedFeature> TESTER_GEODE_PLACED_KEY = createKey("tester_geode_placed");
    public static final ResourceKey<PlacedFeature> TESTER2_GEODE_PLACED_KEY = createKey("tester2_geode_placed");
    public static final ResourceKey<PlacedFeature> TESTER3_GEODE_PLACED_KEY = createKey("tester3_geode_placed");
    public static final ResourceKey<PlacedFeature> TESTER4_GEODE_PLACED_KEY = createKey("tester4_geode_placed");
    public static final ResourceKey<PlacedFeature> TESTER5_GEODE_PLACED_KEY = createKey("tester5_geode_placed");
    /**
     * All five lists use InSquarePlacement, a HeightRangePlacement between anchors built from -500
     * and -65, and a BiomeFilter. Only the RarityFilter argument differs: 34, 33, 35, 33 and 35.
     */
    public static void bootstrap(BootstapContext<PlacedFeature> context) {
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.m_255420_(Registries.f_256911_);
        // List.of produces a List rather than a PlacementModifier, so this call binds to the list
        // overload of register and not to the varargs one.
        register(context, TESTER_GEODE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatures.TESTER_GEODE_KEY),
                List.of(RarityFilter.m_191900_(34),
                        InSquarePlacement.m_191715_(),
                        HeightRangePlacement.m_191692_(
                                VerticalAnchor.m_158922_(-500),
                                VerticalAnchor.m_158922_(-65)),
                        BiomeFilter.m_191561_()));
        register(context, TESTER2_GEODE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatures.TESTER2_GEODE_KEY),
                List.of(RarityFilter.m_191900_(33),
                        InSquarePlacement.m_191715_(),
                        HeightRangePlacement.m_191692_(
                                VerticalAnchor.m_158922_(-500),
                                VerticalAnchor.m_158922_(-65)),
                        BiomeFilter.m_191561_()));
        register(context, TESTER3_GEODE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatures.TESTER3_GEODE_KEY),
                List.of(RarityFilter.m_191900_(35),
                        InSquarePlacement.m_191715_(),
                        HeightRangePlacement.m_191692_(
                                VerticalAnchor.m_158922_(-500),
                                VerticalAnchor.m_158922_(-65)),
                        BiomeFilter.m_191561_()));
        register(context, TESTER4_GEODE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatures.TESTER4_GEODE_KEY),
                List.of(RarityFilter.m_191900_(33),
                        InSquarePlacement.m_191715_(),
                        HeightRangePlacement.m_191692_(
                                VerticalAnchor.m_158922_(-500),
                                VerticalAnchor.m_158922_(-65)),
                        BiomeFilter.m_191561_()));
        register(context, TESTER5_GEODE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatures.TESTER5_GEODE_KEY),
                List.of(RarityFilter.m_191900_(35),
                        InSquarePlacement.m_191715_(),
                        HeightRangePlacement.m_191692_(
                                VerticalAnchor.m_158922_(-500),
                                VerticalAnchor.m_158922_(-65)),
                        BiomeFilter.m_191561_()));
    }
    /**
     * Placement modifiers are applied in list order, so the frequency step runs first. Each
     * surviving position is then spread within the chunk, given a height from heightRange, and
     * dropped if the biome check fails. List.of throws NullPointerException if either argument is
     * null.
     */
    public static List<PlacementModifier> orePlacement(PlacementModifier frequency, PlacementModifier heightRange) {
        return List.of(frequency, InSquarePlacement.m_191715_(), heightRange, BiomeFilter.m_191561_());
    }
    /**
     * count goes into a CountPlacement as the frequency step. For example, commonOrePlacement(8,
     * range) gives [CountPlacement from 8, InSquarePlacement, range, BiomeFilter].
     */
    public static List<PlacementModifier> commonOrePlacement(int count, PlacementModifier heightRange) {
        return orePlacement(CountPlacement.m_191628_(count), heightRange);
    }
    /**
     * This builds the same list with a RarityFilter built from chance at the front. Each geode
     * list in bootstrap has this shape, for example chance 34 with the -500..-65 height range.
     */
    public static List<PlacementModifier> rareOrePlacement(int chance, PlacementModifier heightRange) {
        return orePlacement(RarityFilter.m_191900_(chance), heightRange);
    }
    /**
     * For example, createKey("tester_geode_placed") yields unexpected_reborned:tester_geode_placed
     * in the placed-feature registry. That registry is separate from the configured-feature
     * registry used by registerKey.
     */
    private static ResourceKey<PlacedFeature> createKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation("unexpected_reborned", name));
    }
    private static void register(BootstapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key, Holder<ConfiguredFeature<?, ?>> configuration,
                                    List<PlacementModifier> modifiers) {
        // List.copyOf takes an unmodifiable snapshot, so later changes to the caller's list never
        // reach the registered PlacedFeature. It also throws NullPointerException on a null
        // element.
        context.m_255272_(key, new PlacedFeature(configuration, List.copyOf(modifiers)));
    }
    private static void register(BootstapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key, Holder<ConfiguredFeature<?, ?>> configuration,
                                    PlacementModifier ... modifiers) {
        // The varargs array is wrapped by List.of, which also rejects null elements, and is then
        // passed to the list overload, which makes its own copy.
        register(context, key, configuration, List.of(modifiers));
    }
}
