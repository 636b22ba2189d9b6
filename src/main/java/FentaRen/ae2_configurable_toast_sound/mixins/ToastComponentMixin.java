/*
 * Hooks the start of ToastComponent.addToast to play the configured crafting sound when a toast
 * arrives whose class name contains both "appeng" and "FinishedJobToast". The saved name from
 * PersistentConfig is matched first against the CraftingToastSound constants and then resolved
 * through SoundUtils. The sound is queued through Minecraft.m_91087_().m_6937_, with a direct play
 * if queuing throws. The injection is not cancellable, and failures are caught and logged at debug
 * level, so the toast is still added whatever happens to the sound.
 */
package FentaRen.ae2_configurable_toast_sound.mixins;

import FentaRen.ae2_configurable_toast_sound.client.sound.SoundUtils;
import FentaRen.ae2_configurable_toast_sound.core.PersistentConfig;

import com.mojang.logging.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.toasts.Toast;
import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;

import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ToastComponent.class, priority = 1100)
public abstract class ToastComponentMixin {
    @Unique
    private static final Logger ae2cts_LOGGER = LogUtils.getLogger();

    @Inject(method = "addToast", at = @At("HEAD"))
    private void onAddToast(Toast toast, CallbackInfo ci) {
        try {
            // Matches on substrings of the full class name rather than on a type, so any class
            // whose name holds both strings qualifies.
            String toastClass = toast.getClass().getName();

            if (toastClass.contains("appeng") && toastClass.contains("FinishedJobToast")) {
                String soundName = PersistentConfig.getCraftingSound();

                if (soundName == null || soundName.isEmpty()) {
                    return; // 使用默认声音
                }

                final SoundEvent customSound = ae2cts_resolveCustomSound(soundName);
                if (customSound != null) {
                    try {
                        // The sound is handed to m_6937_ as a task. If that call throws, the catch
                        // below tries playing on the current thread instead, and each failure is
                        // only logged.
                        Minecraft.m_91087_().m_6937_(() -> {
                            try {
                                Minecraft.m_91087_().m_91106_().m_120367_(
                                        SimpleSoundInstance.m_263171_(Holder.m_205709_(customSound), 1.0f));
                            } catch (Exception e) {
                                ae2cts_LOGGER.debug("[AE2-CTS] Scheduled play failed", e);
                            }
                        });
                    } catch (Exception e) {
                        ae2cts_LOGGER.debug("[AE2-CTS] Scheduled execution failed", e);
                        try {
                            Minecraft.m_91087_().m_91106_().m_120367_(
                                    SimpleSoundInstance.m_263171_(Holder.m_205709_(customSound), 1.0f));
                        } catch (Exception e2) {
                            ae2cts_LOGGER.debug("[AE2-CTS] Immediate play also failed", e2);
                        }
                    }
                } else {
                    ae2cts_LOGGER.debug("[AE2-CTS] Sound not found: {}", soundName);
                }
            }
        } catch (Exception e) {
            ae2cts_LOGGER.debug("[AE2-CTS] Error in addToast", e);
        }
    }

    @Unique
    private SoundEvent ae2cts_resolveCustomSound(String soundName) {
        // 检查是否是枚举声音
        try {
            Class<?> enumClass = Class.forName("FentaRen.ae2_configurable_toast_sound.api.CraftingToastSound");
            for (Object constant : enumClass.getEnumConstants()) {
                if (constant.toString().equalsIgnoreCase(soundName)) {
                    Object soundObj = enumClass.getMethod("getSoundEvent").invoke(constant);
                    if (soundObj instanceof SoundEvent soundEvent) {
                        return soundEvent;
                    }
                }
            }
        } catch (Exception e) {
            // 忽略
        }

        return SoundUtils.getSoundEvent(soundName);
    }

    @Unique
    private void ae2cts_removeFinalModifier(Field field) {
        try {
            if (Modifier.isFinal(field.getModifiers())) {
                Field modifiersField = Field.class.getDeclaredField("modifiers");
                modifiersField.setAccessible(true);
                // Clearing FINAL from the Field's own modifiers is meant to let set() write a
                // final field. Failure is only logged.
                modifiersField.setInt(field, field.getModifiers() & ~Modifier.FINAL);
            }
        } catch (Exception e) {
            ae2cts_LOGGER.error("[AE2-CTS] Could not remove final modifier", e);
        }
    }

    @Unique
    private void ae2cts_setSoundField(Field field, Toast toast, SoundEvent customSound) throws IllegalAccessException {
        ae2cts_removeFinalModifier(field);
        if (Modifier.isStatic(field.getModifiers())) {
            field.set(null, customSound);
        } else {
            field.set(toast, customSound);
        }
    }
}
