package com.jaltetro.chromatocreeper.common;

import com.jaltetro.chromatocreeper.common.config.Config;

import java.awt.Color;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;

public class BlockTexture {
    public final BlockState blockState;
    public final Color intensity;

    public BlockTexture(BlockState blockState, Color intensity) {
        this.blockState = blockState;
        this.intensity = intensity;
    }

    /**
     * Cache key is the registry name plus the intensity only, so all states of one block with the
     * same tint share one generated texture.
     */
    public String hash() {
        return this.blockState.m_60734_().getRegistryName() + this.intensity.toString();
    }

    /**
     * Pick an intensity and a BlockState according to the given paramteres.
     * 
     * Note that we may replace the BlockState here.
     * 
     * @param blockAndTintGetter
     * @param blockPos
     * @param blockState
     */
    public static BlockTexture pick(BlockAndTintGetter blockAndTintGetter, BlockPos blockPos, BlockState blockState) {
        // Intensity comes from the state actually in the world, before any replacement, so a
        // replaced block keeps the original tint.
        Color intensity = getIntensity(blockAndTintGetter, blockPos, blockState);
        blockState = Optional.ofNullable(Config.replaceBlockState(blockState)).orElse(blockState);
        return new BlockTexture(blockState, intensity);
    }

    /**
     * Give an intensity by the the given parameters.
     * 
     * The color will refer to block's tint color, such as the biome color.
     * 
     * @param blockAndTintGetter
     * @param blockPos
     * @param blockState
     */
    public static Color getIntensity(BlockAndTintGetter blockAndTintGetter, BlockPos blockPos, BlockState blockState) {
        // java.awt.Color(int) drops the alpha byte, so the intensity is always opaque.
        return new Color(
            Minecraft.m_91087_()
                     .m_91298_()
                     .m_92577_(blockState, blockAndTintGetter, blockPos, 0)
        );
    }
}
