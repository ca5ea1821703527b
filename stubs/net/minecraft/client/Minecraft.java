// Stand-in of Minecraft 1.12.2 for this project (stubs/): not the game's code; it draws by printing.
package net.minecraft.client;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.UUID;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.server.integrated.IntegratedServer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public GuiScreen field_71462_r;
    public EntityPlayerSP field_71439_g;
    public final FontRenderer field_71466_p = new FontRenderer();
    private final RenderItem renderItem = new RenderItem();
    private final TextureManager textureManager = new TextureManager();
    private final Queue<ListenableFutureTask<Object>> tasks = new ArrayDeque<>();
    private IntegratedServer server;
    private static long clock;

    public static Minecraft func_71410_x() { return INSTANCE; }

    /** The host's clock in ms: the launcher moves it a second a command line, as a person types them. */
    public static long func_71386_F() { return clock; }

    public static void advanceClock(long ms) { clock += ms; }

    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) field_71462_r.func_146281_b();
        field_71462_r = screen;
        System.out.println("screen: " + (screen == null ? "none" : screen.getClass().getSimpleName()));
        // The size is fixed at 427 by 240 here; the game passes the scaled window size.
        if (screen != null) screen.func_146280_a(this, 427, 240);
    }

    /**
     * Always queued until runScheduledTasks here; the game runs a task at once when it is called
     * from the game's own thread.
     */
    public ListenableFuture<Object> func_152344_a(Runnable task) {
        ListenableFutureTask<Object> future = ListenableFutureTask.create(task, null);
        synchronized (tasks) { tasks.add(future); }
        return future;
    }

    /** Host: runs the tasks queued before this tick. */
    public void runScheduledTasks() {
        while (true) {
            ListenableFutureTask<Object> task;
            synchronized (tasks) { task = tasks.poll(); }
            if (task == null) return;
            task.run();
        }
    }

    /** Host: a singleplayer world (integrated server) or a multiplayer one, with one player. */
    public void startWorld(boolean singleplayer) {
        UUID id = UUID.randomUUID();
        field_71439_g = new EntityPlayerSP(id);
        server = singleplayer ? new IntegratedServer(id) : null;
    }

    public boolean func_71356_B() { return server != null; }
    public IntegratedServer func_71401_C() { return server; }
    public RenderItem func_175599_af() { return renderItem; }
    public TextureManager func_110434_K() { return textureManager; }

    public IResourceManager func_110442_L() {
        return location -> {
            String name = "/assets/" + location.func_110624_b() + "/" + location.func_110623_a();
            InputStream in = Minecraft.class.getResourceAsStream(name);
            if (in == null) throw new FileNotFoundException(name);
            return () -> in;
        };
    }
}
