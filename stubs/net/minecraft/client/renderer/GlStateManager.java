// Stand-in of Minecraft 1.12.2 for this project (stubs/): not the game's code; it draws by printing.
package net.minecraft.client.renderer;

/** GL state calls do nothing here. */
public class GlStateManager {
    public enum SourceFactor { ONE, SRC_ALPHA }

    public enum DestFactor { ZERO, ONE_MINUS_SRC_ALPHA }

    public static void func_179094_E() {}

    public static void func_179121_F() {}

    public static void func_179152_a(float x, float y, float z) {}

    public static void func_179109_b(float x, float y, float z) {}

    public static void func_179147_l() {}

    public static void func_187428_a(SourceFactor srcColor, DestFactor dstColor, SourceFactor srcAlpha, DestFactor dstAlpha) {}

    public static void func_179131_c(float red, float green, float blue, float alpha) {}
}
