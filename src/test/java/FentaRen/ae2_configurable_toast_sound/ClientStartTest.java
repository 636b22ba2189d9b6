/*
 * Checks the mod's start and its client commands by typing lines into the client and matching the
 * printed lines. The checks cover the registered sound, the saved default, the two config commands
 * that open the settings screen, the sounds command's log, and which chat lines the mod's handler
 * takes.
 */
package FentaRen.ae2_configurable_toast_sound;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/** The mod's start, its client commands and its chat handler; none of them changes the config. */
class ClientStartTest extends TestClient {
    /**
     * Minecraft.runTick prints this line each tick while the settings screen is open.
     */
    private static final String SETTINGS = "screen AE2 Crafting Toast Sound Settings";

    @Test
    void modLoadsWithItsSoundAndCreatesItsConfig() throws Exception {
        assertTrue(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ae2cts", "crafting_complete")) != null);
        // savedSound reads the file whole, so an exact match means the file holds the id with no
        // trailing newline.
        assertEquals("ae2cts:crafting_complete", savedSound());
    }

    @Test
    void configCommandsOpenTheScreenOverTheOpenOne() {
        assertTrue(play("/aects").contains(SETTINGS));
        // f_91080_ is the open screen, kept to check that the second command replaces it.
        Screen first = Minecraft.m_91087_().f_91080_;
        assertTrue(play("/aects_config").contains(SETTINGS));
        assertNotSame(first, Minecraft.m_91087_().f_91080_);
        // Confirm on the second screen goes back to the screen open before it, not to no screen.
        play("!click Confirm");
        assertSame(first, Minecraft.m_91087_().f_91080_);
    }

    @Test
    void soundsCommandLogsEveryRegisteredSound() {
        List<String> printed = play("/aects_sounds");
        // Main.start sends slf4j output to standard output, so each logged id ends a line after
        // the logger's bracketed name.
        assertTrue(printed.stream().anyMatch(line -> line.endsWith("[SoundUtils] ae2cts:crafting_complete")));
        assertTrue(printed.stream().anyMatch(line -> line.endsWith("[SoundUtils] minecraft:block.anvil.use")));
    }

    @Test
    void chatHandlerTakesOnlyTheModsCommands() {
        // Surrounding spaces and upper case still reach the command.
        List<String> printed = play("  /AECTS ");
        assertTrue(printed.contains(SETTINGS));
        // No "chat " line means the chat event was cancelled.
        assertFalse(printed.stream().anyMatch(line -> line.startsWith("chat")));
        closeScreen();
        printed = play(" /aects_sounds");
        assertTrue(printed.stream().anyMatch(line -> line.endsWith("[SoundUtils] ae2cts:crafting_complete")));
        assertFalse(printed.stream().anyMatch(line -> line.startsWith("chat")));
        assertEquals(List.of("chat hello"), play("hello"));
        // Text after the command is not taken, so the message goes out unchanged, spaces included.
        assertEquals(List.of("chat  /aects foo"), play(" /aects foo"));
    }
}
