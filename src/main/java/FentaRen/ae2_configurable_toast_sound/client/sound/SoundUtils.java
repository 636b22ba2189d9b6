package FentaRen.ae2_configurable_toast_sound.client.sound;

import com.mojang.logging.LogUtils;

import java.util.Locale;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.slf4j.Logger;

/**
 * 클라이언트 사이드 사운드 유틸리티.
 * 
 * 주요 기능:
 * - 사운드 리소스 로케이션 변환 및 검증
 * - 사운드 이벤트 조회
 * - 클라이언트 사운드 재생
 * - 모든 등록된 사운드 로깅
 * 
 * 지원되는 입력 형식:
 * - "ae2cts:sound_name"
 * - "minecraft:block.anvil.use"
 * - "sound_name" (기본값: ae2cts namespace)
 * - .ogg 확장자가 있는 경우 자동으로 제거
 * 
 * @see net.minecraft.sounds.SoundEvent 마인크래프트 사운드 이벤트
 */
public final class SoundUtils {

    /**
     * 로거.
     */
    private static final Logger LOGGER = LogUtils.getLogger();

    private SoundUtils() {}

    /**
     * 사운드 이름을 ResourceLocation으로 변환.
     * 
     * 변환 규칙:
     * - 콜론(:)을 기준으로 네임스페이스와 경로 분리
     * - 콜론이 없으면 기본값으로 ae2cts 네임스페이스 사용
     * - .ogg 확장자 자동 제거
     * - 빈 입력은 null 반환
     * 
     * 입력 예시:
     * - "ae2cts:crafting_complete" → ae2cts:crafting_complete
     * - "minecraft:block.anvil.use" → minecraft:block.anvil.use
     * - "complete.ogg" → ae2cts:complete
     * 
     * @param input 사운드 이름 (네임스페이스 선택적)
     * @return 변환된 ResourceLocation, 입력이 비었으면 null
     */
    @Nullable
    public static ResourceLocation toResourceLocation(String input) {
        // Only null and "" are caught here; whitespace-only input is trimmed to "" and then left
        // as an empty path, which returns null further down.
        if (input == null || input.isEmpty()) return null;
        input = input.trim();

        String namespace;
        String path;

        int colon = input.indexOf(':');
        if (colon >= 0) {
            namespace = input.substring(0, colon).toLowerCase(Locale.ROOT);
            path = input.substring(colon + 1);
        } else {
            namespace = "ae2cts"; // 기본 네임스페이스
            path = input;
        }

        // .ogg 확장자 제거 (마지막 점 이후)
        int dot = path.lastIndexOf('.');
        // dot > 0 keeps a bare ".ogg" unchanged, since its dot sits at index 0; "x.OGG" becomes
        // "x".
        if (dot > 0 && path.substring(dot).equalsIgnoreCase(".ogg")) {
            path = path.substring(0, dot);
        }

        // 경로 정규화
        path = path.replace('\\', '/'); // 윈도우 경로 구분자 처리
        // Only a single leading slash is removed, so "//a" becomes "/a".
        if (path.startsWith("/")) path = path.substring(1); // 선행 슬래시 제거
        if (path.isEmpty()) return null;

        // tryBuild returns null for characters a ResourceLocation does not allow (uppercase,
        // spaces).
        return ResourceLocation.m_214293_(namespace, path);
    }

    /**
     * ResourceLocation에 해당하는 SoundEvent 조회.
     * 
     * 조회 순서:
     * 1. 정규화된 ResourceLocation으로 직접 조회
     * 2. minecraft가 아닌 namespace로 조회 실패 시 minecraft namespace로 폴백
     * 3. 모두 실패하면 null 반환
     * 
     * @param input 사운드 이름 또는 ResourceLocation 문자열
     * @return 찾은 SoundEvent, 없으면 null
     */
    @Nullable
    public static SoundEvent getSoundEvent(String input) {
        ResourceLocation rl = toResourceLocation(input);
        if (rl == null) return null;

        // 1. 정규화된 위치로 직접 조회
        SoundEvent evt = ForgeRegistries.SOUND_EVENTS.getValue(rl);
        if (evt != null) return evt;

        // 2. minecraft namespace로 폴백
        if (!rl.m_135827_().equals("minecraft")) {
            // With no colon in the input the namespace defaults to ae2cts, so "block.anvil.use"
            // falls back to minecraft:block.anvil.use.
            ResourceLocation mcRl = new ResourceLocation("minecraft", rl.m_135815_());
            evt = ForgeRegistries.SOUND_EVENTS.getValue(mcRl);
            if (evt != null) return evt;
        }

        return null;
    }

    /**
     * 클라이언트 사운드 재생.
     * 
     * 재생은 클라이언트 스레드에 예약됩니다.
     * 플레이어가 없으면 (예: 메인 메뉴) 조용히 무시합니다.
     * 
     * @param name 사운드 이름 (예: "minecraft:entity.experience_orb.pickup")
     * @param volume 볼륨
     * @param pitch 피치
     */
    public static void playClientSound(String name, float volume, float pitch) {
        SoundEvent evt = getSoundEvent(name);
        if (evt == null) return;
        Minecraft mc = Minecraft.m_91087_();
        // The name is resolved at call time, but the player is checked only when the task runs on
        // the client thread.
        mc.m_6937_(() -> {
            // 플레이어가 없으면 (예: 메인 메뉴) 조용히 무시
            if (Minecraft.m_91087_().f_91074_ != null)
                Minecraft.m_91087_().f_91074_.m_5496_(evt, volume, pitch);
        });
    }

    /**
     * playClientSound의 오버로드 (기본 볼륨/피치).
     * 
     * @param name 사운드 이름
     */
    public static void playClientSound(String name) {
        playClientSound(name, 1.0f, 1.0f);
    }

    /**
     * 등록된 모든 사운드 이벤트를 로그에 출력.
     * 
     * 클라이언트 로그에 "[SoundUtils]" 접두사와 함께 모든 사운드 ID를 로깅합니다.
     * 
     * /aects_sounds 명령어로 호출됩니다.
     */
    public static void listAllSounds() {
        // Any exception during iteration is logged and swallowed, and entries already logged stay
        // in the log.
        try {
            ForgeRegistries.SOUND_EVENTS.forEach(soundEvent -> {
                ResourceLocation rl = ForgeRegistries.SOUND_EVENTS.getKey(soundEvent);
                if (rl != null) LOGGER.info("[SoundUtils] {}", rl);
            });
        } catch (Exception e) {
            LOGGER.error("[SoundUtils] Error listing sounds", e);
        }
    }
}
