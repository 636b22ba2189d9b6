/*
 * Builds a settings screen where the player picks the crafting toast sound, either one of the
 * CraftingToastSound constants or a free-form sound id typed into a text box. The constructor
 * reads the saved choice from PersistentConfig and works out whether it names a constant. The
 * widget-building method then lays out one button per constant in two columns, followed by the
 * text box, a play button and a Confirm button. Every pick or non-empty edit is written to
 * PersistentConfig at once, so leaving the screen needs no extra save. The fields currentSound,
 * usingCustom and customSoundInput carry the selection between the widget handlers and the play
 * button state.
 */
package FentaRen.ae2_configurable_toast_sound.gui.config;

import FentaRen.ae2_configurable_toast_sound.api.CraftingToastSound;
import FentaRen.ae2_configurable_toast_sound.client.sound.SoundUtils;
import FentaRen.ae2_configurable_toast_sound.core.PersistentConfig;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;

import org.jetbrains.annotations.NotNull;

public class CraftingSoundConfigScreen extends Screen {
    private final Screen parent;
    private EditBox customPathBox;
    private Button playButton;
    private CraftingToastSound currentSound;
    private String customSoundInput = "";
    /**
     * usingCustom is true when the saved or typed value is not a constant name. It decides whether
     * any enum button gets the filled marker and how the play button's f_93623_ flag is set.
     */
    private boolean usingCustom = false;

    // 颜色常量
    private static final int COLOR_GREEN_VALID = 0x00FF00;
    private static final int COLOR_RED_INVALID = 0xFF0000;
    private static final int COLOR_WHITE_TEXT = 0xFFFFFF;
    private static final int COLOR_GRAY_INFO = 0xAAAAAA;

    // 布局常量
    private static final int START_Y = 30;
    private static final int BUTTON_WIDTH = 90;
    private static final int BUTTON_HEIGHT = 15;
    private static final int SPACING = 18;
    private static final int COLUMN_SPACING = 95;
    private static final int LABEL_OFFSET_Y = -12;
    private static final int MESSAGE_OFFSET_Y = 2;
    private static final int CUSTOM_BOX_PADDING = 15;
    private static final int DONE_BUTTON_OFFSET_Y = 10;
    private static final int DONE_BUTTON_WIDTH = 60;
    private static final int TEST_BUTTON_OFFSET_Y = 30;
    private static final int INFO_TEXT_OFFSET_Y = -20;
    private static final int MAX_COLUMNS = 2;
    private static final int TITLE_Y = 12;

    /**
     * Keeps the saved string in customSoundInput whether or not it names a constant. A saved value
     * matching a constant name in any letter case sets currentSound and clears usingCustom.
     * Anything else, including an empty string, leaves currentSound null and usingCustom true.
     */
    public CraftingSoundConfigScreen(Screen parent) {
        super(Component.m_237113_("AE2 Crafting Toast Sound Settings"));
        this.parent = parent;
        String saved = PersistentConfig.getCraftingSound();
        this.currentSound = ae2cts_parseSoundFromString(saved);
        this.customSoundInput = saved;
        this.usingCustom = !ae2cts_isEnumName(saved);
    }

