package com.sk.unexpected_reborned.mixin;

import net.minecraft.world.level.levelgen.Aquifer;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(NoiseBasedChunkGenerator.class)
public abstract class NoiseBasedChunkGeneratorMixin{
    // Ignores the position: every aquifer gets the settings' sea level and default fluid
    @Overwrite
    private static Aquifer.FluidPicker m_247703_(NoiseGeneratorSettings settings){
        // Each call builds a fresh FluidStatus, but x, y and z never change its values.
        return (x, y, z) -> new Aquifer.FluidStatus(settings.f_64444_(), settings.f_64441_());
    }
}
