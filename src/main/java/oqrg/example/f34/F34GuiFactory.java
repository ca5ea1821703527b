/*
 * Lets Forge's mod list open this mod's settings screen: the factory reports that a config screen
 * exists and builds a GuiSettings, passing it the screen it was opened from.
 */
package oqrg.example.f34;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.IModGuiFactory;

import oqrg.example.f34.config.GuiSettings;

/** Opens the settings screen from Forge's mod list. */
public class F34GuiFactory implements IModGuiFactory {
    /**
     * Needs no setup, so the game instance it is handed is ignored.
     */
    @Override
    public void initialize(Minecraft minecraftInstance) {}

    @Override
    public boolean hasConfigGui() { return true; }

    @Override
    public GuiScreen createConfigGui(GuiScreen parentScreen) { return new GuiSettings(parentScreen); }

    @Override
    public Set<RuntimeOptionCategoryElement> runtimeGuiCategories() { return null; }
}
