// Stand-in for Minecraft's TextureAtlasSprite: a sprite known by its texture's name.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation m_118413_) {
}
