// Stand-in of Minecraft 1.12.2 for this project (stubs/): not the game's code; it draws by printing.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151048_u = Item.func_111206_d("diamond_sword");
    public static final Item field_151034_e = Item.func_111206_d("apple");
    public static final Item field_151137_ax = Item.func_111206_d("redstone");
}
