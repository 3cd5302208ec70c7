// Stand-in for Minecraft's block registry: the blocks that the stand-in knows.
package net.minecraft.world.level.block;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.world.level.material.Material;

/**
 * Only ten blocks are listed, where Minecraft's Blocks holds every vanilla block; any other id
 * fails to parse here.
 */
public class Blocks {
    /** The blocks by id ("minecraft:stone"). */
    public static final Map<String, Block> REGISTRY = Stream.of(
            new Block("air", Material.AIR, null),
            new Block("stone", Material.STONE, null),
            new Block("cobblestone", Material.STONE, null),
            new Block("grass_block", Material.GRASS, "grass"),
            new Block("water", Material.WATER, "water"),
            new Block("glass", Material.GLASS, null),
            new Block("oak_leaves", Material.LEAVES, "foliage"),
            new BaseEntityBlock("chest", Material.WOOD),
            new BaseEntityBlock("furnace", Material.STONE),
            new Block("sand", Material.SAND, null)
    ).collect(Collectors.toMap(block -> block.getRegistryName().toString(), Function.identity()));
}
