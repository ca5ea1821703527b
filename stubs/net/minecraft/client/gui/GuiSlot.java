// Stand-in of Minecraft 1.12.2 for this project (stubs/): not the game's code; it draws by printing.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Mouse;

/** A list of rows 220 wide, centred, from top + 4 down; rows past the bottom are not shown. */
public abstract class GuiSlot {
    protected final Minecraft field_148161_k;
    private final int width, top, bottom, slotHeight;
    private int lastRow = -1;
    private long lastClick;

    public GuiSlot(Minecraft mc, int width, int height, int top, int bottom, int slotHeight) {
        field_148161_k = mc;
        this.width = width;
        this.top = top;
        this.bottom = bottom;
        this.slotHeight = slotHeight;
    }

    protected abstract int func_148127_b();

    protected abstract void func_148144_a(int slotIndex, boolean isDoubleClick, int mouseX, int mouseY);

    protected abstract boolean func_148131_a(int slotIndex);

    protected abstract void func_148123_a();

    protected abstract void func_192637_a(int slotIndex, int xPos, int yPos, int heightIn, int mouseX, int mouseY, float partialTicks);

    public void func_148128_a(int mouseX, int mouseY, float partialTicks) {
        func_148123_a();
        int left = width / 2 - 110;
        // No scrolling here: rows below the bottom are neither drawn nor clickable, while the
        // game's list scrolls to reach them.
        for (int i = 0; i < func_148127_b() && top + 4 + (i + 1) * slotHeight <= bottom; i++) {
            int y = top + 4 + i * slotHeight;
            if (func_148131_a(i)) System.out.printf("selected row at %d,%d%n", left, y);
            func_192637_a(i, left, y, slotHeight - 4, mouseX, mouseY, partialTicks);
        }
    }

    public void func_178039_p() {
        if (!Mouse.getEventButtonState() || Mouse.getEventButton() != 0) return;
        int x = Mouse.getEventX(), y = Mouse.getEventY() - top - 4;
        if (x < width / 2 - 110 || x >= width / 2 + 110 || y < 0 || y + top + 4 >= bottom) return;
        int row = y / slotHeight;
        if (row >= func_148127_b()) return;
        long now = Minecraft.func_71386_F();
        boolean doubleClick = row == lastRow && now - lastClick < 250;
        lastRow = row;
        lastClick = now;
        func_148144_a(row, doubleClick, Mouse.getEventX(), Mouse.getEventY());
    }
}
