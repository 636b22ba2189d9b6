// Stand-in (stubs/) for Minecraft 1.20.1's GuiGraphics: prints each text drawn, as it has no renderer.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public void m_280653_(Font font, Component text, int x, int y, int color) {
        m_280137_(font, text.getString(), x, y, color);
    }

    public void m_280137_(Font font, String text, int x, int y, int color) {
        System.out.println("text \"" + text + "\"");
    }

    public void m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        m_280137_(font, text, x, y, color);
    }
}
