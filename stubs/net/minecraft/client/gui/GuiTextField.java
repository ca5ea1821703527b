// Stand-in of Minecraft 1.12.2 for this project (stubs/): not the game's code; it draws by printing.
package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

public class GuiTextField extends Gui {
    private final int x, y, width, height;
    private String text = "";
    private int maxLength = 32;
    private boolean focused;

    /**
     * The id and font renderer are dropped here; the game's field keeps them and draws its text
     * with that font.
     */
    public GuiTextField(int id, FontRenderer fontRenderer, int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void func_146180_a(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public String func_146179_b() { return text; }

    public void func_146203_f(int length) {
        maxLength = length;
        func_146180_a(text);
    }

    public void func_146195_b(boolean focused) { this.focused = focused; }

    public boolean func_146206_l() { return focused; }

    /** Focused: Backspace deletes the last character and a printable one is appended. */
    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!focused) return false;
        if (keyCode == Keyboard.KEY_BACK) {
            if (!text.isEmpty()) text = text.substring(0, text.length() - 1);
            return true;
        }
        if (typedChar < ' ' || typedChar == 127 || typedChar == '§') return false;
        func_146180_a(text + typedChar);
        return true;
    }

    public boolean func_146192_a(int mouseX, int mouseY, int mouseButton) {
        focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
        return focused && mouseButton == 0;
    }

    public void func_146194_f() {
        System.out.printf("field \"%s\" at %d,%d %dx%d%s%n", text, x, y, width, height, focused ? " focused" : "");
    }
}
