// Stand-in for Minecraft's BlockAndTintGetter: blocks, fluids and biome colours by position.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public interface BlockAndTintGetter {

    /** getBlockState. */
    BlockState m_8055_(BlockPos pos);

    /** getFluidState. */
    FluidState m_6425_(BlockPos pos);

    /** The biome colour (RGB) of a tint ("grass", "foliage" or "water") at the position. */
    int getBiomeColor(BlockPos pos, String tint);
}
