// Stand-in (stubs/) for SpongePowered Mixin's Mixins. It weaves no bytecode: a target class of the
// client stand-in calls inject() at the head of its method, which runs the matching @Inject methods of
// the configured mixin classes on one instance of each (a byte-buddy subclass, as they are abstract).
package org.spongepowered.asm.mixin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.bytebuddy.ByteBuddy;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class Mixins {
    private static final List<Object> MIXINS = new ArrayList<>();

    private Mixins() {}

    public static void addConfiguration(String config) {
        try (Reader in = new InputStreamReader(Mixins.class.getClassLoader().getResourceAsStream(config), StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(in).getAsJsonObject();
            // Reads only the mixins and client lists, so a config's server list is skipped.
            for (String side : new String[] {"mixins", "client"}) {
                if (!json.has(side)) continue;
                for (JsonElement name : json.getAsJsonArray(side)) {
                    Class<?> type = Class.forName(json.get("package").getAsString() + "." + name.getAsString());
                    MIXINS.add(new ByteBuddy().subclass(type).make().load(type.getClassLoader()).getLoaded()
                            .getDeclaredConstructor().newInstance());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load mixin config " + config, e);
        }
    }

    /** Runs the @At("HEAD") injections into target's method with its arguments and a new CallbackInfo. */
    public static void inject(Object target, String method, Object... args) {
        for (Object mixin : MIXINS) {
            Class<?> type = mixin.getClass().getSuperclass();
            if (!Arrays.asList(type.getAnnotation(Mixin.class).value()).contains(target.getClass())) continue;
            for (Method handler : type.getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                if (inject == null || !Arrays.asList(inject.method()).contains(method)
                        || !inject.at()[0].value().equals("HEAD")) continue;
                Object[] handlerArgs = Arrays.copyOf(args, args.length + 1);
                handlerArgs[args.length] = new CallbackInfo();
                try {
                    handler.setAccessible(true);
                    handler.invoke(mixin, handlerArgs);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
