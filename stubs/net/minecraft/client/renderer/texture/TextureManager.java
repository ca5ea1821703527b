// Stand-in of Minecraft 1.12.2 for this project (stubs/): not the game's code; it draws by printing.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    /** Host: the texture that the next textured quad is drawn with. */
    public ResourceLocation bound;
    private final Map<String, Integer> counts = new HashMap<>();

    public ResourceLocation func_110578_a(String name, DynamicTexture texture) {
        return new ResourceLocation("minecraft", "dynamic/" + name + "_" + counts.merge(name, 1, Integer::sum));
    }

    /** Frees a texture: the stand-in uploads none, so it only says so. */
    public void func_147645_c(ResourceLocation location) {
        System.out.println("texture deleted: " + location);
    }

    public void func_110577_a(ResourceLocation location) {
        bound = location;
    }
}
