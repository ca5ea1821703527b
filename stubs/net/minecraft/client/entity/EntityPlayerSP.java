// Stand-in of Minecraft 1.12.2 for this project (stubs/): not the game's code; it draws by printing.
package net.minecraft.client.entity;

import java.util.UUID;

import net.minecraft.entity.Entity;

public class EntityPlayerSP extends Entity {
    public EntityPlayerSP(UUID uniqueId) {
        super(uniqueId);
    }

    /** Sends a chat line (or a command, with its slash) to the server. */
    public void func_71165_d(String message) {
        System.out.println("chat: " + message);
    }
}
