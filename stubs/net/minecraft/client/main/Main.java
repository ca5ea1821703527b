// Stand-in of Minecraft 1.12.2 for this project (stubs/): the launcher plays the host's part, and no more.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * Loads the @Mod class named as the argument in a 427x240 singleplayer world, with config/ as the
 * config folder, then reads one command a line from standard input and runs one tick after each.
 * Each command line moves the host's clock a second on, so only dclick is a double-click.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        // Unlike the game's Main, which parses launch options and runs its own loop, the first
        // argument here names the mod class to load.
        Class<?> modClass = Class.forName(args[0]);
        Mod mod = modClass.getAnnotation(Mod.class);
        Minecraft mc = Minecraft.func_71410_x();
        mc.startWorld(true);
        Object instance = modClass.getDeclaredConstructor().newInstance();
        File configDir = new File("config");
        configDir.mkdirs();
        for (Method method : modClass.getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class)
                    && method.getParameterTypes()[0] == FMLPreInitializationEvent.class) {
                method.invoke(instance, new FMLPreInitializationEvent(configDir));
            }
        }
        I18n.load(mod.modid());

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        int mouseX = 0, mouseY = 0;
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" ");
            String rest = line.trim().substring(words[0].length()).trim();
            switch (words[0]) {
                case "press": Keyboard.queue(key(rest), true, (char) 0); break;
                case "release": Keyboard.queue(key(rest), false, (char) 0); break;
                case "type": for (char c : rest.toCharArray()) Keyboard.queue(0, true, c); break;
                case "move": mouseX = Integer.parseInt(words[1]); mouseY = Integer.parseInt(words[2]); break;
                case "dclick":
                    Mouse.queue(Integer.parseInt(words[1]), Integer.parseInt(words[2]), 0, true);
                    Mouse.queue(Integer.parseInt(words[1]), Integer.parseInt(words[2]), 0, false);
                    // fall through: the second click
                case "click":
                    Mouse.queue(Integer.parseInt(words[1]), Integer.parseInt(words[2]), 0, true);
                    Mouse.queue(Integer.parseInt(words[1]), Integer.parseInt(words[2]), 0, false);
                    break;
                case "draw": if (mc.field_71462_r != null) mc.field_71462_r.func_73863_a(mouseX, mouseY, 0.0F); break;
                case "config":
                    IModGuiFactory factory = (IModGuiFactory) Class.forName(mod.guiFactory()).getDeclaredConstructor().newInstance();
                    factory.initialize(mc);
                    if (factory.hasConfigGui()) mc.func_147108_a(factory.createConfigGui(mc.field_71462_r));
                    break;
                case "world": mc.startWorld("sp".equals(rest)); break;
                case "quit": return;
                case "": break;
                default: System.out.println("unknown command: " + line);
            }
            tick(mc);
            Minecraft.advanceClock(1000);
        }
    }

    private static int key(String name) throws ReflectiveOperationException {
        return name.matches("\\d+") ? Integer.parseInt(name) : Keyboard.class.getField("KEY_" + name).getInt(null);
    }

    private static void tick(Minecraft mc) throws IOException, InterruptedException {
        mc.runScheduledTasks();
        if (mc.field_71462_r != null) {
            mc.field_71462_r.func_146269_k();
            if (mc.field_71462_r != null) mc.field_71462_r.func_73876_c();
        } else {
            while (Mouse.next()) { }
            while (mc.field_71462_r == null && Keyboard.next()) MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
        }
        // The integrated server ticks here on the client's thread, after the client; in the game
        // it runs on its own thread.
        if (mc.func_71401_C() != null) mc.func_71401_C().tick();
    }
}
