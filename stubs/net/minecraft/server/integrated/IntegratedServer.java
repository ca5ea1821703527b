// Stand-in of Minecraft 1.12.2 for this project (stubs/): not the game's code; it draws by printing.
package net.minecraft.server.integrated;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerList;

/** The singleplayer world's server, with the one player of the client. */
public class IntegratedServer extends MinecraftServer {
    public IntegratedServer(UUID player) {
        super(new PlayerList(new EntityPlayerMP(player)));
    }
}
