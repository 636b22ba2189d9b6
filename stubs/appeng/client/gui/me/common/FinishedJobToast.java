// Stand-in (stubs/) for AE2's crafting-finished toast: only its name and type matter to this mod.
package appeng.client.gui.me.common;

import net.minecraft.client.gui.components.toasts.Toast;

public class FinishedJobToast implements Toast {
}
