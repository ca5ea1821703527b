/*
 * Client-only mod entry point: during pre-initialisation it loads the JSON config from Forge's
 * config folder and registers itself on the event bus. Then, on each key event, it opens the
 * game-mode switcher when F4 goes down while F3 is already held and no other screen is set.
 */
package oqrg.example.f34;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import oqrg.example.f34.config.ModConfigManager;

import org.lwjgl.input.Keyboard;

/**
 * The mod's start: loads the config and opens the game-mode switcher on F4 while F3 is held.
 */
@Mod(modid = "f34", name = "F3+F4", version = "1.0", clientSideOnly = true, guiFactory = "oqrg.example.f34.F34GuiFactory")
public class F34Mod {
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // The config is loaded before the handler is registered, so it is in place before any key
        // event can open a screen that reads it.
        ModConfigManager.load(event.getModConfigurationDirectory());
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        // Fires only on the F4 press event (key state true), with F3 down at that moment and
        // mc.field_71462_r null; pressing F4 before F3 does nothing, as the first switcher test
        // shows.
        if (mc.field_71462_r == null && Keyboard.getEventKeyState() && Keyboard.getEventKey() == Keyboard.KEY_F4
                && Keyboard.isKeyDown(Keyboard.KEY_F3)) {
            mc.func_147108_a(new GuiGameModeSwitcher());
        }
    }
}
