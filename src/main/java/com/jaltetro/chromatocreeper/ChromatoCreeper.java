/*
 * Registers a common config spec while the mod is constructed, then calls Config.load during
 * common setup on the mod event bus.
 */
package com.jaltetro.chromatocreeper;

import com.jaltetro.chromatocreeper.common.config.Config;
import com.jaltetro.chromatocreeper.common.config.ConfigSpec;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod("chromatocreeper")
@Mod.EventBusSubscriber(modid = ChromatoCreeper.modid, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ChromatoCreeper {

    public static final String modid = "chromatocreeper";

    public ChromatoCreeper() {
        // Registering here makes the spec known before common setup runs.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigSpec.configSpec);
    }

    @SubscribeEvent
    public static void onSetup(FMLCommonSetupEvent event) {
        Config.load();
    }

}
