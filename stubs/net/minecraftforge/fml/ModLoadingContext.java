// Stand-in for Forge's ModLoadingContext: loads a mod's config from GAME_DIR/config/MODID-TYPE.toml.
package net.minecraftforge.fml;

import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext context = new ModLoadingContext();
    /** The id of the mod being constructed. */
    public String activeModId;

    /** get. */
    public static ModLoadingContext get() {
        return context;
    }

    /** Load the config file now, writing the defaults that it lacks. */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        String name = activeModId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
        spec.load(Minecraft.m_91087_().gameDirectory.resolve("config").resolve(name));
    }
}
