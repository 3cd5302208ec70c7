// Stand-in for Minecraft's TextureManager: names and keeps the dynamic textures registered with it.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, DynamicTexture> textures = new HashMap<>();
    private final Map<String, Integer> counts = new HashMap<>();

    /** register: the texture gets minecraft:dynamic/NAME_N, N counting from 1 for each name. */
    public ResourceLocation m_118490_(String name, DynamicTexture texture) {
        ResourceLocation location = new ResourceLocation("dynamic/" + name + "_" + counts.merge(name, 1, Integer::sum));
        textures.put(location, texture);
        return location;
    }

    /** The texture registered under the location, or null. */
    public DynamicTexture getTexture(ResourceLocation location) {
        return textures.get(location);
    }
}
