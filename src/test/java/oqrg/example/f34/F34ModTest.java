/*
 * End-to-end tests of the F3+F4 switcher that run through Launcher. Launcher replays scripted key
 * and draw commands and returns what the game printed: opened screens, drawn text and items, and
 * chat or server commands sent. Every assertion matches that printed output, so the tests depend
 * on its exact line formats.
 */
package oqrg.example.f34;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class F34ModTest {
    /**
     * Builds a config JSON with one instance whose buttons come from name/command pairs:
     * buttons("A", "/a") gives {"instances":[{"buttons":[{"name":"A","commands":["/a"]}]}]}; every
     * other key keeps its default when loaded.
     */
    private static String buttons(String... namesAndCommands) {
        StringBuilder json = new StringBuilder("{\"instances\":[{\"buttons\":[");
        for (int i = 0; i < namesAndCommands.length; i += 2) {
            json.append(i == 0 ? "" : ",").append("{\"name\":\"").append(namesAndCommands[i])
                    .append("\",\"commands\":[\"").append(namesAndCommands[i + 1]).append("\"]}");
        }
        return json.append("]}]}").toString();
    }

    @Test
    public void f3AndF4OpenTheSwitcherAndF3ReleaseRunsTheSelectedButton() throws Exception {
        // The first F4 press comes before F3 and opens nothing; the second opens the switcher on
        // Creative, the next F4 moves to Survival, and releasing F3 runs it.
        String out = Launcher.run(null, "press F4", "release F4", "press F3", "press F4", "draw", "release F4", "press F4", "release F4", "release F3");
        assertTrue(out, out.startsWith("screen: GuiGameModeSwitcher\n"));
        assertTrue(out, out.contains("text \"gameMode.creative\""));
        assertTrue(out, out.contains("item minecraft:ender_eye at"));
        assertTrue(out, out.contains("text \"§b[ F4 ] §fNext\""));
        // The command goes out before the screen closes, so the chat line comes just before
        // "screen: none".
        assertTrue(out, out.endsWith("chat: /gamemode survival\nscreen: none\n"));
    }

    @Test
    public void escapeClosesWithoutRunningAnything() throws Exception {
        String out = Launcher.run(null, "press F3", "press F4", "release F4", "press ESCAPE", "release ESCAPE", "release F3");
        assertEquals("screen: GuiGameModeSwitcher\nscreen: none\n", out);
    }

    @Test
    public void fiveButtonsMakeTwoPagesThatF4Turns() throws Exception {
        String config = buttons("A", "/a", "B", "/b", "C", "/c", "D", "/d", "E", "/e");
        // Opening selects A; four more F4 presses move through B, C and D to E, which the second
        // draw shows on page 2/2; the last F4 wraps back to A, so /a runs.
        String out = Launcher.run(config, "press F3", "press F4", "draw", "press F4", "press F4", "press F4", "press F4", "draw", "press F4", "release F4", "release F3");
        // Splitting on the help prefix leaves each draw's page counter at the start of draws[1]
        // and draws[2].
        String[] draws = out.split("text \"§b\\[ F4 \\] §fNext");
        assertTrue(out, draws[1].startsWith(" (1/2)\""));
        assertTrue(out, draws[2].startsWith(" (2/2)\""));
        assertTrue(out, out.contains("text \"E\""));
        assertTrue(out, out.endsWith("chat: /a\nscreen: none\n"));
    }

    @Test
    public void longCommandsSkipChatOnlyInSingleplayer() throws Exception {
        // A 305-character command, "/say " plus 300 x's, which is over the 256-character chat
        // limit.
        String say = "/say " + new String(new char[300]).replace('\0', 'x');
        String out = Launcher.run(buttons("Long", say), "press F3", "press F4", "release F4", "release F3",
                "world mp", "press F3", "press F4", "release F4", "release F3");
        // In singleplayer the command skips chat and is printed as a server command without its
        // slash; after "world mp" the same button sends it through chat unchanged.
        assertEquals("screen: GuiGameModeSwitcher\nscreen: none\nserver command: " + say.substring(1) + "\n"
                + "screen: GuiGameModeSwitcher\nchat: " + say + "\nscreen: none\n", out);
    }
}
