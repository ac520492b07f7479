// Stand-in for Minecraft's Aquifer.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.block.state.BlockState;

public interface Aquifer {
    interface FluidPicker {
        FluidStatus computeFluid(int x, int y, int z);
    }

    record FluidStatus(int fluidLevel, BlockState fluidType) {
    }
}
