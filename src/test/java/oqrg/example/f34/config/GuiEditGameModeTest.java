/*
 * Drives the button editor through Launcher. The script opens the config screens, double-clicks
 * down to the first button of the first instance and edits it. It then checks the printed output,
 * the in-memory entry and the saved JSON.
 */
package oqrg.example.f34.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import oqrg.example.f34.Launcher;

import org.junit.Test;

public class GuiEditGameModeTest {
    /** Opens the editor on Creative, clears the name field and types a new one. */
    private static List<String> editCreative() {
        // After "config" and a click at 200,150, the two double-clicks on the top row enter the
        // Default instance and then open its first button, Creative, in the editor.
        List<String> commands = new ArrayList<>(Arrays.asList("config", "click 200 150", "dclick 150 55", "dclick 150 55"));
        // Eight BACK presses empty the focused name field, since "Creative" has eight characters.
        commands.addAll(Collections.nCopies(8, "press BACK"));
        commands.add("type &aFly");
        return commands;
    }

    @Test
    public void doneWritesTheFieldsAndSavesWithoutEmptyCommands() throws Exception {
        List<String> commands = editCreative();
        // With fields at y 24, 48, 72 and 96 (20 high), y 100 hits the blank field after
        // Creative's one command.
        commands.add("click 200 100");
        commands.add("type /effect @p levitation");
        // y 82 hits the command field, and the 18 BACK presses below erase "/gamemode creative",
        // which has 18 characters.
        commands.add("click 200 82");
        commands.addAll(Collections.nCopies(18, "press BACK"));
        // At width 427 and height 240, Done spans x 111 to 211 and y 214 to 234; in the layout
        // editor the two clicks at 300,220 hit Back (x 291 to 361) twice.
        Collections.addAll(commands, "click 150 220", "draw", "click 300 220", "click 300 220",
                "press F3", "press F4", "draw", "release F4", "release F3");
        String out = Launcher.run(null, commands.toArray(new String[0]));
        assertTrue(out, out.contains("screen: GuiEditGameMode\nscreen: GuiF34Config\n"));
        assertTrue(out, out.contains("text \"&aFly\" at 143,50"));
        assertTrue(out, out.contains("text \"§7/effect @p levitation\" at 143,62"));
        assertTrue(out, out.contains("text \"§aFly\""));
        // The emptied command field is dropped on Done, so only the command typed into the blank
        // field remains.
        assertTrue(out, out.endsWith("chat: /effect @p levitation\nscreen: none\n"));
        ModConfigManager.GameModeEntry fly = ModConfigManager.getInstances().get(0).buttons.get(0);
        assertEquals(Arrays.asList("/effect @p levitation"), fly.commands);
        // The raw "&a" prefix is what gets stored, while the switcher draws the name as "§aFly".
        assertTrue(Launcher.config(), Launcher.config().contains("\"name\": \"&aFly\""));
    }

    @Test
    public void cancelLeavesTheButtonAsItWas() throws Exception {
        List<String> commands = editCreative();
        // 250,220 lies inside Cancel, which spans x 215 to 315.
        Collections.addAll(commands, "click 250 220", "draw");
        String out = Launcher.run(null, commands.toArray(new String[0]));
        assertTrue(out, out.contains("screen: GuiEditGameMode\nscreen: GuiF34Config\n"));
        assertTrue(out, out.contains("text \"Creative\" at 143,50"));
        assertTrue(Launcher.config(), Launcher.config().contains("\"name\": \"Creative\""));
    }
}
