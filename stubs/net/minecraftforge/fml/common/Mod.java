// Stand-in for Forge's @Mod: marks a mod's main class, which the launcher constructs.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {

    /** The mod id. */
    String value();

    /** Marks a class whose static @SubscribeEvent methods get the events of a bus. */
    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber {

        /** The mod id. */
        String modid();

        /** The bus. */
        Bus bus();

        /** The buses: the game's and the mod's lifecycle. */
        enum Bus { FORGE, MOD }
    }
}
