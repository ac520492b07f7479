// Stand-in for Minecraft's HeightRangePlacement.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.VerticalAnchor;

public record HeightRangePlacement(VerticalAnchor bottom, VerticalAnchor top) implements PlacementModifier {
    /**
     * Minecraft's wraps the anchors in UniformHeight.
     */
    public static HeightRangePlacement m_191692_(VerticalAnchor bottom, VerticalAnchor top) {
        return new HeightRangePlacement(bottom, top);
    }
}
