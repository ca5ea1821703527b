// Stand-in of Minecraft 1.12.2 for this project (stubs/): not the game's code; it draws by printing.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

/** A small registry holding the items that this project names. */
public class Item {
    private static final Map<String, Item> REGISTRY = new HashMap<>();
    static {
        for (String name : new String[] {"grass", "iron_sword", "map", "ender_eye", "diamond_sword", "apple", "redstone"}) {
            REGISTRY.put("minecraft:" + name, new Item("minecraft:" + name));
        }
    }
    private final String id;

    private Item(String id) {
        this.id = id;
    }

    /** An id without a domain is taken as minecraft's; an unknown one gives null. */
    public static Item func_111206_d(String id) {
        return REGISTRY.get(id.contains(":") ? id : "minecraft:" + id);
    }

    public static Item func_150898_a(Block block) {
        return func_111206_d(block.id);
    }

    @Override
    public String toString() { return id; }
}
