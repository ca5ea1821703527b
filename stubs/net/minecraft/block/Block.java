// Stand-in of Minecraft 1.12.2 for this project (stubs/): not the game's code; it draws by printing.
package net.minecraft.block;

public class Block {
    /** Host: the id of the block's item. */
    public final String id;

    public Block(String id) {
        this.id = id;
    }
}
