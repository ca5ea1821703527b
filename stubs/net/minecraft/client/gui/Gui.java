// Stand-in of Minecraft 1.12.2 for this project (stubs/): not the game's code; it draws by printing.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class Gui {
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        System.out.printf("rect %d,%d to %d,%d #%08X%n", left, top, right, bottom, color);
    }

    protected void func_73733_a(int left, int top, int right, int bottom, int startColor, int endColor) {
        System.out.printf("gradient %d,%d to %d,%d #%08X to #%08X%n", left, top, right, bottom, startColor, endColor);
    }

    public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
        func_152125_a(x, y, u, v, width, height, width, height, textureWidth, textureHeight);
    }

    /**
     * The tile size is ignored here; the game divides u, v and the sampled size by it to get
     * texture coordinates.
     */
    public static void func_152125_a(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight) {
        System.out.printf("texture %s at %d,%d %dx%d from %d,%d %dx%d%n", Minecraft.func_71410_x().func_110434_K().bound,
                x, y, width, height, (int) u, (int) v, uWidth, vHeight);
    }

    public void func_73731_b(FontRenderer fontRenderer, String text, int x, int y, int color) {
        fontRenderer.func_175063_a(text, x, y, color);
    }

    public void func_73732_a(FontRenderer fontRenderer, String text, int x, int y, int color) {
        fontRenderer.func_175063_a(text, x - fontRenderer.func_78256_a(text) / 2, y, color);
    }
}
