/*
 * Tests SoundUtils directly. toResourceLocation turns typed text into an id, getSoundEvent looks
 * that id up in the sound registry, and playClientSound plays it through the local player. Each
 * case below pins one normalizing or fallback rule with a concrete input.
 */
package FentaRen.ae2_configurable_toast_sound;

import static FentaRen.ae2_configurable_toast_sound.client.sound.SoundUtils.getSoundEvent;
import static FentaRen.ae2_configurable_toast_sound.client.sound.SoundUtils.toResourceLocation;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import FentaRen.ae2_configurable_toast_sound.client.sound.SoundUtils;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.Test;

class SoundUtilsTest extends TestClient {
    @Test
    void toResourceLocationNormalizesInput() {
        assertNull(toResourceLocation(null));
        assertNull(toResourceLocation(""));
        assertNull(toResourceLocation("   "));
        // The text is trimmed, then the trailing .ogg is dropped.
        assertEquals(new ResourceLocation("ae2cts", "complete"), toResourceLocation(" complete.ogg "));
        // The extension is matched in any case.
        assertEquals(new ResourceLocation("ae2cts", "complete"), toResourceLocation("complete.OGG"));
        // A bare ".ogg" is kept as the path rather than emptied.
        assertEquals(new ResourceLocation("ae2cts", ".ogg"), toResourceLocation(".ogg"));
        // Backslashes become slashes, then one leading slash is removed, so "//done" below keeps
        // one slash.
        assertEquals(new ResourceLocation("ae2cts", "sounds/done"), toResourceLocation("\\sounds\\done"));
        assertEquals(new ResourceLocation("ae2cts", "/done"), toResourceLocation("//done"));
        // The namespace is lower-cased but the path is not, so "Block.anvil.use" below gives null
        // for its capital letter.
        assertEquals(new ResourceLocation("minecraft", "block.anvil.use"), toResourceLocation("MineCraft:block.anvil.use"));
        assertNull(toResourceLocation("Block.anvil.use"));
        // A space makes the text no valid id, so nothing is looked up.
        assertNull(getSoundEvent("bell use"));
    }

    @Test
    void getSoundEventFallsBackToMinecraft() {
        // With no namespace, the ae2cts entry is found first.
        assertEquals("ae2cts:crafting_complete", getSoundEvent("crafting_complete.ogg").location().toString());
        // If the path is not found under ae2cts, it is tried under minecraft.
        assertEquals("minecraft:block.anvil.use", getSoundEvent("block.anvil.use").location().toString());
        // An unknown namespace also falls back to the same path under minecraft.
        assertEquals("minecraft:block.anvil.use", getSoundEvent("other:block.anvil.use").location().toString());
        // An explicit minecraft id is not tried under ae2cts.
        assertNull(getSoundEvent("minecraft:crafting_complete"));
        assertNull(getSoundEvent("ae2cts:no_such_sound"));
    }

    @Test
    void playClientSoundPlaysForThePlayerOnly() {
        Minecraft mc = Minecraft.m_91087_();
        // The player's sound goes to the SoundManager, which prints it with its volume and pitch.
        // runTick drains queued client tasks before the output is checked.
        assertEquals(List.of("sound minecraft:block.bell.use volume=0.5 pitch=2.0"), capture(() -> {
            SoundUtils.playClientSound("block.bell.use", 0.5f, 2.0f);
            mc.runTick();
        }));
        // f_91074_ is the local player; with none, nothing is played or printed.
        mc.f_91074_ = null;
        assertEquals(List.of(), capture(() -> {
            SoundUtils.playClientSound("block.bell.use");
            mc.runTick();
        }));
        // The player is put back because the client is shared by every test in this class.
        mc.f_91074_ = new LocalPlayer();
    }
}
