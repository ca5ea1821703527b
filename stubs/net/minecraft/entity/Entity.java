// Stand-in of Minecraft 1.12.2 for this project (stubs/): not the game's code; it draws by printing.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.command.ICommandSender;

public class Entity implements ICommandSender {
    private final UUID uniqueId;

    public Entity(UUID uniqueId) {
        this.uniqueId = uniqueId;
    }

    public UUID func_110124_au() { return uniqueId; }
}
