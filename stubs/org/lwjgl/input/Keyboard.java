// Stand-in of LWJGL 2 input for this project (stubs/): not LWJGL's code; the launcher fills its queue.
package org.lwjgl.input;

import java.util.ArrayDeque;
import java.util.Queue;

public class Keyboard {
    public static final int KEY_ESCAPE = 1, KEY_BACK = 14, KEY_TAB = 15, KEY_RETURN = 28, KEY_LCONTROL = 29,
            KEY_LSHIFT = 42, KEY_RSHIFT = 54, KEY_F3 = 61, KEY_F4 = 62, KEY_RCONTROL = 157;
    private static final boolean[] DOWN = new boolean[256];
    private static final Queue<int[]> EVENTS = new ArrayDeque<>();
    private static int[] event;

    /** Host: a key press or release; the key's state changes at once, the event waits in the queue. */
    public static void queue(int key, boolean pressed, char character) {
        DOWN[key] = pressed;
        EVENTS.add(new int[] {key, pressed ? 1 : 0, character});
    }

    public static boolean isCreated() { return true; }

    public static boolean isKeyDown(int key) { return DOWN[key]; }

    public static boolean next() { return (event = EVENTS.poll()) != null; }

    public static int getEventKey() { return event[0]; }

    public static boolean getEventKeyState() { return event[1] == 1; }

    public static char getEventCharacter() { return (char) event[2]; }
}
