package FentaRen.ae2_configurable_toast_sound;

import FentaRen.ae2_configurable_toast_sound.core.AECTSConfig;
import FentaRen.ae2_configurable_toast_sound.core.ModSoundEvents;
import FentaRen.ae2_configurable_toast_sound.core.PersistentConfig;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point, constructed by Forge: registers the sound and loads the config.
 */
@Mod("ae2cts")
public class AECTS {
    public AECTS() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // The sound register must join the mod bus here, in the constructor, or its sound misses
        // the registry event that follows construction.
        ModSoundEvents.SOUND_EVENTS.register(modBus);
        AECTSConfig.load();
        PersistentConfig.init();
    }
}
