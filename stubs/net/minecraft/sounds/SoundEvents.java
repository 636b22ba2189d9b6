// Stand-in (stubs/) for Minecraft 1.20.1's SoundEvents: the vanilla sounds this mod names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11871_ = vanilla("entity.experience_orb.pickup");
    public static final SoundEvent f_12275_ = vanilla("entity.player.levelup");
    public static final SoundEvent f_11671_ = vanilla("block.anvil.use");
    public static final SoundEvent f_11699_ = vanilla("block.bell.use");
    public static final SoundEvent f_12509_ = vanilla("entity.villager.yes");
    public static final SoundEvent f_11898_ = vanilla("entity.ender_eye.launch");

    /**
     * Unlike the game, these sounds enter no registry, so ForgeRegistry.getKey finds none of them.
     */
    private static SoundEvent vanilla(String path) {
        return SoundEvent.m_262856_(new ResourceLocation("minecraft", path), 16.0f);
    }
}
