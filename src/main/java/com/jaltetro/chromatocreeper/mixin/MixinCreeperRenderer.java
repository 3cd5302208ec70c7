/*
 * Swaps in the texture that ChromatoManager.getTexture gives for a creeper by injecting at the
 * head of CreeperRenderer's texture lookup (m_5478_). A null answer lets the renderer's own lookup
 * run unchanged.
 */
package com.jaltetro.chromatocreeper.mixin;

import com.jaltetro.chromatocreeper.common.ChromatoManager;

import net.minecraft.client.renderer.entity.CreeperRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Creeper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CreeperRenderer.class)
public abstract class MixinCreeperRenderer {

    /**
     * Give the creeper the texture of the block around it, or leave the vanilla texture when there is none.
     */
    @Inject(
        method = "m_5478_(Lnet/minecraft/world/entity/monster/Creeper;)Lnet/minecraft/resources/ResourceLocation;",
        at = @At("HEAD"), cancellable = true, remap = false
    )
    private void onGetTextureLocation(Creeper creeper, CallbackInfoReturnable<ResourceLocation> cir) {
        ResourceLocation texture = ChromatoManager.getTexture(creeper);
        if (texture != null) {
            // Setting a return value on a cancellable callback also cancels the rest of the target
            // method, so the renderer's own lookup does not run for this creeper.
            cir.setReturnValue(texture);
        }
    }
}
