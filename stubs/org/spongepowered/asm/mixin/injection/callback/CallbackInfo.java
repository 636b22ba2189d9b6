// Stand-in (stubs/) for SpongePowered Mixin's CallbackInfo: this mod calls nothing on it.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {
}
