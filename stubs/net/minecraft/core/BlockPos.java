// Stand-in for Minecraft's BlockPos: a block's x, y and z.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {

    /** below. */
    public BlockPos m_7495_() {
        return new BlockPos(x, y - 1, z);
    }

    /** above. */
    public BlockPos m_7494_() {
        return new BlockPos(x, y + 1, z);
    }
}
