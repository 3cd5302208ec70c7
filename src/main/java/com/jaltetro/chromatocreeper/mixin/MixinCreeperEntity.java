/*
 * Merges a per-creeper ResourceLocation slot into Creeper through the Mixin library, so any
 * Creeper can be cast to ILastTextureCacher to read or replace it.
 */
package com.jaltetro.chromatocreeper.mixin;

import com.jaltetro.chromatocreeper.common.ILastTextureCacher;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Creeper;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(Creeper.class)
public abstract class MixinCreeperEntity implements ILastTextureCacher {

    /**
     * Null until putLastTexture is first called; each creeper holds its own value.
     */
    private ResourceLocation lastTexture = null;

    @Override
    public ResourceLocation getLastTexture() {
        return this.lastTexture;
    }

    @Override
    public void putLastTexture(ResourceLocation resourceLocation) {
        this.lastTexture = resourceLocation;
    }

}
