// Stand-in for Minecraft's GeodeCrackSettings.
package net.minecraft.world.level.levelgen;

public record GeodeCrackSettings(double generateCrackChance, double baseCrackSize, int crackPointOffset) {
}
