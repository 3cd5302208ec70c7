// Stand-in for Brigadier's StringReader: the text that a command argument is read from.
package com.mojang.brigadier;

public record StringReader(String getString) {
}
