// Stand-in of Forge for Minecraft 1.12.2 for this project (stubs/): not Forge's code.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

/** Posted for each key event while no screen is open; the key is Keyboard's current event. */
public class InputEvent extends Event {
    public static class KeyInputEvent extends InputEvent {}
}
