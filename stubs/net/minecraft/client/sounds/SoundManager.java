// Stand-in (stubs/) for Minecraft 1.20.1's SoundManager: prints each sound it plays, as it has no audio.
package net.minecraft.client.sounds;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;

public class SoundManager {
    public void m_120367_(SimpleSoundInstance sound) {
        System.out.println("sound " + sound.sound().location() + " volume=" + sound.volume() + " pitch=" + sound.pitch());
    }
}
