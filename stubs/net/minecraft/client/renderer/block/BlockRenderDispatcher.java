// Stand-in for Minecraft's BlockRenderDispatcher: hands on the block model shaper.
package net.minecraft.client.renderer.block;

public class BlockRenderDispatcher {
    private final BlockModelShaper blockModelShaper = new BlockModelShaper();

    /** getBlockModelShaper. */
    public BlockModelShaper m_110907_() {
        return blockModelShaper;
    }
}
