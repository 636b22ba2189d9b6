// Stand-in (stubs/) for Mojang Brigadier's CommandContext: this mod reads nothing from it.
package com.mojang.brigadier.context;

public class CommandContext<S> {
}
