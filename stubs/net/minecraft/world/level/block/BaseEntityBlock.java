// Stand-in for Minecraft's BaseEntityBlock: a block that holds a block entity.
package net.minecraft.world.level.block;

import net.minecraft.world.level.material.Material;

public class BaseEntityBlock extends Block {

    public BaseEntityBlock(String id, Material material) {
        super(id, material, null);
    }
}
