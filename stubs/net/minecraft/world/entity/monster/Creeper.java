// Stand-in for Minecraft's Creeper: the level it is in and where it stands.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Creeper {
    /** level. */
    public Level f_19853_;
    /** The block position the creeper stands in. */
    public BlockPos position;

    public Creeper(Level level, BlockPos position) {
        this.f_19853_ = level;
        this.position = position;
    }

    /** blockPosition. */
    public BlockPos m_142538_() {
        return position;
    }
}
