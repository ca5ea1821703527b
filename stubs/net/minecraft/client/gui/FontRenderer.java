// Stand-in of Minecraft 1.12.2 for this project (stubs/): not the game's code; it draws by printing.
package net.minecraft.client.gui;

public class FontRenderer {
    /** Six pixels a character; a § and the code after it take none. */
    public int func_78256_a(String text) {
        return text.replaceAll("§.", "").length() * 6;
    }

    public int func_78276_b(String text, int x, int y, int color) {
        return func_175063_a(text, x, y, color);
    }

    public int func_175063_a(String text, float x, float y, int color) {
        System.out.printf("text \"%s\" at %d,%d #%06X%n", text, (int) x, (int) y, color & 0xFFFFFF);
        return (int) x + func_78256_a(text);
    }
}
