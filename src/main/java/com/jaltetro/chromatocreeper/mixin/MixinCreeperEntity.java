package com.jaltetro.chromatocreeper.mixin;

import com.jaltetro.chromatocreeper.common.ILastTextureCacher;

import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.util.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(CreeperEntity.class)
public abstract class MixinCreeperEntity implements ILastTextureCacher {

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
