// Stand-in for Minecraft's BlockState: a block in its one state.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Material;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    /** getBlock. */
    public Block m_60734_() {
        return block;
    }

    /** getMaterial. */
    public Material m_60767_() {
        return block.material;
    }
}
