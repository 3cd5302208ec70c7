// Stand-in for the start of the game with Forge: loads the mod as Forge does, then walks one creeper over
// the given blocks and asks the creeper renderer for its texture at each step.
package net.minecraft.client.main;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.CreeperRenderer;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.commands.arguments.blocks.BlockStateArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class Main {

    /** Arguments: [--gameDir DIR] BLOCK_ID... */
    public static void main(String[] args) throws Exception {
        List<String> ids = new ArrayList<>(List.of(args));
        Minecraft minecraft = Minecraft.m_91087_();
        int at = ids.indexOf("--gameDir");
        if (at >= 0) {
            minecraft.gameDirectory = Path.of(ids.remove(at + 1));
            ids.remove(at);
        }
        loadMods();
        Level level = new Level();
        Creeper creeper = new Creeper(level, new BlockPos(0, 1, 0));
        CreeperRenderer renderer = new CreeperRenderer();
        for (int step = 1; step <= ids.size(); step++) {
            String id = ids.get(step - 1);
            try {
                level.setBlock(new BlockPos(step, 0, 0), new BlockStateArgument().parse(new StringReader(id)).m_114669_());
            } catch (CommandSyntaxException e) {
                System.out.println("step " + step + ": " + e.getMessage() + ", skipped");
                continue;
            }
            creeper.position = new BlockPos(step, 1, 0);
            ResourceLocation texture = renderer.m_5478_(creeper);
            System.out.println("step " + step + ": " + id + " -> " + texture);
            DynamicTexture dynamic = minecraft.m_91097_().getTexture(texture);
            if (dynamic != null) {
                Path png = minecraft.gameDirectory.resolve("screenshots/step-" + step + ".png");
                Files.createDirectories(png.getParent());
                dynamic.pixels().writeToFile(png);
            }
        }
    }

    /** Forge's part: construct each @Mod class, then fire common setup on the subscribers of the mod bus. */
    public static void loadMods() throws Exception {
        Path root = Path.of(Main.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            // Classes are picked by searching each class file's raw bytes for the @Mod descriptor
            // text, whereas Forge reads the annotation data from its scan of the mod file.
            for (Path file : (Iterable<Path>) files::iterator) {
                // Only classes that name @Mod are loaded: Mixin refuses a mixin class loaded directly.
                if (file.toString().endsWith(".class") && new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1)
                        .contains("Lnet/minecraftforge/fml/common/Mod")) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length())));
                }
            }
        }
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null) {
                ModLoadingContext.get().activeModId = mod.value();
                type.getConstructor().newInstance();
            }
        }
        FMLCommonSetupEvent event = new FMLCommonSetupEvent();
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD) {
                for (Method method : type.getMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class)
                            && method.getParameterTypes()[0] == FMLCommonSetupEvent.class) {
                        // Here only static methods of classes marked for the MOD bus get the
                        // event, and they are called directly; in Forge the event is posted on
                        // each mod's event bus, so listeners added there in a mod constructor also
                        // receive it.
                        method.invoke(null, event);
                    }
                }
            }
        }
    }
}
