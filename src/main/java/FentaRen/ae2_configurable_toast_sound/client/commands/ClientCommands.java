package FentaRen.ae2_configurable_toast_sound.client.commands;

import FentaRen.ae2_configurable_toast_sound.gui.config.CraftingSoundConfigScreen;

import net.minecraft.client.Minecraft;

/**
 * 클라이언트 명령어 유틸리티.
 * 
 * 설정 화면을 열기 위한 공통 로직을 제공합니다.
 * 현재 열려있는 화면을 parent로 전달합니다.
 */
public final class ClientCommands {
    private ClientCommands() {}

    /**
     * 설정 화면을 다음 틱에 연다.
     * 
     * <p>즉시 열지 않고 클라이언트 스레드에 작업을 예약합니다.</p>
     */
    public static void openConfigScreen() {
        // Whatever screen is open when the task runs (possibly null in game) becomes the parent
        // that the config screen is given.
        Minecraft mc = Minecraft.m_91087_();

        // 다음 틱에 현재 화면을 parent로 하여 설정 화면을 엽니다.
        mc.m_6937_(() -> mc.m_91152_(new CraftingSoundConfigScreen(mc.f_91080_)));
    }
}
