// Stand-in for Minecraft's BlockColors: a tinted block takes the level's biome colour, others -1.
package net.minecraft.client.color.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;

public class BlockColors {

    /** getColor. */
    public int m_92577_(BlockState state, BlockAndTintGetter level, BlockPos pos, int tintIndex) {
        String tint = state.m_60734_().tint;
        return tint == null ? -1 : level.getBiomeColor(pos, tint);
    }
}
