// Stand-in (stubs/) for Minecraft 1.20.1's Button and its builder.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final OnPress onPress;

    private Button(int x, int y, int height, Component message, OnPress onPress) {
        super(x, y, height, message);
        this.onPress = onPress;
    }

    public static Builder m_253074_(Component message, OnPress onPress) {
        return new Builder(message, onPress);
    }

    /** A mouse click: an inactive button ignores it, as in the game. */
    public void click() {
        if (f_93623_) onPress.onPress(this);
    }

    @Override
    public void render(GuiGraphics graphics) {
        // Prints the label and active flag, where the game's button draws its sprite and text.
        System.out.println("button \"" + getMessage().getString() + "\"" + (f_93623_ ? "" : " inactive"));
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public static class Builder {
        private final Component message;
        private final OnPress onPress;
        private int x;
        private int y;
        private int height;

        private Builder(Component message, OnPress onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        /**
         * The width argument is ignored here; the game's builder makes it the button's width.
         */
        public Builder m_252987_(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.height = height;
            return this;
        }

        public Button m_253136_() {
            return new Button(x, y, height, message, onPress);
        }
    }
}
