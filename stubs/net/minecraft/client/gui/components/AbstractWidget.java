// Stand-in (stubs/) for Minecraft 1.20.1's AbstractWidget: position, label and active flag.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    public boolean f_93623_ = true;
    private final int x;
    private final int y;
    private final int height;
    private final Component message;

    /**
     * Width is not stored, unlike the game's widget, which keeps it and returns it from getWidth.
     */
    protected AbstractWidget(int x, int y, int height, Component message) {
        this.x = x;
        this.y = y;
        this.height = height;
        this.message = message;
    }

    public int m_252754_() {
        return x;
    }

    public int m_252907_() {
        return y;
    }

    public int m_93694_() {
        return height;
    }

    public Component getMessage() {
        return message;
    }

    public abstract void render(GuiGraphics graphics);
}
