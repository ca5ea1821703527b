// Stand-in of Minecraft 1.12.2 for this project (stubs/): not the game's code; it draws by printing.
package net.minecraft.server.management;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerList {
    private final List<EntityPlayerMP> players;

    public PlayerList(EntityPlayerMP... players) {
        this.players = Arrays.asList(players);
    }

    public EntityPlayerMP func_177451_a(UUID id) {
        for (EntityPlayerMP player : players) if (player.func_110124_au().equals(id)) return player;
        return null;
    }
}
