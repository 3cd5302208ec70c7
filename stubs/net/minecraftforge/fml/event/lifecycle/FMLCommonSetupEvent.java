// Stand-in for Forge's FMLCommonSetupEvent: fired once the mods are constructed and their configs loaded.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {
}
