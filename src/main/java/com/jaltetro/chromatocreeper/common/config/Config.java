package com.jaltetro.chromatocreeper.common.config;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.blocks.BlockStateArgument;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class Config {
    // Ignore List.
    public static ArrayList<Class<?>> ignoreBlockClasses = new ArrayList<>();
    public static HashSet<Material> ignoreMaterials = new HashSet<>();
    public static HashSet<String> ignoreResourceLocations = new HashSet<>();
    
    // Replace List.
    public static HashMap<String, BlockState> replaceBlockStates = new HashMap<>();
    public static HashMap<String, ResourceLocation> replaceTexturePaths = new HashMap<>();


    /**
     * Adds to the existing collections without clearing, so each call appends again. Unparseable
     * class names and materials are skipped silently.
     */
    public static void load() {
        // Load all the data in configVals to this.
        // Ignore list loader.
        for (String classType : ConfigSpec.configVals.ignoreBlockClasses.get()) {
            try {
                ignoreBlockClasses.add(Class.forName(classType));
            } catch (ClassNotFoundException ignore) {}
        }
        for (String material : ConfigSpec.configVals.ignoreMaterials.get()) {
            try {
                // Each entry names a block; its material is what gets ignored, so one entry covers
                // every block of that material.
                ignoreMaterials.add(new BlockStateArgument().parse(new StringReader(material)).m_114669_().m_60767_());
            } catch (CommandSyntaxException ignore) {}
        }
        ignoreResourceLocations.addAll(ConfigSpec.configVals.ignoreResourceLocations.get());

        // Replace list loader.
        for (List<String> map : ConfigSpec.configVals.replaceBlockStates.get()) {
            // Each pair needs at least two elements. The key is a plain registry name, and the
            // target may carry block state properties.
            try {
                String fromRegistryName = map.get(0);
                BlockState toBlockState = new BlockStateArgument().parse(new StringReader(map.get(1))).m_114669_();
                replaceBlockStates.put(fromRegistryName, toBlockState);
            } catch (CommandSyntaxException ignore) {}
        }
        for (List<String> map : ConfigSpec.configVals.replaceTexturePaths.get()) {
            // The path lacks folder and extension, which pickTexture adds. No parse failure is
            // caught here.
            String fromRegistryName = map.get(0);
            ResourceLocation toTexturePath =  new ResourceLocation(map.get(1));
            replaceTexturePaths.put(fromRegistryName, toTexturePath);
        }
    }

    /**
     * A surface judge whether the block is in ignore list.
     * @param blockState
     * @return whether the block is in ignore-list
     */
    public static boolean isIgnoreBlock(BlockState blockState) {
        Block block = blockState.m_60734_();

        // Blocks in a replace list are never ignored.
        if (Config.replaceBlockStates.containsKey(block.getRegistryName().toString())
            || Config.replaceTexturePaths.containsKey(block.getRegistryName().toString())) {
            return false;
        }

        // Check ignoreMaterials.
        if (ignoreMaterials.contains(blockState.m_60767_())) {
            return true;
        }

        // Check ignoreResourceLocations.
        if (ignoreResourceLocations.contains(block.getRegistryName().toString())) {
            return true;
        }

        // Check ignoreBlockClasses.
        for (Class<?> classType : ignoreBlockClasses) {
            if (classType.isInstance(block)) {
                return true;
            }
        }

        // The block is not in ignore list.
        return false;
    }

    /**
     * A surface api replacing the BlockState.
     * @param blockState
     * @return the replaced BlockState, null for not existed.
     */
    @Nullable
    public static BlockState replaceBlockState(BlockState blockState) {
        // Keyed by registry name only, so every state of a block maps to the same replacement.
        return Config.replaceBlockStates.get(blockState.m_60734_().getRegistryName().toString());
    }

    /**
     * A surface api replacing the texture path.
     * @param blockState
     * @return the replaced texture path, null for not existed.
     */
    @Nullable
    public static ResourceLocation replaceTexturePath(BlockState blockState) {
        return Config.replaceTexturePaths.get(blockState.m_60734_().getRegistryName().toString());
    }
}
