// Stand-in of LWJGL 2 input for this project (stubs/): not LWJGL's code; the launcher fills its queue.
package org.lwjgl.input;

import java.util.ArrayDeque;
import java.util.Queue;

/** Event positions are screen coordinates. */
public class Mouse {
    private static final Queue<int[]> EVENTS = new ArrayDeque<>();
    private static int[] event;

    /** Host: a button press or release at x,y. */
    public static void queue(int x, int y, int button, boolean pressed) {
        EVENTS.add(new int[] {x, y, button, pressed ? 1 : 0});
    }

    public static boolean next() { return (event = EVENTS.poll()) != null; }

    public static int getEventX() { return event[0]; }

    public static int getEventY() { return event[1]; }

    public static int getEventButton() { return event[2]; }

    public static boolean getEventButtonState() { return event[3] == 1; }
}
