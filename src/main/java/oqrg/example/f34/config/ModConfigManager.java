package oqrg.example.f34.config;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * The mod's config, held in static state and kept as JSON in f34.json in Forge's config folder.
 * A key missing from the file keeps its default.
 */
public class ModConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private static File configFile;
    private static Config config = new Config();

    /** One switcher button: its commands run in order when it is chosen. */
    public static class GameModeEntry {
        public String name;
        /** An item id such as minecraft:grass. */
        public String icon = "";
        public List<String> commands = new ArrayList<>();
        public boolean enabled = true;

        /** The icon's item, or the empty stack when the id is empty or unknown. */
        public ItemStack getIconStack() {
            Item item = icon == null || icon.isEmpty() ? null : Item.func_111206_d(icon);
            return item == null ? ItemStack.field_190927_a : new ItemStack(item);
        }
    }

    /** A named group of buttons that is switched on or off as a whole. */
    public static class ConfigInstance {
        public String name;
        public boolean enabled = true;
        public List<GameModeEntry> buttons = new ArrayList<>();
    }

    private static class Config {
        String helpText = "f34.help.next";
        float guiScale = 1.0F;
        int guiXOffset = 0;
        int guiYOffset = 0;
        int defaultSelectedIndex = 0;
        String customBackgroundPath = "";
        String customButtonPath = "";
        String customSelectionPath = "";
        List<ConfigInstance> instances = new ArrayList<>(Arrays.asList(defaultInstance()));
    }

    private static ConfigInstance defaultInstance() {
        ConfigInstance instance = new ConfigInstance();
        instance.name = "Default";
        String[][] modes = {{"Creative", "grass"}, {"Survival", "iron_sword"}, {"Adventure", "map"}, {"Spectator", "ender_eye"}};
        for (String[] mode : modes) {
            GameModeEntry entry = new GameModeEntry();
            entry.name = mode[0];
            entry.icon = "minecraft:" + mode[1];
            entry.commands.add("/gamemode " + mode[0].toLowerCase());
            instance.buttons.add(entry);
        }
        return instance;
    }

    /**
     * Reads f34.json from the config folder. A missing file gives the defaults and writes them; a
     * file that can't be read as JSON leaves the defaults in use and the file as it is.
     */
    public static void load(File configDir) {
        configFile = new File(configDir, "f34.json");
        config = new Config();
        if (!configFile.exists()) {
            save();
            return;
        }
        try (Reader reader = Files.newBufferedReader(configFile.toPath(), StandardCharsets.UTF_8)) {
            Config loaded = GSON.fromJson(reader, Config.class);
            if (loaded != null) config = loaded;
        } catch (IOException | JsonParseException e) {
            e.printStackTrace();
        }
    }

    public static void save() {
        try (Writer writer = Files.newBufferedWriter(configFile.toPath(), StandardCharsets.UTF_8)) {
            GSON.toJson(config, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static List<ConfigInstance> getInstances() { return config.instances; }

    /** The enabled buttons of the enabled instances, in order. */
    public static List<GameModeEntry> getAllEnabledButtons() {
        List<GameModeEntry> enabled = new ArrayList<>();
        for (ConfigInstance instance : config.instances) {
            if (!instance.enabled) continue;
            for (GameModeEntry entry : instance.buttons) if (entry.enabled) enabled.add(entry);
        }
        return enabled;
    }

    public static String getHelpText() { return config.helpText; }
    public static void setHelpText(String helpText) { config.helpText = helpText; }
    public static float getGuiScale() { return config.guiScale; }
    public static void setGuiScale(float guiScale) { config.guiScale = guiScale; }
    public static int getGuiXOffset() { return config.guiXOffset; }
    public static int getGuiYOffset() { return config.guiYOffset; }
    public static int getDefaultSelectedIndex() { return config.defaultSelectedIndex; }
    public static void setDefaultSelectedIndex(int index) { config.defaultSelectedIndex = index; }
    public static String getCustomBackgroundPath() { return config.customBackgroundPath; }
    public static void setCustomBackgroundPath(String path) { config.customBackgroundPath = path; }
    public static String getCustomButtonPath() { return config.customButtonPath; }
    public static void setCustomButtonPath(String path) { config.customButtonPath = path; }
    public static String getCustomSelectionPath() { return config.customSelectionPath; }
    public static void setCustomSelectionPath(String path) { config.customSelectionPath = path; }
}
