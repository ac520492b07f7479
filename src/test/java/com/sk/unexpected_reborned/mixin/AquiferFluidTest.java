/*
 * Checks that the reflected overwrite belongs to NoiseBasedChunkGeneratorMixin. It also checks
 * that its picker returns the settings' f_64444_ and f_64441_ unchanged at heights below, at and
 * above that level, for water at 63 and lava at -20.
 */
package com.sk.unexpected_reborned.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import com.sk.unexpected_reborned.example.HostExample;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.Aquifer;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;

import org.junit.jupiter.api.Test;

class AquiferFluidTest {
    @Test
    void everyPositionGetsTheSeaLevelAndDefaultFluid() throws Exception {
        assertEquals(NoiseBasedChunkGeneratorMixin.class, HostExample.overwrite().getDeclaringClass());
        for (NoiseGeneratorSettings settings : List.of(
                new NoiseGeneratorSettings(63, new Block("minecraft:water").m_49966_()),
                new NoiseGeneratorSettings(-20, new Block("minecraft:lava").m_49966_()))) {
            Aquifer.FluidPicker picker = HostExample.fluidPicker(settings);
            for (int y : new int[] {-64, -54, 0, 63, 200}) {
                // The expected status is rebuilt on each pass, so the check relies on record
                // equality of level and block state, not on identity.
                assertEquals(new Aquifer.FluidStatus(settings.f_64444_(), settings.f_64441_()), picker.computeFluid(7, y, -3));
            }
        }
    }
}
