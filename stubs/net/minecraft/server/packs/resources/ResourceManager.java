// Stand-in for Minecraft's ResourceManager: reads assets/NAMESPACE/PATH from the game directory, else the class path.
package net.minecraft.server.packs.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

public class ResourceManager {

    /** getResource: throws FileNotFoundException when neither holds it. */
    public Resource m_142591_(ResourceLocation location) throws IOException {
        String name = "assets/" + location.m_135827_() + "/" + location.m_135815_();
        Path file = Minecraft.m_91087_().gameDirectory.resolve(name);
        InputStream stream = Files.isRegularFile(file) ? Files.newInputStream(file)
                : getClass().getClassLoader().getResourceAsStream(name);
        if (stream == null) {
            throw new FileNotFoundException(name);
        }
        return new Resource(stream);
    }
}
