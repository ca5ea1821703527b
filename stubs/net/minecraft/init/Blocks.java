// Stand-in of Minecraft 1.12.2 for this project (stubs/): not the game's code; it draws by printing.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
    public static final Block field_150349_c = new Block("minecraft:grass");
}
