package FentaRen.ae2_configurable_toast_sound.core;

import com.mojang.logging.LogUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.loading.FMLPaths;

import org.slf4j.Logger;

/**
 * 설정값의 지속적인 저장 및 로딩 관리 클래스.
 * 
 * 주요 기능:
 * - 게임 설정 디렉토리에 설정값 지속적 저장
 * - 파일에서 설정값 자동 로딩 및 정규화
 * - 열거형 값과 커스텀 사운드 모두 지원
 * - UTF-8 인코딩으로 파일 입출력
 * 
 * 저장 위치: [게임 루트]/config/ae2cts_sound.txt
 * 
 * <p>초기화 순서:</p>
 * <ol>
 *   <li>{@link #init()} 호출 (또는 {@link #getCraftingSound()}에서 자동 호출)</li>
 *   <li>기본값은 "ae2cts:crafting_complete"</li>
 *   <li>파일이 없으면 기본값으로 생성</li>
 * </ol>
 */
public final class PersistentConfig {
    private PersistentConfig() {}

    /**
     * 설정 파일 이름.
     */
    private static final String FILE_NAME = "ae2cts_sound.txt";
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * 파일 경로와 현재 크래프팅 사운드 설정 (메모리 캐시).
     */
    private static Path filePath;
    private static String craftingSound = "ae2cts:crafting_complete";

    /**
     * 초기화 상태 (중복 초기화 방지).
     */
    private static boolean initialized = false;

    /**
     * PersistentConfig 초기화.
     * 
     * <p>다음 순서로 실행됩니다:</p>
     * <ol>
     *   <li>설정 디렉토리 생성 (이미 있으면 무시)</li>
     *   <li>설정 파일 경로 결정</li>
     *   <li>파일이 없으면 기본값으로 생성</li>
     *   <li>파일이 있으면 내용 읽기 및 정규화</li>
     * </ol>
     * 
     * 중복 호출 시 예외 발생 없이 즉시 반환합니다.
     * 읽기 실패 시 초기화 플래그만 설정하고 기본값 사용.
     */
    public static void init() {
        // The flag is not volatile and init is not synchronized, so these calls are meant to stay
        // on one thread.
        if (initialized) return;
        try {
            Path cfgDir = FMLPaths.CONFIGDIR.get();
            // createDirectories does nothing when the directory already exists, so a second run
            // does not fail.
            Files.createDirectories(cfgDir);
            filePath = cfgDir.resolve(FILE_NAME);

            if (Files.exists(filePath)) {
                // A value read from the file is normalized but never written back; the file keeps
                // its raw text until save() is called.
                String s = Files.readString(filePath, StandardCharsets.UTF_8).trim();
                if (!s.isEmpty()) {
                    // enum 이름이면 그대로 두고,
                    // 파일명 형태면 보정하여 보존
                    craftingSound = ae2cts_normalizeSound(s);
                }
            } else {
                // 기본값으로 파일 생성
                save(craftingSound);
            }

            initialized = true;
        } catch (IOException e) {
            LOGGER.error("[AE2-CTS] Failed to initialize config", e);
            // The flag is set even on failure, so there is no retry, and filePath may still be
            // null, in which case save() resolves it again.
            initialized = true; // 에러 나도 기본값으로 동작은 가능
        }
    }

    /**
     * 사운드 입력값 정규화.
     * 
     * <p>입력값이 다음 중 하나일 경우 그대로 반환:</p>
     * <ul>
     *   <li>이미 "namespace:path" 형태 (콜론 포함)</li>
     *   <li>enum 이름 (CraftingToastSound 구성원과 일치)</li>
     * </ul>
     * 
     * <p>그 외의 경우 (파일명 등) 다음 변환을 수행합니다:</p>
     * <ul>
     *   <li>.ogg 확장자 제거</li>
     *   <li>"ae2cts:" 접두사 추가</li>
     * </ul>
     * 
     * 예시:
     * - "EXPERIENCE" → "EXPERIENCE"
     * - "crafting_complete" → "ae2cts:crafting_complete"
     * - "my_sound.ogg" → "ae2cts:my_sound"
     * - "minecraft:block.anvil.use" → "minecraft:block.anvil.use"
     * 
     * @param input 설정 파일에서 읽은 사운드 값
     * @return 정규화된 사운드 값
     */
    private static String ae2cts_normalizeSound(String input) {
        // This fallback cannot be reached from init(), which skips blank text; it can be reached
        // through save(null) or save("").
        if (input == null || input.isEmpty()) return "ae2cts:crafting_complete";
        input = input.trim();

        // 콜론 포함된 경우 (namespace:path)는 유지
        if (input.contains(":")) return input;

        // enum 이름과 일치하는지 확인
        if (ae2cts_isEnumName(input)) return input;

        // 그 외 (파일명, .ogg 등) 처리
        if (input.endsWith(".ogg")) {
            input = input.substring(0, input.length() - 4);
        }

        // ae2cts namespace 추가
        return "ae2cts:" + input;
    }

    /**
     * 주어진 문자열이 CraftingToastSound enum의 구성원과 일치하는지 확인.
     * 
     * 리플렉션을 사용하여 enum 클래스를 동적으로 로드하고 검사합니다.
     * 
     * @param input 확인할 문자열
     * @return enum 이름과 일치하면 true, 아니면 false
     */
    private static boolean ae2cts_isEnumName(String input) {
        try {
            // The enum is looked up by name through reflection, so renaming or moving
            // CraftingToastSound quietly turns every enum name into "ae2cts:NAME".
            Class<?> enumClass = Class.forName("FentaRen.ae2_configurable_toast_sound.api.CraftingToastSound");
            for (Object val : enumClass.getEnumConstants()) {
                // toString() on these constants returns the constant name, because the enum does
                // not override it.
                if (val.toString().equalsIgnoreCase(input)) return true;
            }
        } catch (Exception e) {
            // enum이 없으면 false 반환
        }
        return false;
    }

    /**
     * 현재 저장된 크래프팅 사운드 설정 조회.
     * 
     * 초기화되지 않은 경우 자동으로 {@link #init()}를 호출합니다.
     * 
     * @return 크래프팅 완료 시 재생될 사운드 리소스 이름
     */
    public static String getCraftingSound() {
        if (!initialized) init();
        return craftingSound;
    }

    /**
     * 크래프팅 사운드 설정을 파일에 저장.
     * 
     * 다음 과정을 거칩니다:
     * 1. 입력값 정규화 (ae2cts_normalizeSound)
     * 2. 메모리 캐시 업데이트
     * 3. 파일에 UTF-8로 저장
     * 
     * @param soundResourceName 저장할 사운드 리소스 이름
     */
    public static void save(String soundResourceName) {
        try {
            if (filePath == null) {
                filePath = FMLPaths.CONFIGDIR.get().resolve(FILE_NAME);
            }
            String normalized = ae2cts_normalizeSound(soundResourceName);
            // The cache is updated before the write, so after an IO failure memory and file no
            // longer agree.
            craftingSound = normalized; // 값 갱신
            // writeString overwrites the whole file, creating it if needed, and does not create
            // the config directory.
            Files.writeString(filePath, normalized, StandardCharsets.UTF_8);
        } catch (IOException e) {
            LOGGER.error("[AE2-CTS] Failed to save config", e);
        }
    }
}
