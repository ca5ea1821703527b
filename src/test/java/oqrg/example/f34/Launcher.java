/*
 * Test helper that starts the game's main entry with the mod and replays a script as input. It
 * first writes or deletes config/f34.json, then swaps System.in for the script (one command per
 * line) and System.out for a buffer, and returns everything printed. config() reads the file back,
 * so tests can check what was saved.
 */
package oqrg.example.f34;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

/** Runs the launcher with the mod, as its users do, on a given config/f34.json (null: none). */
public final class Launcher {
    public static final File CONFIG = new File("config", "f34.json");

    public static String run(String configJson, String... commands) throws Exception {
        CONFIG.getParentFile().mkdirs();
        // Null deletes the file, so on load the mod falls back to its defaults and writes them
        // out.
        if (configJson == null) CONFIG.delete();
        else Files.write(CONFIG.toPath(), configJson.getBytes(StandardCharsets.UTF_8));
        // Cleared before each run because the Minecraft object outlives a run, and a leftover
        // screen would stop the F3+F4 check from opening the switcher.
        Minecraft.func_71410_x().field_71462_r = null;
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The commands are joined with newlines, so each one is read as its own line.
        System.setIn(new ByteArrayInputStream(String.join("\n", commands).getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            Main.main(new String[] {F34Mod.class.getName()});
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString("UTF-8");
    }

    public static String config() throws Exception {
        return new String(Files.readAllBytes(CONFIG.toPath()), StandardCharsets.UTF_8);
    }
}
