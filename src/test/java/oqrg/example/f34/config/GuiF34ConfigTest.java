/*
 * Tests the layout editor on a 427×240 screen over a temporary config holding Default plus an
 * empty instance named Other. Most tests call the screen and a GameModeList directly, and one goes
 * end to end through Launcher. Selection is driven through the list's row click method, with a
 * modifier key queued in the Keyboard event buffer around it.
 */
package oqrg.example.f34.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

import oqrg.example.f34.Launcher;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Keyboard;

public class GuiF34ConfigTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private GuiF34Config editor;
    private GameModeList list;

    @Before
    public void open() {
        // The empty temporary folder has no f34.json, so load writes the defaults there; each test
        // starts from Default with its four buttons, and saves stay out of the shared config
        // folder.
        ModConfigManager.load(dir.getRoot());
        ModConfigManager.ConfigInstance other = new ModConfigManager.ConfigInstance();
        other.name = "Other";
        ModConfigManager.getInstances().add(other);
        editor = new GuiF34Config(null, true);
        editor.func_146280_a(Minecraft.func_71410_x(), 427, 240);
        // Top 44 and bottom 208 (240 - 32) with 28-pixel rows match the list the editor builds in
        // its own init, so row positions agree.
        list = new GameModeList(editor, Minecraft.func_71410_x(), 427, 240, 44, 208, 28);
    }

    /**
     * Queues the modifier press, clicks the row, queues the release, then drains the queue so the
     * next click starts with no modifier down.
     */
    private void click(int row, int modifierKey) {
        if (modifierKey != 0) Keyboard.queue(modifierKey, true, (char) 0);
        list.func_148144_a(row, false, 0, 0);
        if (modifierKey != 0) Keyboard.queue(modifierKey, false, (char) 0);
        while (Keyboard.next()) { }
    }

    private void assertSelected(Integer... indices) {
        assertEquals(new HashSet<>(Arrays.asList(indices)), editor.getSelectedIndices());
    }

    @Test
    public void spectatorIsToggledOffThroughTheLauncherAndLeavesTheSwitcher() throws Exception {
        // Enters Default and filters by "spec", leaving Spectator as the only row. It selects that
        // row and toggles it with the click at 250,220 (Toggle spans 216 to 286), then leaves with
        // Back twice.
        String out = Launcher.run(null, "config", "click 200 150", "draw", "dclick 150 55", "type spec", "click 150 55", "click 250 220",
                "draw", "click 300 220", "click 300 220", "press F3", "press F4", "draw", "release F4", "release F3");
        assertTrue(out, out.contains("text \"§74 buttons\""));
        assertTrue(out, out.contains("text \"Spectator\" at 143,50 #808080"));
        assertFalse(out, out.contains("item minecraft:ender_eye at 261,89"));
        assertTrue(Launcher.config(), Launcher.config().matches("(?s).*\"Spectator\",[^}]*\"enabled\": false.*"));
    }

    @Test
    public void filterMatchesInstancesByNameAndButtonsByNameOrCommand() {
        // Matching ignores case: "OTH" keeps only Other, whose source index is 1.
        list.filter("OTH");
        assertEquals(1, list.func_148127_b());
        assertEquals(1, list.getRealIndex(0));
        editor.setSelectedInstance(ModConfigManager.getInstances().get(0));
        // Inside an instance, buttons match by name, so "spec" finds Spectator at 3; they also
        // match by command, so "gamemode a" finds only Adventure ("/gamemode adventure") at 2.
        list.filter("spec");
        assertEquals(3, list.getRealIndex(0));
        list.filter("gamemode a");
        assertEquals(1, list.func_148127_b());
        assertEquals(2, list.getRealIndex(0));
        list.filter("");
        assertEquals(4, list.func_148127_b());
    }

    @Test
    public void plainShiftAndCtrlClicksSelectRows() {
        editor.setSelectedInstance(ModConfigManager.getInstances().get(0));
        list.filter("");
        click(0, 0);
        // Shift-click from anchor row 0 to row 2 selects rows 0 to 2; Ctrl-click then takes row 1
        // out, and a plain click replaces everything with row 3.
        click(2, Keyboard.KEY_LSHIFT);
        assertSelected(0, 1, 2);
        click(1, Keyboard.KEY_RCONTROL);
        assertSelected(0, 2);
        click(3, 0);
        assertSelected(3);
    }

    @Test
    public void doubleClickEntersTheInstanceWithAFreshSelection() {
        // The double click on row 1 enters Other and leaves the selection empty and the anchor at
        // -1.
        list.func_148144_a(1, true, 0, 0);
        assertSame(ModConfigManager.getInstances().get(1), editor.getSelectedInstance());
        assertSelected();
        assertEquals(-1, editor.getLastClickedIndex());
    }

    @Test
    public void deleteAndToggleActOnTheSelectionAndSave() {
        editor.setSelectedInstance(ModConfigManager.getInstances().get(0));
        list.filter("");
        click(0, 0);
        click(2, Keyboard.KEY_LCONTROL);
        // Toggle turns rows 0 and 2 (Creative, Adventure) off; dropping 0 from the selection
        // leaves only Adventure for Delete, so Creative stays, still off.
        editor.func_146284_a(new GuiButton(3, 0, 0, 0, 0, ""));
        editor.getSelectedIndices().remove(0);
        editor.func_146284_a(new GuiButton(2, 0, 0, 0, 0, ""));
        assertSelected();
        // Back from inside an instance only leaves that instance, without closing the editor.
        editor.func_146284_a(new GuiButton(0, 0, 0, 0, 0, ""));
        assertNull(editor.getSelectedInstance());
        // Reloading from the file shows that each action was saved: three buttons remain, Creative
        // first and off, Survival second, and both instances are still there.
        ModConfigManager.load(dir.getRoot());
        ModConfigManager.ConfigInstance first = ModConfigManager.getInstances().get(0);
        assertEquals(3, first.buttons.size());
        assertFalse(first.buttons.get(0).enabled);
        assertEquals("Survival", first.buttons.get(1).name);
        assertEquals(2, ModConfigManager.getInstances().size());
    }
}
