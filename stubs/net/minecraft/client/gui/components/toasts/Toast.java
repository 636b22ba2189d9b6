// Stand-in (stubs/) for Minecraft 1.20.1's Toast.
package net.minecraft.client.gui.components.toasts;

/**
 * Unlike the game's Toast, no render method is required.
 */
public interface Toast {
}
