package FentaRen.ae2_configurable_toast_sound.core;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * 모드에서 사용하는 사운드 이벤트 등록 및 관리 클래스.
 * 
 * 주요 기능:
 * - Forge의 DeferredRegister를 통한 사운드 이벤트 등록
 * - crafting_complete 사운드 이벤트 제공
 * - 사운드 범위 설정 (16 블록)
 * 
 * 사용법:
 * - ModSoundEvents.CRAFTING_COMPLETE.get() 으로 사운드 조회
 * 
 * @see net.minecraftforge.registries.DeferredRegister 지연 등록 메커니즘
 */
@Mod.EventBusSubscriber(modid = "ae2cts", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModSoundEvents {

    /**
     * 사운드 이벤트 지연 등록기.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "ae2cts");

    /**
     * 크래프팅 완료 사운드 이벤트 (ae2cts:crafting_complete).
     */
    public static final RegistryObject<SoundEvent> CRAFTING_COMPLETE =
            SOUND_EVENTS.register("crafting_complete",
                    () -> SoundEvent.m_262856_(
                            new ResourceLocation("ae2cts", "crafting_complete"),
                            16.0f  // 들리는 범위 (블록 단위)
                    )
            );
}
