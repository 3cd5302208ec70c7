// Stand-in for Minecraft's DynamicTexture: a texture made in game from an image.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

public record DynamicTexture(NativeImage pixels) {
}
