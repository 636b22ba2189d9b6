/*
 * Enum of crafting toast sound choices, each pairing a display label with a SoundEvent; SILENT
 * carries none, so callers check hasSound before playing getSoundEvent.
 */
package FentaRen.ae2_configurable_toast_sound.api;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;

/**
 * 크래프팅 토스트 사운드 선택지.
 * 각 항목은 UI에 보여질 displayName과
 * 재생할 SoundEvent를 가진다 (SILENT는 사운드 없음).
 */
public enum CraftingToastSound {
    EXPERIENCE    ("Exp Orb",     SoundEvents.f_11871_),
    LEVEL_UP      ("Level Up",    SoundEvents.f_12275_),
    ANVIL         ("Anvil",       SoundEvents.f_11671_),
    BELL          ("Bell",        SoundEvents.f_11699_),
    VILLAGER_YES  ("Villager",    SoundEvents.f_12509_),
    ENDER_EYE     ("Ender EYE",   SoundEvents.f_11898_),
    /**
     * The null sound event here makes getSoundEvent return null for SILENT.
     */
    SILENT        ("No Sound",    null);

    private final String displayName;
    private final SoundEvent soundEvent;

    CraftingToastSound(String displayName, SoundEvent soundEvent) {
        this.displayName = displayName;
        this.soundEvent = soundEvent;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    public SoundEvent getSoundEvent() {
        return soundEvent;
    }

    /**
     * Compares identity with SILENT rather than null-checking soundEvent, so it is false only for
     * SILENT.
     */
    public boolean hasSound() {
        return this != SILENT;
    }
}
