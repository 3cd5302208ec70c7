// Stand-in for Minecraft's Level: the blocks it is given (air elsewhere) and one biome's colours.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;

public class Level implements BlockAndTintGetter {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    /** The biome's colours by tint, plains' at first. */
    public final Map<String, Integer> biomeColors = new HashMap<>(
            Map.of("grass", 0x91BD59, "foliage", 0x77AB2F, "water", 0x3F76E4));
    /** The positions whose block stands in water. */
    public final Set<BlockPos> waterlogged = new HashSet<>();

    /** Put a block at the position. */
    public void setBlock(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.REGISTRY.get("minecraft:air").m_49966_());
    }

    @Override
    public FluidState m_6425_(BlockPos pos) {
        boolean water = m_8055_(pos).m_60767_() == Material.WATER || waterlogged.contains(pos);
        return new FluidState(water ? Blocks.REGISTRY.get("minecraft:water").m_49966_() : null);
    }

    @Override
    public int getBiomeColor(BlockPos pos, String tint) {
        return biomeColors.get(tint);
    }
}
