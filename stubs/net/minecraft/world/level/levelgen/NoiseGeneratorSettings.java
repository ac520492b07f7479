// Stand-in for Minecraft's NoiseGeneratorSettings.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.block.state.BlockState;

/**
 * Minecraft's record has many more components.
 */
public record NoiseGeneratorSettings(int f_64444_, BlockState f_64441_) {
}
