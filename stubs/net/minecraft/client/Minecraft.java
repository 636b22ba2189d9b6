// Stand-in (stubs/) for Minecraft 1.20.1's client: its task queue, open screen, player and sounds.
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Screen f_91080_;
    public LocalPlayer f_91074_;
    private final SoundManager soundManager = new SoundManager();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public void m_6937_(Runnable task) {
        tasks.add(task);
    }

    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen == null) System.out.println("screen closed");
        else screen.init(this, 427, 240);
    }

    public SoundManager m_91106_() {
        return soundManager;
    }

    /** One client tick: the queued tasks run (with those they queue), then the open screen is drawn. */
    public void runTick() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        if (f_91080_ != null) {
            System.out.println("screen " + f_91080_.getTitle().getString());
            f_91080_.m_88315_(new GuiGraphics(), 0, 0, 0.0f);
        }
    }
}
