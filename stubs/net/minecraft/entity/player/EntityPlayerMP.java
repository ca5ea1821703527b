// Stand-in of Minecraft 1.12.2 for this project (stubs/): not the game's code; it draws by printing.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.entity.Entity;

/** The player's entity on the integrated server. */
public class EntityPlayerMP extends Entity {
    public EntityPlayerMP(UUID uniqueId) {
        super(uniqueId);
    }
}
