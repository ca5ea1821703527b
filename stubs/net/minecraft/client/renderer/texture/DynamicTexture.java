// Stand-in of Minecraft 1.12.2 for this project (stubs/): not the game's code; it draws by printing.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

/** Nothing is uploaded here: the image is only named through TextureManager. */
public class DynamicTexture {
    public DynamicTexture(BufferedImage image) {}
}
