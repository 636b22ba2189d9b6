// Stand-in (stubs/) for the Minecraft 1.20.1 client with Forge. It loads the mod as FML does, then
// takes what a player does from standard input, a line at a time, and runs one client tick a line:
//   /command     a client command, else "server command <line>"
//   text         a chat message (ClientChatEvent), printed as "chat <line>" unless cancelled
//   !click LABEL clicks the open screen's button whose label contains LABEL
//   !type TEXT   sets the open screen's edit box to TEXT (!type alone clears it)
//   !esc         presses Escape on the open screen
//   !ae2         AE2 finishes a crafting job and shows its toast
// Options: --gameDir DIR (default run), --mixin.config NAME.
package net.minecraft.client.main;

import appeng.client.gui.me.common.FinishedJobToast;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import org.spongepowered.asm.mixin.Mixins;

public final class Main {
    private static final CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();
    private static final ToastComponent TOASTS = new ToastComponent();

    private Main() {}

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        start(args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) line(line);
    }

    /** Starts the client: game directory, vanilla sounds, the mod, its mixins, a player and client commands. */
    public static void start(String... args) throws Exception {
        System.setProperty("org.slf4j.simpleLogger.logFile", "System.out");
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info"); // not Maven's -q level under exec:java
        List<String> options = Arrays.asList(args);
        int gameDir = options.indexOf("--gameDir");
        int mixinConfig = options.indexOf("--mixin.config");
        // Defaults to run, where the game's Main uses the working directory.
        FMLPaths.setGameDir(Path.of(gameDir < 0 ? "run" : args[gameDir + 1]));
        for (Field field : SoundEvents.class.getFields()) {
            SoundEvent sound = (SoundEvent) field.get(null);
            ForgeRegistries.SOUND_EVENTS.register(sound.location(), sound);
        }
        loadMod();
        if (mixinConfig >= 0) Mixins.addConfiguration(args[mixinConfig + 1]);
        Minecraft.m_91087_().f_91074_ = new LocalPlayer();
        // Client commands register once here; Forge registers them again each time the server
        // sends its command tree.
        MinecraftForge.EVENT_BUS.post(new RegisterClientCommandsEvent(COMMANDS));
    }

    /** Finds the classes beside META-INF/mods.toml, constructs the @Mod class and registers its subscribers. */
    private static void loadMod() throws Exception {
        ClassLoader loader = Main.class.getClassLoader();
        Path root = Path.of(loader.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
            }
        }
        IEventBus modBus = new EventBus();
        for (Class<?> type : classes) {
            if (!type.isAnnotationPresent(Mod.class)) continue;
            new FMLJavaModLoadingContext(modBus);
            type.getConstructor().newInstance();
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null || !Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) continue;
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
        }
        modBus.post(new RegisterEvent());
    }

    /** Does what one line says, then runs one client tick. */
    public static void line(String line) {
        Minecraft mc = Minecraft.m_91087_();
        Screen screen = mc.f_91080_;
        if (line.startsWith("/")) {
            try {
                COMMANDS.execute(line.substring(1), new CommandSourceStack());
            } catch (CommandSyntaxException e) {
                System.out.println("server command " + line);
            }
        } else if (line.equals("!ae2")) {
            TOASTS.addToast(new FinishedJobToast());
        } else if (screen != null && line.equals("!esc")) {
            screen.m_7379_();
        } else if (screen != null && line.startsWith("!click ")) {
            for (AbstractWidget widget : screen.widgets()) {
                if (widget instanceof Button button && button.getMessage().getString().contains(line.substring(7))) {
                    button.click();
                    break;
                }
            }
        } else if (screen != null && (line.equals("!type") || line.startsWith("!type "))) {
            for (AbstractWidget widget : screen.widgets()) {
                if (widget instanceof EditBox box) box.m_94144_(line.substring(5).trim());
            }
        } else if (!line.startsWith("!") && !MinecraftForge.EVENT_BUS.post(new ClientChatEvent(line))) {
            System.out.println("chat " + line);
        }
        mc.runTick();
    }
}
