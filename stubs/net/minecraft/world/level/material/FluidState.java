// Stand-in for Minecraft's FluidState: the fluid at a position, empty where there is none.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.BlockState;

public class FluidState {
    private final BlockState legacyBlock;

    public FluidState(BlockState legacyBlock) {
        this.legacyBlock = legacyBlock;
    }

    /** isEmpty. */
    public boolean m_76178_() {
        return legacyBlock == null;
    }

    /** createLegacyBlock: the block state of this fluid. */
    public BlockState m_76188_() {
        return legacyBlock;
    }
}
