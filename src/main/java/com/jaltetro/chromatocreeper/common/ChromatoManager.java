package com.jaltetro.chromatocreeper.common;

import com.jaltetro.chromatocreeper.common.config.Config;

import java.util.ArrayList;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class ChromatoManager {
    
    /**
     * Scan a block around creeper.
     * 
     * Use the list below as the block scanning order, if no suitable block, return null.
     * @param creeper the Creeper entity
     * 
     * <ol>
     *   <li>Current standing block</li>
     *   <li>The block below creeper (i.e. blockX, blockY - 1, blockZ)</li>
     *   <li>The block above creeper (i.e. blockX, blockY + 1, blockZ)</li>
     * </ol>
     */
    @Nullable
    private static SelectBlock scanBlock(Creeper creeper) {
        // Order matters: the first position whose state is not ignored wins, so the standing
        // position beats the one below.
        ArrayList<BlockPos> scanList = new ArrayList<>();
        BlockPos position = creeper.m_142538_();
        scanList.add(position);
        scanList.add(position.m_7495_());
        scanList.add(position.m_7494_());

        SelectBlock selectBlock = null;
        BlockAndTintGetter blockAndTintGetter = creeper.f_19853_;

        for (BlockPos blockPos : scanList) {
            BlockState blockState = blockAndTintGetter.m_8055_(blockPos);
            FluidState fluidState = blockAndTintGetter.m_6425_(blockPos);
            // If the position holds a fluid, we will pick the fluid.
            if (!fluidState.m_76178_()) {
                blockState = fluidState.m_76188_();
            }
            if (!Config.isIgnoreBlock(blockState)) {
                selectBlock = new SelectBlock(blockPos, blockState);
                break;
            }
        }

        // Null when all three positions are ignored.
        return selectBlock;
    }

    /**
     * Get a creeper texture by the give creeper.
     * 
     * @param creeper the creeper entity which begin render
     * @return the registered creeper texture, or the creeper's last texture if none could be made
     */
    @Nullable
    public static ResourceLocation getTexture(Creeper creeper) {
        BlockAndTintGetter blockAndTintGetter = creeper.f_19853_;
        SelectBlock selectBlock = scanBlock(creeper);

        // If generation returns null, the map step empties the chain: the last texture is kept and
        // not overwritten, and null is cached so the next call retries. The creeper must implement
        // ILastTextureCacher or the casts throw ClassCastException; orElse reads the last texture
        // on every call.
        return Optional.ofNullable(selectBlock)
                       .map(selected -> BlockTexture.pick(blockAndTintGetter, selected.blockPos, selected.blockState))
                       .map(blockTexture -> {
                           // Check if the texture has been created.
                           return Optional.ofNullable(ChromatoCache.get(blockTexture.hash()))
                                          .orElseGet(() -> {
                                              // Generate the texture image and apply to Minecraft.
                                              ResourceLocation resourceLocation = ChromatoCreator.generateTexture(
                                                  blockTexture.blockState, blockTexture.intensity
                                              );
                                              // Put(cache) the data.
                                              ChromatoCache.put(blockTexture.hash(), resourceLocation);

                                              return resourceLocation;
                                          });
                       })
                       // Remember this result on the creeper.
                       .map(texture -> {
                           ((ILastTextureCacher) creeper).putLastTexture(texture);
                           return texture;
                       })
                       // Fall back to the last texture when no texture was found.
                       .orElse(((ILastTextureCacher) creeper).getLastTexture());
    }

    /**
     * Structure for a block and its blockPos.
     */
    private static class SelectBlock {
        /**
         * Pairs the scanned position with its possibly fluid-derived state, which the tint lookup
         * uses.
         */
        public BlockPos blockPos;
        public BlockState blockState;

        public SelectBlock(BlockPos blockPos, BlockState blockState) {
            this.blockPos = blockPos;
            this.blockState = blockState;
        }
    }
}
