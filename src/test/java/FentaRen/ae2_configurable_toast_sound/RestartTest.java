/*
 * Checks that the saved choice outlives the client by starting each client as a separate java
 * process on one temporary game directory. startAndPlay writes the lines to the process's standard
 * input and closes it, so the client's read loop ends. It then collects everything the process
 * printed.
 */
package FentaRen.ae2_configurable_toast_sound;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each start is a client of its own (a new JVM) on the same game directory. */
class RestartTest {
    @TempDir
    Path gameDir;

    private List<String> startAndPlay(String... lines) throws Exception {
        // The child process uses the test's own JDK and class path, so it runs Main with the mod.
        // Standard error is merged in, so exceptions also appear in the returned lines.
        Process client = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), Main.class.getName(),
                "--gameDir", gameDir.toString(), "--mixin.config", "ae2cts.mixins.json")
                .redirectErrorStream(true).start();
        // Closing the input makes Main's readLine return null, so the process exits and
        // readAllBytes can finish.
        try (var in = client.getOutputStream()) {
            in.write(String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
        }
        return new String(client.getInputStream().readAllBytes(), StandardCharsets.UTF_8).lines().toList();
    }

    @Test
    void choiceSurvivesARestart() throws Exception {
        startAndPlay("/aects", "!click Level Up");
        assertTrue(startAndPlay("/aects").contains("button \"● Level Up\""));
    }

    @Test
    void savedValuesAreReadBackNormalized() throws Exception {
        Path config = Files.createDirectories(gameDir.resolve("config")).resolve("ae2cts_sound.txt");
        // Written by hand to test reading: mixed case and a trailing newline still select the
        // Level Up preset.
        Files.writeString(config, "level_UP\n");
        assertTrue(startAndPlay("/aects").contains("button \"● Level Up\""));

        // A file name with .ogg matches no preset, so the box shows it without the extension and
        // no preset is marked.
        Files.writeString(config, "my_sound.ogg");
        List<String> printed = startAndPlay("/aects");
        assertTrue(printed.contains("box \"my_sound\"") && printed.contains("button \"○ Level Up\""));
    }
}
