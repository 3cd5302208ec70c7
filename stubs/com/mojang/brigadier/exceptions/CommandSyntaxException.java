// Stand-in for Brigadier's CommandSyntaxException: an argument that can't be read.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {

    public CommandSyntaxException(String message) {
        super(message);
    }
}
