package FentaRen.ae2_configurable_toast_sound.core;

/**
 * 설정 관리 진입점 클래스.
 * 
 * 싱글톤 패턴으로 설정 인스턴스 생성을 관리합니다.
 * 
 * @see PersistentConfig 실제 설정 저장소 및 지속성 관리
 */
public final class AECTSConfig {

    /**
     * 싱글톤 인스턴스 (double-checked locking).
     */
    private static volatile AECTSConfig instance;

    /**
     * 인스턴스가 없으면 생성합니다.
     */
    public static void load() {
        // Double-checked locking depends on the field being volatile; load() and instance() both
        // create through the same lock, so only one instance ever exists.
        if (instance == null) {
            synchronized (AECTSConfig.class) {
                if (instance == null) {
                    instance = new AECTSConfig();
                }
            }
        }
    }

    /**
     * 설정 인스턴스 조회.
     * 
     * <p>처음 호출 시 인스턴스를 생성하고,
     * 이후 호출은 캐시된 인스턴스 반환합니다.</p>
     * 
     * @return 설정 인스턴스
     */
    public static AECTSConfig instance() {
        AECTSConfig result = instance;
        if (result == null) {
            synchronized (AECTSConfig.class) {
                result = instance;
                if (result == null) {
                    instance = result = new AECTSConfig();
                }
            }
        }
        return result;
    }

    private AECTSConfig() {}
}
