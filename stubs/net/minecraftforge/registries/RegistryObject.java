// Stand-in (stubs/) for Forge's RegistryObject: this mod reads nothing from it.
package net.minecraftforge.registries;

public class RegistryObject<T> {
}
