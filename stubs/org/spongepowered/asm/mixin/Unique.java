// Stand-in (stubs/) for SpongePowered Mixin's @Unique.
package org.spongepowered.asm.mixin;

public @interface Unique {
}
