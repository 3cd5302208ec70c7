// Stand-in for Minecraft's BlockInput: a block state read from a command.
package net.minecraft.commands.arguments.blocks;

import net.minecraft.world.level.block.state.BlockState;

public record BlockInput(BlockState m_114669_) {
}
