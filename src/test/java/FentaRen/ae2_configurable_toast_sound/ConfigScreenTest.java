/*
 * Drives the settings screen with clicks and typed text, then checks the printed widgets and the
 * saved config file. A clicked preset is saved at once and marked with a filled circle. A typed id
 * is saved with the ae2cts namespace when none is given, and Play is active only while the id
 * names a known sound. The saved choice is then heard when AE2's finished-job toast is shown,
 * while a toast of another type stays silent.
 */
package FentaRen.ae2_configurable_toast_sound;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.toasts.Toast;
import net.minecraft.client.gui.components.toasts.ToastComponent;

import org.junit.jupiter.api.Test;

/** The settings screen, and the AE2 toast playing what it saved. */
class ConfigScreenTest extends TestClient {
    /**
     * A button prints with its label and, when off, " inactive". !click matches any part of a
     * label, so "Play" finds "▶Play".
     */
    private static final String PLAY_ACTIVE = "button \"▶Play\"";
    private static final String PLAY_INACTIVE = "button \"▶Play\" inactive";

    @Test
    void presetIsSavedAtOnceAndMarked() throws Exception {
        play("/aects", "!click Bell");
        List<String> printed = play("!click Anvil");
        // The later click wins, so Bell, saved first, is replaced.
        assertEquals("ANVIL", savedSound());
        assertTrue(printed.contains("button \"● Anvil\"") && printed.contains("button \"○ Bell\""));
    }

    @Test
    void customIdIsSavedAsTypedAndValidated() throws Exception {
        play("/aects");
        List<String> printed = play("!type block.bell.use");
        // The saved id gets the ae2cts namespace, while the sound played comes from the minecraft
        // fallback of getSoundEvent.
        assertEquals("ae2cts:block.bell.use", savedSound());
        assertTrue(printed.contains("text \"✓ OK\"") && printed.contains(PLAY_ACTIVE));
        assertTrue(played(play("!click Play"), "minecraft:block.bell.use"));

        // An unknown id is still written, and only the status text and the Play button change.
        printed = play("!type no_such_sound");
        assertEquals("ae2cts:no_such_sound", savedSound());
        assertTrue(printed.contains("text \"✗ Invalid\"") && printed.contains(PLAY_INACTIVE));
        assertFalse(playedAny(play("!click Play")));
        // Text with a space names no sound (see getSoundEvent("bell use") in SoundUtilsTest), so
        // Play stays inactive.
        assertTrue(play("!type Bell Use").contains(PLAY_INACTIVE));

        // Clearing the box turns Play off but leaves the value saved by the previous !type.
        assertTrue(play("!type").contains(PLAY_INACTIVE));
        assertEquals("ae2cts:Bell Use", savedSound());
    }

    @Test
    void playWithAnEmptyBoxPlaysThePresetAndConfirmOrEscapeReturn() {
        play("/aects", "!click Bell");
        // With nothing typed, Play plays the chosen preset.
        assertTrue(played(play("!click Play"), "minecraft:block.bell.use"));
        play("!click No Sound");
        assertFalse(playedAny(play("!click Play")));
        // Confirm closes to no screen here, because /aects was opened with none.
        assertEquals(List.of("screen closed"), play("!click Confirm"));
        play("/aects");
        assertEquals(List.of("screen closed"), play("!esc"));
    }

    @Test
    void ae2ToastPlaysTheChosenSound() {
        play("/aects", "!click Villager", "!esc");
        assertTrue(played(play("!ae2"), "minecraft:entity.villager.yes"));

        play("/aects", "!type block.anvil.use", "!esc");
        assertTrue(played(play("!ae2"), "minecraft:block.anvil.use"));
        // A toast of another type, added on a separate ToastComponent, plays nothing even with a
        // sound saved.
        assertFalse(playedAny(capture(() -> {
            new ToastComponent().addToast(new Toast() {});
            Minecraft.m_91087_().runTick();
        })));

        play("/aects", "!click No Sound", "!esc");
        assertFalse(playedAny(play("!ae2")));
    }
}
