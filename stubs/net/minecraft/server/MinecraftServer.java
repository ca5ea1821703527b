// Stand-in of Minecraft 1.12.2 for this project (stubs/): not the game's code; it draws by printing.
package net.minecraft.server;

import net.minecraft.command.ICommandManager;
import net.minecraft.server.management.PlayerList;

public class MinecraftServer {
    private final PlayerList playerList;

    protected MinecraftServer(PlayerList playerList) {
        this.playerList = playerList;
    }

    public PlayerList func_184103_al() { return playerList; }

    public ICommandManager func_71187_D() {
        return (sender, command) -> {
            System.out.println("server command: " + command);
            return 1;
        };
    }
}
