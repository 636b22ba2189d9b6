// Stand-in (stubs/) for Forge's RegisterEvent, posted once on the mod bus after the mod is constructed.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
}
