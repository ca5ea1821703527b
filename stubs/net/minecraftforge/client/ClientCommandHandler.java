// Stand-in of Forge for Minecraft 1.12.2 for this project (stubs/): not Forge's code.
package net.minecraftforge.client;

import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;

/** Client-side commands: this mod registers none, so every command is left to the server (0). */
public class ClientCommandHandler implements ICommandManager {
    public static final ClientCommandHandler instance = new ClientCommandHandler();

    @Override
    public int func_71556_a(ICommandSender sender, String message) {
        return 0;
    }
}
