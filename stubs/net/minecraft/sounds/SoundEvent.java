// Stand-in (stubs/) for Minecraft 1.20.1's SoundEvent: a sound id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation location) {
    /**
     * The range is dropped here, whereas the game's fixed-range event keeps it.
     */
    public static SoundEvent m_262856_(ResourceLocation location, float range) {
        return new SoundEvent(location);
    }
}
