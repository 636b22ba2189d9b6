// Stand-in (stubs/) for Minecraft 1.20.1's Font: nothing is measured or drawn.
package net.minecraft.client.gui;

public class Font {
}
