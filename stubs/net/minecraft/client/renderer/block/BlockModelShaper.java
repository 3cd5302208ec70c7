// Stand-in for Minecraft's BlockModelShaper: a block's particle icon is the texture block/<its name>.
package net.minecraft.client.renderer.block;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class BlockModelShaper {

    /** getParticleIcon. */
    public TextureAtlasSprite m_110882_(BlockState state) {
        ResourceLocation id = state.m_60734_().getRegistryName();
        return new TextureAtlasSprite(new ResourceLocation(id.m_135827_(), "block/" + id.m_135815_()));
    }
}
