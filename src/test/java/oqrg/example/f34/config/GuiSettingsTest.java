/*
 * Tests the settings screen opened from the mod list. One run through Launcher types a help text,
 * then checks that the switcher shows it and the file holds it. Two direct tests press buttons by
 * id to check the scale and default-slot limits and when values reach the file.
 */
package oqrg.example.f34.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

import oqrg.example.f34.Launcher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GuiSettingsTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private GuiSettings open() {
        GuiSettings settings = new GuiSettings(null);
        settings.func_146280_a(Minecraft.func_71410_x(), 427, 240);
        return settings;
    }

    /**
     * Presses a button by calling the click handler directly with a fresh button carrying that id.
     */
    private static void press(GuiSettings settings, int id, int times) {
        for (int i = 0; i < times; i++) settings.func_146284_a(new GuiButton(id, 0, 0, 0, 0, ""));
    }

    @Test
    public void typedHelpTextIsSavedOnLeavingAndShownByTheSwitcher() throws Exception {
        // After "config" and a click at 150,35 on the help field, 13 BACK presses clear the
        // default "f34.help.next", which has 13 characters; Escape then leaves the screen.
        List<String> commands = new ArrayList<>(Collections.nCopies(13, "press BACK"));
        commands.add(0, "config");
        commands.add(1, "click 150 35");
        Collections.addAll(commands, "type Cycle", "press ESCAPE", "release ESCAPE", "press F3", "press F4", "draw", "release F4", "release F3");
        String out = Launcher.run(null, commands.toArray(new String[0]));
        assertTrue(out, out.contains("text \"§b[ F4 ] §fCycle\""));
        assertTrue(Launcher.config(), Launcher.config().contains("\"helpText\": \"Cycle\""));
    }

    @Test
    public void scaleStepsStopAtHalfAndTwoAndAreSavedAtOnce() {
        ModConfigManager.load(dir.getRoot());
        GuiSettings settings = open();
        // Seven presses of id 1 from the default 1.0 end at 0.5, and the reload shows the value
        // was written at once; twenty presses of id 2 stop at 2.0.
        press(settings, 1, 7);
        assertEquals(0.5F, ModConfigManager.getGuiScale(), 1e-6F);
        ModConfigManager.load(dir.getRoot());
        assertEquals(0.5F, ModConfigManager.getGuiScale(), 1e-6F);
        press(settings, 2, 20);
        assertEquals(2.0F, ModConfigManager.getGuiScale(), 1e-6F);
    }

    @Test
    public void defaultSlotStopsAtOneAndFourAndResetRestoresTheHelpKeyOnLeaving() {
        ModConfigManager.load(dir.getRoot());
        ModConfigManager.setHelpText("Cycle");
        GuiSettings settings = open();
        // The slot is stored zero-based: id 3 at the first slot stays at 0, and five presses of id
        // 4 stop at 3, the fourth slot.
        press(settings, 3, 1);
        assertEquals(0, ModConfigManager.getDefaultSelectedIndex());
        press(settings, 4, 5);
        assertEquals(3, ModConfigManager.getDefaultSelectedIndex());
        // Id 12 resets the help text; after func_146281_b and a reload, the file holds slot 3 and
        // the default help key in place of "Cycle".
        press(settings, 12, 1);
        settings.func_146281_b();
        ModConfigManager.load(dir.getRoot());
        assertEquals(3, ModConfigManager.getDefaultSelectedIndex());
        assertEquals("f34.help.next", ModConfigManager.getHelpText());
    }
}
