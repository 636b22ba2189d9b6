// Stand-in (stubs/) for Minecraft 1.20.1's EditBox: a value that tells its responder of each change.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";
    private Consumer<String> responder;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, height, message);
    }

    public void m_94144_(String value) {
        // No length limit or filter applies, unlike the game's box, which cuts values past its
        // maximum length, 32 by default.
        this.value = value;
        if (responder != null) responder.accept(value);
    }

    public void m_94151_(Consumer<String> responder) {
        this.responder = responder;
    }

    public String m_94155_() {
        return value;
    }

    @Override
    public void render(GuiGraphics graphics) {
        System.out.println("box \"" + value + "\"");
    }
}
