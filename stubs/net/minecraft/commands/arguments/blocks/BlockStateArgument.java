// Stand-in for Minecraft's BlockStateArgument: reads a block id from the stand-in's block registry.
package net.minecraft.commands.arguments.blocks;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockStateArgument {

    /** parse: throws CommandSyntaxException for an id the registry lacks. */
    public BlockInput parse(StringReader reader) throws CommandSyntaxException {
        Block block = Blocks.REGISTRY.get(new ResourceLocation(reader.getString()).toString());
        if (block == null) {
            throw new CommandSyntaxException("Unknown block type '" + reader.getString() + "'");
        }
        return new BlockInput(block.m_49966_());
    }
}
