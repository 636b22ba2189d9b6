// Stand-in (stubs/) for Minecraft 1.20.1's ToastComponent: shows nothing, but runs its mixins' injections.
package net.minecraft.client.gui.components.toasts;

import org.spongepowered.asm.mixin.Mixins;

public class ToastComponent {
    public void addToast(Toast toast) {
        Mixins.inject(this, "addToast", toast);
    }
}
