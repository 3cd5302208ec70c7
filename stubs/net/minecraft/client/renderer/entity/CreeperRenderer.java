// Stand-in for Minecraft's CreeperRenderer: asked for a creeper's texture, it gives the vanilla one.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Creeper;

public class CreeperRenderer {

    /** getTextureLocation. */
    public ResourceLocation m_5478_(Creeper creeper) {
        return new ResourceLocation("textures/entity/creeper/creeper.png");
    }
}
