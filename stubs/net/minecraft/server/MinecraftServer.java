// Stand-in of Minecraft 1.12.2 for this project (stubs/): not the game's code; it draws by printing.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import net.minecraft.command.ICommandManager;
import net.minecraft.server.management.PlayerList;

public class MinecraftServer {
    private static final String THREAD = "Server thread";
    private final PlayerList playerList;
    private final Queue<ListenableFutureTask<Object>> tasks = new ArrayDeque<>();

    protected MinecraftServer(PlayerList playerList) {
        this.playerList = playerList;
    }

    public PlayerList func_184103_al() { return playerList; }

    /** Says so when a command runs off the server's thread, where it races the server's tick. */
    public ICommandManager func_71187_D() {
        return (sender, command) -> {
            boolean onServerThread = THREAD.equals(Thread.currentThread().getName());
            System.out.println("server command" + (onServerThread ? "" : " off the server thread") + ": " + command);
            return 1;
        };
    }

    public ListenableFuture<Object> func_152344_a(Runnable task) {
        ListenableFutureTask<Object> future = ListenableFutureTask.create(task, null);
        synchronized (tasks) { tasks.add(future); }
        return future;
    }

    /** Host: one server tick, on the server's own thread, runs the tasks queued before it. */
    public void tick() throws InterruptedException {
        Thread thread = new Thread(() -> {
            for (Runnable task; (task = next()) != null; ) task.run();
        }, THREAD);
        thread.start();
        thread.join();
    }

    private Runnable next() {
        synchronized (tasks) { return tasks.poll(); }
    }
}
