package FentaRen.ae2_configurable_toast_sound;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the client stand-in as its Main does, on a new game directory, once a test class (each has a
 * JVM of its own), and acts as the player. Each test begins with no screen open.
 */
abstract class TestClient {
    /**
     * Main and Minecraft keep static state, so all tests in a class share one client.
     */
    static Path gameDir;

    @BeforeAll
    static void start() throws Exception {
        gameDir = Files.createTempDirectory("ae2cts");
        Main.start("--gameDir", gameDir.toString(), "--mixin.config", "ae2cts.mixins.json");
    }

    @BeforeEach
    void closeScreen() {
        // Only the field is cleared, so no "screen closed" line prints.
        Minecraft.m_91087_().f_91080_ = null;
    }

    static String savedSound() throws Exception {
        // Read untrimmed, so tests compare exact contents.
        return Files.readString(gameDir.resolve("config/ae2cts_sound.txt"));
    }

    /** Types the lines, one client tick each, and returns the lines the client printed. */
    static List<String> play(String... lines) {
        return capture(() -> {
            for (String line : lines) Main.line(line);
        });
    }

    static List<String> capture(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // UTF-8 keeps the ● and ✓ labels comparable.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8).lines().toList();
    }

    static boolean played(List<String> printed, String soundId) {
        // The trailing space stops a match on a longer id with this prefix.
        return printed.stream().anyMatch(line -> line.startsWith("sound " + soundId + " "));
    }

    static boolean playedAny(List<String> printed) {
        return printed.stream().anyMatch(line -> line.startsWith("sound "));
    }
}