    /**
     * Returns the constant whose name() equals str ignoring case, or null for null, empty or
     * unmatched input. It returns non-null for exactly the inputs that ae2cts_isEnumName accepts.
     */
    private CraftingToastSound ae2cts_parseSoundFromString(String str) {
        if (str == null || str.isEmpty()) {
            return null;
        }

        try {
            for (CraftingToastSound sound : CraftingToastSound.values()) {
                if (sound.name().equalsIgnoreCase(str)) {
                    return sound;
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Runs the same case-insensitive name scan as ae2cts_parseSoundFromString, reduced to a yes/no
     * answer.
     */
    private boolean ae2cts_isEnumName(String input) {
        if (input == null || input.isEmpty()) {
            return false;
        }

        try {
            for (CraftingToastSound sound : CraftingToastSound.values()) {
                if (sound.name().equalsIgnoreCase(input)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();

        int centerX = this.f_96543_ / 2;
        int y = START_Y;

        // Column 0 starts at centerX - 95 and column 1 at centerX + 5, so a pair of 90-wide
        // buttons spans centerX - 95 to centerX + 95 with a 10-pixel gap. y grows by SPACING (18)
        // only after the second column is filled, so three sounds give rows at y 30 and 48.
        int column = 0;
        int leftX = centerX - COLUMN_SPACING;
        int rightX = centerX + 5;

        for (CraftingToastSound sound : CraftingToastSound.values()) {
            // A constant is marked ● only when it is the current pick and no custom id is in use.
            // The marker is fixed when the button is built, so it shows a new pick only once the
            // widgets are built again.
            boolean isSelected = (currentSound == sound) && !usingCustom;
            String label = (isSelected ? "● " : "○ ") + sound.getDisplayName();

            int x = (column == 0) ? leftX : rightX;
            // Clicking a constant leaves custom mode, mirrors the name into customSoundInput and
            // saves it right away, before calling m_232761_.
            Button button = Button.m_253074_(Component.m_237113_(label), btn -> {
                        currentSound = sound;
                        usingCustom = false;
                        customSoundInput = sound.name();
                        PersistentConfig.save(sound.name());
                        this.m_232761_();
                    })
                    .m_252987_(x, y, BUTTON_WIDTH, BUTTON_HEIGHT)
                    .m_253136_();

            this.m_142416_(button);

            column++;
            if (column >= MAX_COLUMNS) {
                column = 0;
                y += SPACING;
            }
        }

        // Advances past a half-filled last row so the custom box does not overlap it. With 7
        // sounds, the fourth row holds one button.
        if (column != 0) {
            y += SPACING;
        }

        y += CUSTOM_BOX_PADDING;

        // Gives 185 pixels, the width of both columns plus the gap. Because centerX - 185 / 2 uses
        // integer division, the box starts at centerX - 92.
        int wideButtonWidth = BUTTON_WIDTH * 2 + 5;
        this.customPathBox = new EditBox(
                this.f_96547_,
                centerX - wideButtonWidth / 2,
                y,
                wideButtonWidth,
                BUTTON_HEIGHT,
                Component.m_237113_("Sound name")
        );

        // Refills the box only for a custom id, dropping a stored "ae2cts:" prefix for display:
        // "ae2cts:crafting_complete" shows as "crafting_complete", while an id in any other
        // namespace is shown whole. split with limit 2 keeps any later colons in the path.
        if (usingCustom && !customSoundInput.isEmpty()) {
            String displayValue = customSoundInput;
            if (customSoundInput.contains(":")) {
                String[] parts = customSoundInput.split(":", 2);
                if ("ae2cts".equals(parts[0])) {
                    displayValue = parts[1];
                }
            }
            this.customPathBox.m_94144_(displayValue);
        }

        // Runs on each edit of the box text. Non-empty text switches to custom mode and is saved
        // immediately, with "ae2cts:" prepended when no namespace is given, and the play button's
        // flag follows whether SoundUtils resolves that id. Empty text saves nothing, so the
        // stored value stays the last non-empty entry, and the flag is set from !usingCustom,
        // which is false once anything has been typed.
        this.customPathBox.m_94151_(path -> {
            if (path == null || path.isEmpty()) {
                if (this.playButton != null) {
                    this.playButton.f_93623_ = !usingCustom; // 非自定义模式可播放
                }
            } else {
                usingCustom = true;
                String formattedPath = path.contains(":") ? path : "ae2cts:" + path;
                customSoundInput = formattedPath;
                PersistentConfig.save(formattedPath);

                // 验证按钮状态
                if (this.playButton != null) {
                    boolean isValid = SoundUtils.getSoundEvent(formattedPath) != null;
                    this.playButton.f_93623_ = isValid;
                }
            }
        });

        this.m_142416_(this.customPathBox);

        // Below the box, the play button sits 30 lower; SPACING (18) plus DONE_BUTTON_OFFSET_Y
        // (10) then puts Confirm 28 below the play button.
        y += TEST_BUTTON_OFFSET_Y;

        this.playButton = Button.m_253074_(Component.m_237113_("▶Play"), btn -> ae2cts_playTestSound())
                .m_252987_(centerX - wideButtonWidth / 2, y, wideButtonWidth, BUTTON_HEIGHT)
                .m_253136_();
        this.m_142416_(this.playButton);

        y += SPACING;

        y += DONE_BUTTON_OFFSET_Y;

        // Confirm only hands parent to f_96541_.m_91152_; choices are already saved, so nothing is
        // committed here.
        this.m_142416_(Button.m_253074_(Component.m_237113_("Confirm"), btn -> this.f_96541_.m_91152_(parent))
                .m_252987_(centerX - DONE_BUTTON_WIDTH / 2, y, DONE_BUTTON_WIDTH, BUTTON_HEIGHT)
                .m_253136_());

        // Sets the play button's starting flag, because the box handler was attached after the
        // initial text was set and so has not run for it.
        ae2cts_updatePlayButtonState();
    }

    /**
     * Outside custom mode the flag is set true. In custom mode it is false for an empty box and
     * otherwise true only when the box text, as shown, resolves through SoundUtils.getSoundEvent.
     */
    private void ae2cts_updatePlayButtonState() {
        if (this.playButton != null) {
            if (!usingCustom) {
                // 非自定义模式可播放
                this.playButton.f_93623_ = true;
                return;
            }

            String curValue = this.customPathBox.m_94155_();
            if (curValue == null || curValue.isEmpty()) {
                // 空时不可播放
                this.playButton.f_93623_ = false;
            } else {
                boolean isValid = SoundUtils.getSoundEvent(curValue) != null;
                this.playButton.f_93623_ = isValid;
            }
        }
    }

    /**
     * The box's sound takes precedence when the box text resolves. Otherwise it falls back to
     * currentSound, played only if hasSound() reports one.
     */
    private void ae2cts_playTestSound() {
        String path = this.customPathBox.m_94155_();

        // 优先播放自定义输入框的声音
        if (!path.isEmpty()) {
            SoundEvent soundEvent = SoundUtils.getSoundEvent(path);
            if (soundEvent != null) {
                // 播放自定义声音
                this.f_96541_.m_91106_().m_120367_(
                        SimpleSoundInstance.m_263171_(Holder.m_205709_(soundEvent), 1.0f));
                return;
            }
        }

        // 如果自定义输入框为空或无效，播放当前枚举选中的声音
        if (currentSound.hasSound()) {
            this.f_96541_.m_91106_().m_120367_(
                    SimpleSoundInstance.m_263171_(Holder.m_205709_(currentSound.getSoundEvent()), 1.0f));
        }
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(graphics); // renderBackground

        super.m_88315_(graphics, mouseX, mouseY, partialTick);

        // 标题
        graphics.m_280653_(this.f_96547_, this.f_96539_,
                this.f_96543_ / 2, TITLE_Y, COLOR_WHITE_TEXT);

        // 自定义输入框标签和验证提示
        if (this.customPathBox != null) {
            int labelY = this.customPathBox.m_252907_() + LABEL_OFFSET_Y;
            graphics.m_280056_(this.f_96547_, "Custom Sound Id (Optional)",
                    this.customPathBox.m_252754_(), labelY,
                    COLOR_WHITE_TEXT, false);

            // 验证提示
            String cur = this.customPathBox.m_94155_();
            // Validation reruns on every call: the box text is resolved again through SoundUtils
            // to choose between the green "✓ OK" and red "✗ Invalid" message. The message is
            // placed MESSAGE_OFFSET_Y (2) past the box's m_252907_ plus m_93694_ values, and
            // nothing is shown for an empty box.
            if (!cur.isEmpty()) {
                boolean isValid = SoundUtils.getSoundEvent(cur) != null;
                String message = isValid ? "✓ OK" : "✗ Invalid";
                int color = isValid ? COLOR_GREEN_VALID : COLOR_RED_INVALID;

                int msgY = this.customPathBox.m_252907_() +
                        this.customPathBox.m_93694_() + MESSAGE_OFFSET_Y;
                graphics.m_280056_(this.f_96547_, message,
                        this.customPathBox.m_252754_(), msgY, color, false);
            }
        }

        // 信息文本
        String info = "Examples: crafting_complete.ogg or ae2cts:crafting_complete";
        // The hint is placed INFO_TEXT_OFFSET_Y (-20) from f_96544_ rather than from the running
        // layout y, so its position does not change with the number of sound buttons.
        graphics.m_280137_(this.f_96547_, info,
                this.f_96543_ / 2,
                this.f_96544_ + INFO_TEXT_OFFSET_Y,
                COLOR_GRAY_INFO);
    }

    @Override
    public void m_7379_() {
        this.f_96541_.m_91152_(parent);
    }
}
