// Stand-in for Forge's ModConfig: the kinds of config file.
package net.minecraftforge.fml.config;

public class ModConfig {

    /** The config's kind, which names its file. */
    public enum Type { COMMON }
}
