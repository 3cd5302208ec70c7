/*
 * Stores a creeper's last texture, reused when no new one can be made.
 */
package com.jaltetro.chromatocreeper.common;

import net.minecraft.resources.ResourceLocation;

public interface ILastTextureCacher {
    ResourceLocation getLastTexture();

    void putLastTexture(ResourceLocation location);
}
