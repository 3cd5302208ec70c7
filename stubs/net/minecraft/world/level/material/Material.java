// Stand-in for Minecraft's Material: those of the stand-in's blocks.
package net.minecraft.world.level.material;

public enum Material { AIR, STONE, GRASS, WATER, GLASS, LEAVES, WOOD, SAND }
