// Stand-in for Minecraft's Block, with Forge's getRegistryName: an id, a material and the biome colour that tints it.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class Block {
    private final ResourceLocation registryName;
    public final Material material;
    /** The biome colour that tints the block ("grass", "foliage" or "water"), or null. */
    public final String tint;
    private final BlockState defaultState = new BlockState(this);

    public Block(String id, Material material, String tint) {
        this.registryName = new ResourceLocation(id);
        this.material = material;
        this.tint = tint;
    }

    /** Forge's registry name. */
    public ResourceLocation getRegistryName() {
        return registryName;
    }

    /** defaultBlockState. */
    public BlockState m_49966_() {
        return defaultState;
    }
}
