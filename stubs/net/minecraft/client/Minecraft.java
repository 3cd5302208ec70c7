// Stand-in for Minecraft's client: the game directory and the client parts that the mod calls.
package net.minecraft.client;

import java.nio.file.Path;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.server.packs.resources.ResourceManager;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    /** The game directory: assets/ holds the block textures, config/ the config files. */
    public Path gameDirectory = Path.of(".");
    private final BlockColors blockColors = new BlockColors();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    private final ResourceManager resourceManager = new ResourceManager();
    private final TextureManager textureManager = new TextureManager();

    /** getInstance. */
    public static Minecraft m_91087_() {
        return instance;
    }

    /** getBlockColors. */
    public BlockColors m_91298_() {
        return blockColors;
    }

    /** getBlockRenderer. */
    public BlockRenderDispatcher m_91289_() {
        return blockRenderer;
    }

    /** getResourceManager. */
    public ResourceManager m_91098_() {
        return resourceManager;
    }

    /** getTextureManager. */
    public TextureManager m_91097_() {
        return textureManager;
    }
}
