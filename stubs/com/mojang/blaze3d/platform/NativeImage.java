// Stand-in for Mojang's NativeImage: an image whose pixels are ints in ABGR order.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Path;

import javax.imageio.ImageIO;

public class NativeImage {
    private final int width;
    private final int[] pixels;

    /** The pixel formats. */
    public enum Format { RGBA }

    public NativeImage(Format format, int width, int height, boolean useCalloc) {
        this.width = width;
        this.pixels = new int[width * height];
    }

    /** fillRect, with an ABGR colour. */
    public void m_84997_(int x, int y, int width, int height, int color) {
        for (int i = x; i < x + width; i++) {
            for (int j = y; j < y + height; j++) {
                m_84988_(i, j, color);
            }
        }
    }

    /** setPixelRGBA, with an ABGR colour. */
    public void m_84988_(int x, int y, int color) {
        pixels[y * width + x] = color;
    }

    /** The pixel's ABGR colour. */
    public int getPixelRGBA(int x, int y) {
        return pixels[y * width + x];
    }

    /** Write the image to a PNG file. */
    public void writeToFile(Path file) throws IOException {
        BufferedImage image = new BufferedImage(width, pixels.length / width, BufferedImage.TYPE_INT_ARGB);
        for (int i = 0; i < pixels.length; i++) {
            int abgr = pixels[i];
            image.setRGB(i % width, i / width, abgr & 0xFF00FF00 | (abgr >> 16 & 0xFF) | (abgr & 0xFF) << 16);
        }
        ImageIO.write(image, "png", file.toFile());
    }
}
