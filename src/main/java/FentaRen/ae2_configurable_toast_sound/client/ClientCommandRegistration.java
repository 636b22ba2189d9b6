package FentaRen.ae2_configurable_toast_sound.client;

import FentaRen.ae2_configurable_toast_sound.client.commands.ClientCommands;
import FentaRen.ae2_configurable_toast_sound.client.sound.SoundUtils;

import com.mojang.brigadier.Command;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.Commands;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 클라이언트 사이드 명령어 등록.
 * 
 * 명령어:
 * - /aects 또는 /aects_config: 설정 화면 열기
 * - /aects_sounds: 사용 가능한 모든 소리 목록 출력
 * 
 * <p>Forge의 RegisterClientCommandsEvent를 통해 등록됩니다.</p>
 * 
 * @see ClientCommands 설정 화면 관리
 * @see SoundUtils 사운드 유틸리티
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "ae2cts")
public class ClientCommandRegistration {

    /**
     * 명령어 이름 상수.
     */
    private static final String CMD_CONFIG = "aects_config";
    private static final String CMD_CONFIG_SHORT = "aects";
    private static final String CMD_SOUNDS = "aects_sounds";

    /**
     * 클라이언트 명령어 등록.
     * 
     * <p>등록되는 명령어:</p>
     * <ul>
     *   <li>/aects - 설정 화면 열기</li>
     *   <li>/aects_config - 설정 화면 열기</li>
     *   <li>/aects_sounds - 사용 가능한 소리 목록 출력</li>
     * </ul>
     * 
     * @param event Forge 명령어 등록 이벤트
     */
    @SubscribeEvent
    public static void registerClientCommands(RegisterClientCommandsEvent event) {
        // The short alias and the long name are registered as separate literals that share one
        // handler, so each can be removed without touching the other.
        var dispatcher = event.getDispatcher();

        // 1. /aects 명령어
        dispatcher.register(
                Commands.m_82127_(CMD_CONFIG_SHORT)
                        .executes(ctx -> ae2cts_executeConfigCommand())
        );

        // 2. /aects_config 명령어
        dispatcher.register(
                Commands.m_82127_(CMD_CONFIG)
                        .executes(ctx -> ae2cts_executeConfigCommand())
        );

        // 3. /aects_sounds 명령어
        dispatcher.register(
                Commands.m_82127_(CMD_SOUNDS)
                        .executes(ctx -> ae2cts_executeSoundsCommand())
        );
    }

    /**
     * /aects, /aects_config 명령어 실행 핸들러.
     * 
     * <p>설정 화면을 여는 작업을 클라이언트 스레드에 예약합니다.</p>
     * 
     * @return 명령어 성공 여부 (항상 1)
     */
    private static int ae2cts_executeConfigCommand() {
        // The screen opening is queued on the client thread instead of run inside the command
        // callback, and 1 is returned at once whatever happens later.
        Minecraft.m_91087_().m_6937_(ClientCommands::openConfigScreen);
        return Command.SINGLE_SUCCESS;
    }

    /**
     * /aects_sounds 명령어 실행 핸들러.
     * 
     * <p>등록된 모든 소리 목록을 로그에 출력하는 작업을 예약합니다.</p>
     * 
     * @return 명령어 성공 여부 (항상 1)
     */
    private static int ae2cts_executeSoundsCommand() {
        // Listing is queued the same way, so the command reports success before anything is
        // logged.
        Minecraft.m_91087_().m_6937_(SoundUtils::listAllSounds);
        return Command.SINGLE_SUCCESS;
    }
}
