// Stand-in of Minecraft 1.12.2 for this project (stubs/): not the game's code; it draws by printing.
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;

public class RenderItem {
    public void func_180450_b(ItemStack stack, int x, int y) {
        func_175042_a(stack, x, y);
    }

    public void func_175042_a(ItemStack stack, int x, int y) {
        if (!stack.func_190926_b()) System.out.printf("item %s at %d,%d%n", stack.func_77973_b(), x, y);
    }
}
