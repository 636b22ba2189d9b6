// Stand-in (stubs/) for Minecraft 1.20.1's CommandSourceStack: this mod reads nothing from it.
package net.minecraft.commands;

public class CommandSourceStack {
}
