// Stand-in of Minecraft 1.12.2 for this project (stubs/): not the game's code; it draws by printing.
package net.minecraft.client.renderer;

/** Lighting state calls do nothing here. */
public class RenderHelper {
    public static void func_74520_c() {}

    public static void func_74518_a() {}
}
