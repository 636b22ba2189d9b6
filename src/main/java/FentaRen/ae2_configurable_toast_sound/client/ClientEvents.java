package FentaRen.ae2_configurable_toast_sound.client;

import FentaRen.ae2_configurable_toast_sound.client.commands.ClientCommands;
import FentaRen.ae2_configurable_toast_sound.client.sound.SoundUtils;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 클라이언트 사이드 이벤트 핸들러.
 * 
 * 주요 기능:
 * - 명령어 입력 처리 (/aects_config, /aects, /aects_sounds)
 * - 채팅 메시지 가로채기
 * 
 * <p>Forge의 ClientChatEvent를 통해 채팅을 인터셉트합니다.</p>
 * 
 * @see ClientCommands 설정 화면 관리
 * @see SoundUtils 사운드 유틸리티
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "ae2cts")
public class ClientEvents {

    /**
     * 명령어 상수.
     */
    private static final String CONFIG_CMD = "/aects_config";
    private static final String CONFIG_CMD_SHORT = "/aects";
    private static final String SOUNDS_CMD = "/aects_sounds";

    /**
     * 클라이언트 채팅 이벤트 처리.
     * 
     * <p>다음 명령어를 가로채서 처리합니다:</p>
     * <ul>
     *   <li>/aects_config 또는 /aects - 설정 화면 열기</li>
     *   <li>/aects_sounds - 사용 가능한 소리 목록 출력</li>
     * </ul>
     * 
     * @param event 클라이언트 채팅 이벤트
     */
    @SubscribeEvent
    public static void onClientChat(ClientChatEvent event) {
        // The message is trimmed and then compared without regard to case, so "  /AECTS " matches,
        // but "/aects foo" with arguments does not.
        String msg = event.getMessage().trim();

        // 1. /aects_config 또는 /aects 명령어
        if (msg.equalsIgnoreCase(CONFIG_CMD) || msg.equalsIgnoreCase(CONFIG_CMD_SHORT)) {
            // Cancelling keeps the typed command from going on as a chat message or a server
            // command.
            event.setCanceled(true); // 채팅으로 전송되지 않도록 차단
            ClientCommands.openConfigScreen();
            // Returning here means the sounds check is never tried for a config command.
            return;
        }

        // 2. /aects_sounds 명령어
        if (msg.equalsIgnoreCase(SOUNDS_CMD)) {
            event.setCanceled(true); // 채팅으로 전송되지 않도록 차단
            SoundUtils.listAllSounds();
        }
    }
}
