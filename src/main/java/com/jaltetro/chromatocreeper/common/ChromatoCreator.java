package com.jaltetro.chromatocreeper.common;

import com.mojang.blaze3d.platform.NativeImage;
import com.jaltetro.chromatocreeper.common.config.Config;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.Optional;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

@SuppressWarnings("ConstantConditions")
public class ChromatoCreator {
    private static final ResourceLocation CREEPER_MAP_TEXTURE = new ResourceLocation(
            "chromatocreeper", "textures/creeper_map.png"
    );
    private static final ResourceLocation CREEPER_OVERLAY_TEXTURE = new ResourceLocation(
            "chromatocreeper", "textures/creeper_overlay.png"
    );
    private static final int CREEPER_WIDTH = 64;
    private static final int CREEPER_HEIGHT = 32;
    private static final int BLOCK_WIDTH = 16;

    /**
     * Pick a ResourceLocation of texture by the given BlockState.
     * 
     * @param blockState
     * @return
     */
    private static ResourceLocation pickTexture(BlockState blockState) {
        // A configured path wins over the model's. Either one lacks folder and extension, e.g.
        // minecraft:block/grass_block_top becomes minecraft:textures/block/grass_block_top.png.
        ResourceLocation resourceLocation = Optional.ofNullable(Config.replaceTexturePath(blockState))
                                                    .orElseGet(
                                                        () -> Minecraft.m_91087_()
                                                                       .m_91289_()
                                                                       .m_110907_()
                                                                       .m_110882_(blockState)
                                                                       .m_118413_()
                                                    );
        return new ResourceLocation(resourceLocation.m_135827_(), "textures/" + resourceLocation.m_135815_() + ".png");
    }

    private static InputStream getResource(ResourceLocation resourceLocation) throws IOException {
        return Minecraft.m_91087_()
                        .m_91098_()
                        .m_142591_(resourceLocation)
                        .m_6679_();
    }

    /**
     * Pick and generate a texture by the given BlockState and intensity, then register to Minecraft.
     * If reading the images fails, return null.
     * 
     * @param blockState
     * @param intensity
     */
    public static ResourceLocation generateTexture(BlockState blockState, Color intensity) {
        ResourceLocation blockTexturePath = pickTexture(blockState);

        BufferedImage blockImage;             // Block's texture image
        BufferedImage creeperOverlayImage;    // Creeper overlay
        BufferedImage creeperMapImage;        // Creeper map (black pixels get filled)

        try {
            // Any missing resource makes the method return null, and the caller then falls back to
            // the creeper's last texture.
            blockImage = ImageIO.read(getResource(blockTexturePath));
            creeperOverlayImage = ImageIO.read(getResource(CREEPER_OVERLAY_TEXTURE));
            creeperMapImage = ImageIO.read(getResource(CREEPER_MAP_TEXTURE));
        } catch (IOException ioException) {
            return null;
        }

        NativeImage nativeImage = new NativeImage(NativeImage.Format.RGBA, CREEPER_WIDTH, CREEPER_HEIGHT, false);
        // Start fully transparent so pixels outside the map stay see-through.
        nativeImage.m_84997_(0, 0, CREEPER_WIDTH, CREEPER_HEIGHT, new Color(0, 0, 0, 0).getRGB());

        // Composite the image with mix algorithm.
        for (int x = 0; x < CREEPER_WIDTH; x++) {
            for (int y = 0; y < CREEPER_HEIGHT; y++) {
                // The block tile repeats every 16 pixels, e.g. (37, 20) samples (5, 4), so the
                // block image must be at least 16x16.
                Color blockPixelColor = new Color(blockImage.getRGB(x % BLOCK_WIDTH, y % BLOCK_WIDTH), true);
                Color overlayPixelColor = new Color(creeperOverlayImage.getRGB(x, y), true);
                // Only exact opaque black in the map counts; any other colour, including
                // translucent black, leaves the pixel transparent.
                if (creeperMapImage.getRGB(x, y) == Color.black.getRGB()) {
                    Color result = mixColors(blockPixelColor, overlayPixelColor, intensity);
                    nativeImage.m_84988_(x, y, result.getRGB());
                }
            }
        }

        // Register the texture path to Minecraft.
        return Minecraft.m_91087_()
                        .m_91097_()
                        .m_118490_(
                                "chromatocreeper", new DynamicTexture(nativeImage)
                        );
    }

    /**
     * Mix base, overlay and intensity color with alpha.
     * 
     * Result RGB = (base * (1 - alpha) + overlay * alpha) * (intensity / 255)
     * 
     * Result Alpha = base
     * 
     * Red and blue are swapped in the result to match the native image's pixel layout.
     * 
     * @param base
     * @param overlay the alpha value of overlay will be used as a ratio
     * @param intensity
     */
    private static Color mixColors(Color base, Color overlay, Color intensity) {
        // Both factors are at most 1, so every channel stays within 0..255 and Color never rejects
        // it. E.g. base red 200, overlay red 0 with alpha 128, intensity red 128:
        // 200*(1-0.502)*128/255 is about 49.999, truncated to 49.
        float ratio = overlay.getAlpha() / 255f;
        int r = (int) ((base.getRed() * (1 - ratio) + overlay.getRed() * ratio) * intensity.getRed() / 255f);
        int g = (int) ((base.getGreen() * (1 - ratio) + overlay.getGreen() * ratio) * intensity.getGreen() / 255f);
        int b = (int) ((base.getBlue() * (1 - ratio) + overlay.getBlue() * ratio) * intensity.getBlue() / 255f);
        int a = base.getAlpha();
        return new Color(b, g, r, a);
    }
}
