// Stand-in (stubs/) for Minecraft 1.20.1's LocalPlayer: its sounds go to the client's SoundManager.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.sounds.SoundEvent;

public class LocalPlayer {
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        Minecraft.m_91087_().m_91106_().m_120367_(new SimpleSoundInstance(sound, volume, pitch));
    }
}
