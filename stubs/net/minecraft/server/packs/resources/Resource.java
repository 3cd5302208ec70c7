// Stand-in for Minecraft's Resource: a file of a resource pack.
package net.minecraft.server.packs.resources;

import java.io.InputStream;

public record Resource(InputStream m_6679_) {
}
