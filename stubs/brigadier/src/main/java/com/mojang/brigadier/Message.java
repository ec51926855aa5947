// Stand-in for Brigadier's Message: a text a command can show.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
