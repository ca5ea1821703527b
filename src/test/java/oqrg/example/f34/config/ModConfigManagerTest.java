/*
 * Exercises ModConfigManager's load and save against a file named f34.json in a temporary folder
 * that JUnit makes anew for each test. ModConfigManager is reached only through static methods, so
 * each test calls load on its own folder before it checks anything. assertDefaults holds the
 * values the tests expect when no usable file exists. enabledNames reduces getAllEnabledButtons to
 * the button names in order. Tests that need a particular file write raw JSON with write before
 * they load.
 */
package oqrg.example.f34.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ModConfigManagerTest {
    /**
     * JUnit gives each test a new empty folder and deletes it afterwards, so a file written by one
     * test is never seen by the next.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * f34.json is the name the tests expect load to read and write inside the folder it is given.
     */
    private File file() { return new File(dir.getRoot(), "f34.json"); }

    private void write(String json) throws Exception {
        Files.write(file().toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    private static List<String> enabledNames() {
        List<String> names = new ArrayList<>();
        for (ModConfigManager.GameModeEntry entry : ModConfigManager.getAllEnabledButtons()) names.add(entry.name);
        return names;
    }

    private static void assertDefaults() {
        assertEquals("f34.help.next", ModConfigManager.getHelpText());
        assertEquals(1.0F, ModConfigManager.getGuiScale(), 0.0F);
        // Adding the two offsets and the default index expects all three to be 0 together.
        assertEquals(0, ModConfigManager.getGuiXOffset() + ModConfigManager.getGuiYOffset() + ModConfigManager.getDefaultSelectedIndex());
        // Joining the three custom paths expects each of them to be empty.
        assertEquals("", ModConfigManager.getCustomBackgroundPath() + ModConfigManager.getCustomButtonPath() + ModConfigManager.getCustomSelectionPath());
        assertEquals(Arrays.asList("Creative", "Survival", "Adventure", "Spectator"), enabledNames());
        ModConfigManager.GameModeEntry creative = ModConfigManager.getAllEnabledButtons().get(0);
        assertEquals(Arrays.asList("/gamemode creative"), creative.commands);
        // func_77973_b gives the stack's Item, whose toString in this build is its registry id,
        // such as minecraft:grass.
        assertEquals("minecraft:grass", creative.getIconStack().func_77973_b().toString());
    }

    @Test
    public void missingFileGivesTheDefaultsAndWritesThem() {
        ModConfigManager.load(dir.getRoot());
        assertDefaults();
        assertTrue(file().exists());
    }

    @Test
    public void savedChangesLoadBackAndMissingKeysKeepTheirDefaults() throws Exception {
        ModConfigManager.load(dir.getRoot());
        ModConfigManager.setHelpText("Cycle");
        ModConfigManager.setGuiScale(1.5F);
        ModConfigManager.setDefaultSelectedIndex(2);
        ModConfigManager.setCustomButtonPath("/tmp/button.png");
        // Turns off the second button, Survival, of the first instance, so only three names are
        // expected after the reload.
        ModConfigManager.getInstances().get(0).buttons.get(1).enabled = false;
        ModConfigManager.save();
        ModConfigManager.load(dir.getRoot());
        assertEquals("Cycle", ModConfigManager.getHelpText());
        assertEquals(1.5F, ModConfigManager.getGuiScale(), 0.0F);
        assertEquals(2, ModConfigManager.getDefaultSelectedIndex());
        assertEquals("/tmp/button.png", ModConfigManager.getCustomButtonPath());
        assertEquals(Arrays.asList("Creative", "Adventure", "Spectator"), enabledNames());

        // The file now holds only guiScale, and the test expects the other keys to come back at
        // their defaults rather than at the values saved above.
        write("{\"guiScale\": 0.5}");
        ModConfigManager.load(dir.getRoot());
        assertEquals(0.5F, ModConfigManager.getGuiScale(), 0.0F);
        assertEquals("f34.help.next", ModConfigManager.getHelpText());
        assertEquals(4, enabledNames().size());
    }

    @Test
    public void onlyEnabledButtonsOfEnabledInstancesAreOfferedWithTheirIcons() throws Exception {
        // The first instance is disabled, so Off is dropped although its button carries no enabled
        // flag; B is dropped by its own flag; A, C and D are expected in file order.
        write("{\"instances\": [{\"enabled\": false, \"buttons\": [{\"name\": \"Off\"}]},"
                + " {\"buttons\": [{\"name\": \"A\", \"icon\": \"map\"}, {\"name\": \"B\", \"enabled\": false},"
                + " {\"name\": \"C\", \"icon\": \"minecraft:no_such_item\"}]}, {\"buttons\": [{\"name\": \"D\"}]}]}");
        ModConfigManager.load(dir.getRoot());
        assertEquals(Arrays.asList("A", "C", "D"), enabledNames());
        List<ModConfigManager.GameModeEntry> buttons = ModConfigManager.getAllEnabledButtons();
        // The id map has no domain, and the test expects it to resolve to minecraft:map.
        assertEquals("minecraft:map", buttons.get(0).getIconStack().func_77973_b().toString());
        // An unknown item id is expected to give an empty stack (func_190926_b) rather than an
        // error.
        assertTrue(buttons.get(1).getIconStack().func_190926_b());
        // D has no icon key, which is expected to give an empty stack as well.
        assertTrue(buttons.get(2).getIconStack().func_190926_b());
    }

    @Test
    public void brokenFileLeavesTheDefaultsInUseAndTheFileAsItIs() throws Exception {
        // A cut-off JSON object: load is expected to keep the defaults and leave the file
        // untouched, which the last assertion reads back exactly.
        write("{\"helpText\": \"Cycle\", ");
        ModConfigManager.load(dir.getRoot());
        assertDefaults();
        assertEquals("{\"helpText\": \"Cycle\", ", new String(Files.readAllBytes(file().toPath()), StandardCharsets.UTF_8));
    }
}
