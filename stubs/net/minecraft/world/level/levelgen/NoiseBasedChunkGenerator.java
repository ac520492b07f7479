// Stand-in for Minecraft's NoiseBasedChunkGenerator.
package net.minecraft.world.level.levelgen;

public class NoiseBasedChunkGenerator {
}
