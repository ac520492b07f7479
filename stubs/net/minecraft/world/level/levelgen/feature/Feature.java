// Stand-in for Minecraft's Feature.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.GeodeConfiguration;

/**
 * Only a name here; Minecraft's features place blocks.
 */
public record Feature<FC extends FeatureConfiguration>(String name) {
    public static final Feature<GeodeConfiguration> f_159728_ = new Feature<>("geode");
}
