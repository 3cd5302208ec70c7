package com.jaltetro.chromatocreeper.common;

import java.util.HashMap;

import net.minecraft.resources.ResourceLocation;

/**
 * Cache of creeper's textures.
 * It will prevent the process of same block be triggered twice.
 */
public class ChromatoCache {
    /**
     * Not synchronized and never pruned here. A stored null reads back like a miss, so a failed
     * generation is retried on the next lookup.
     */
    private static final HashMap<String, ResourceLocation> cache = new HashMap<>();

    public static ResourceLocation get(String hash) {
        return cache.get(hash);
    }

    public static ResourceLocation put(String hash, ResourceLocation resourceLocation) {
        return cache.put(hash, resourceLocation);
    }
}
