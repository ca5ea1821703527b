/*
 * Shows a popup of configured game-mode buttons, four to a page, and runs the chosen button's
 * commands when F3 is released. The constructor reads the enabled buttons and the default index
 * from ModConfigManager. func_73866_w_ measures the bundled sheet and reloads any custom images;
 * func_146281_b and the next func_73866_w_ call free them again. Each frame, func_73863_a draws
 * the page that page points at and lets the hovered slot overwrite selectedIndex. F4 steps
 * selectedIndex and page together, and func_146269_k watches F3 so that its release triggers
 * applyGameMode and closes the screen.
 */
package oqrg.example.f34;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

import javax.imageio.ImageIO;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.resources.IResource;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.ClientCommandHandler;

import oqrg.example.f34.config.ModConfigManager;

import org.lwjgl.input.Keyboard;

public class GuiGameModeSwitcher extends GuiScreen {
    private static final ResourceLocation TEXTURE = new ResourceLocation("f34", "textures/gui/gamemode_selector.png");

    private final List<ModConfigManager.GameModeEntry> gameModes;
    private int selectedIndex = 0;
    /**
     * Starts true, then func_73866_w_ replaces it with the live F3 state. func_146269_k applies a
     * mode only on a change from down to up, so a screen opened while F3 is already released waits
     * for a full press and release.
     */
    private boolean f3WasDown = true;
    /**
     * Passed as the sheet size to every func_152125_a call; the 256 defaults stay if reading the
     * sheet fails.
     */
    private int textureW = 256, textureH = 256;

    // Ресурсы для кастомных текстур
    private ResourceLocation customBgLoc;
    private ResourceLocation customBtnLoc;
    private ResourceLocation customSelLoc;

    // Пагинация (0 = элементы 0-3, 1 = элементы 4-7 и т.д.)
    private int page = 0;
    private static final int ITEMS_PER_PAGE = 4;

    public GuiGameModeSwitcher() {
        this.gameModes = ModConfigManager.getAllEnabledButtons();
        this.selectedIndex = ModConfigManager.getDefaultSelectedIndex();
        // An out-of-range default falls back to 0, and an empty list also ends at 0; func_73863_a
        // and nextItem return early on an empty list, so they never index it.
        if (this.selectedIndex >= gameModes.size()) this.selectedIndex = 0;
        if (this.selectedIndex < 0) this.selectedIndex = 0;

        // Автоматически ставим нужную страницу при старте
        // Page holding the default, e.g. index 5 / 4 = page 1.
        this.page = this.selectedIndex / ITEMS_PER_PAGE;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // Records F3 as it is right now, so a key that is still held from opening the screen fires
        // the switch on its later release.
        this.f3WasDown = Keyboard.isKeyDown(Keyboard.KEY_F3);
        try {
            // The bundled sheet is read only to learn its size; on IOException the earlier values
            // remain.
            IResource r = this.field_146297_k.func_110442_L().func_110536_a(TEXTURE);
            BufferedImage img = TextureUtil.func_177053_a(r.func_110527_b());
            this.textureW = img.getWidth();
            this.textureH = img.getHeight();
        } catch (IOException e) { e.printStackTrace(); }

        // Earlier images are freed first, because each load registers a new name and a repeated
        // call would otherwise leave the old ones registered.
        deleteCustomTextures();
        customBgLoc = loadCustomTexture(ModConfigManager.getCustomBackgroundPath(), "f34_bg");
        customBtnLoc = loadCustomTexture(ModConfigManager.getCustomButtonPath(), "f34_btn");
        customSelLoc = loadCustomTexture(ModConfigManager.getCustomSelectionPath(), "f34_sel");
    }

    @Override
    public void func_146281_b() {
        deleteCustomTextures();
    }

    /** Frees the textures that the last initGui registered, as each one gets a new name. */
    private void deleteCustomTextures() {
        for (ResourceLocation loc : new ResourceLocation[] {customBgLoc, customBtnLoc, customSelLoc}) {
            if (loc != null) this.field_146297_k.func_110434_K().func_147645_c(loc);
        }
        // Nulling the fields means a later call frees nothing a second time.
        customBgLoc = customBtnLoc = customSelLoc = null;
    }

    /**
     * The texture manager adds a counter to the id, so each load registers the image under a new
     * name.
     */
    private ResourceLocation loadCustomTexture(String path, String id) {
        // A missing, empty or unreadable path gives null, and the drawing code then falls back to
        // regions of the bundled sheet.
        if (path == null || path.isEmpty()) return null;
        File file = new File(path);
        if (!file.exists()) return null;
        try {
            BufferedImage img = ImageIO.read(file);
            if (img == null) return null;
            return this.field_146297_k.func_110434_K().func_110578_a(id, new DynamicTexture(img));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        if (gameModes.isEmpty()) return;

        float scale = ModConfigManager.getGuiScale();
        int xOffset = ModConfigManager.getGuiXOffset();
        int yOffset = ModConfigManager.getGuiYOffset();
        // The mouse is divided by the same scale as the matrix so that hit tests compare in scaled
        // units: at scale 2, mouse x 300 becomes 150.
        int mX = (int)(mouseX / scale);
        int mY = (int)(mouseY / scale);

        GlStateManager.func_179094_E();
        GlStateManager.func_179152_a(scale, scale, 1.0F);

        // The center is computed in screen pixels and then divided by the scale, because
        // everything below is drawn inside the scaled matrix; for example (400/2 + 10) / 2 = 105.
        int centerX = (int)((this.field_146294_l / 2 + xOffset) / scale);
        int centerY = (int)((this.field_146295_m / 2 - 25 + yOffset) / scale);

        int slotSize = 32;
        int gap = 5;

        // --- ЛОГИКА ПАГИНАЦИИ ---
        int startIdx = page * ITEMS_PER_PAGE;
        // For 6 buttons on page 1: startIdx is 4, endIdx is min(8, 6) = 6, and 2 slots are
        // visible.
        int endIdx = Math.min(startIdx + ITEMS_PER_PAGE, gameModes.size());
        int visibleCount = endIdx - startIdx; // Сколько кнопок нарисовать на этой стр.

        // Расчет ширины на основе видимых кнопок (для центрирования последней страницы)
        int totalWidth = visibleCount * slotSize + (visibleCount - 1) * gap;
        // Two slots are 2*32 + 5 = 69 wide, so the row starts 34 left of center and a short last
        // page stays centered.
        int startX = centerX - totalWidth / 2;

        // --- Рисуем Фон (ширина рассчитана на полную страницу из 4 кнопок) ---
        // The frame is always sized for four slots: 4*32 + 3*5 = 143 inner, 153 with padding.
        int maxInnerWidth = ITEMS_PER_PAGE * slotSize + (ITEMS_PER_PAGE - 1) * gap;
        int windowWidth = maxInnerWidth + 10;
        int windowHeight = 85;

        int windowX = centerX - windowWidth / 2;
        int windowY = centerY - windowHeight / 2;

        GlStateManager.func_179147_l();
        GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

        // A custom background is stretched whole over the window; otherwise the 125x75 region at
        // the sheet's top-left is scaled up to fit it.
        if (customBgLoc != null) {
            this.field_146297_k.func_110434_K().func_110577_a(customBgLoc);
            Gui.func_146110_a(windowX, windowY, 0, 0, windowWidth, windowHeight, windowWidth, windowHeight);
        } else {
            Gui.func_152125_a(windowX, windowY, 0, 0, 125, 75, windowWidth, windowHeight, textureW, textureH);
        }

        // Название (выбранное в меню, даже если она на другой странице)
        String titleText = Objects.toString(gameModes.get(selectedIndex).name, "Untitled");
        // The four vanilla names match case-insensitively and are replaced by their localized
        // names; any other name shows as configured.
        if (titleText.equalsIgnoreCase("Creative")) {
            titleText = Objects.requireNonNull(I18n.func_135052_a("gameMode.creative"));
        } else if (titleText.equalsIgnoreCase("Survival")) {
            titleText = Objects.requireNonNull(I18n.func_135052_a("gameMode.survival"));
        } else if (titleText.equalsIgnoreCase("Adventure")) {
            titleText = Objects.requireNonNull(I18n.func_135052_a("gameMode.adventure"));
        } else if (titleText.equalsIgnoreCase("Spectator")) {
            titleText = Objects.requireNonNull(I18n.func_135052_a("gameMode.spectator"));
        }
        // Turns & into the formatting prefix §, so configured text can carry color codes.
        titleText = titleText.replace("&", "§");
        this.func_73732_a(this.field_146289_q, titleText, centerX, windowY + 8, 0xFFFFFFFF);

        // --- Рисуем слоты (Только текущая страница) ---
        int slotsY = windowY + 28;
        for (int i = 0; i < visibleCount; i++) {
            int globalIndex = startIdx + i; // Индекс в общем списке
            int x = startX + i * (slotSize + gap);
            int y = slotsY;

            // Hovering writes selectedIndex while drawing, so the mouse overrides F4 and the
            // hovered slot is the one applied on F3 release; only slots on the current page are
            // tested.
            if (mX >= x && mX < x + slotSize && mY >= y && mY < y + slotSize) {
                this.selectedIndex = globalIndex;
            }

            boolean isSelected = (globalIndex == selectedIndex);

            if (customBtnLoc != null) {
                this.field_146297_k.func_110434_K().func_110577_a(customBtnLoc);
                Gui.func_146110_a(x, y, 0, 0, slotSize, slotSize, slotSize, slotSize);
            } else {
                this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
                GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
                // The 26x26 slot region at (0,75) of the sheet is scaled up to 32 pixels.
                Gui.func_152125_a(x, y, 0, 75, 26, 26, slotSize, slotSize, textureW, textureH);
            }

            if (isSelected) {
                if (customSelLoc != null) {
                    this.field_146297_k.func_110434_K().func_110577_a(customSelLoc);
                    Gui.func_146110_a(x, y, 0, 0, slotSize, slotSize, slotSize, slotSize);
                } else {
                    this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
                    // The selection frame is the 26x26 region next to the slot at (26,75).
                    Gui.func_152125_a(x, y, 26, 75, 26, 26, slotSize, slotSize, textureW, textureH);
                }
            }

            ItemStack icon = gameModes.get(globalIndex).getIconStack();
            RenderHelper.func_74520_c();
            // The offset of 8 centers a 16-pixel item icon in the 32-pixel slot.
            this.field_146296_j.func_180450_b(icon, x + 8, y + 8);
            RenderHelper.func_74518_a();
        }

        // Подсказки и номер страницы
        String customHelp = ModConfigManager.getHelpText();
        // Help text starting with f34. is looked up as a language key; any other text is shown
        // literally.
        String translatedHelp = customHelp.startsWith("f34.") ? Objects.requireNonNull(I18n.func_135052_a(customHelp)) : customHelp;
        String helpText = "§b[ F4 ] §f" + translatedHelp;

        // Информация о страницах, если их больше одной
        if (gameModes.size() > ITEMS_PER_PAGE) {
            // The page count is (size-1)/4+1: for 9 buttons, 8/4 + 1 = 3, so the first page reads
            // (1/3).
            helpText += " (" + (page + 1) + "/" + ((gameModes.size() - 1) / ITEMS_PER_PAGE + 1) + ")";
        }

        this.func_73732_a(this.field_146289_q, helpText, centerX, windowY + 72, 0xFFFFFFFF);
        // Matches the push at the top; the early return for an empty list comes before that push,
        // so the matrix stack stays balanced.
        GlStateManager.func_179121_F();
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // F4 only moves the selection, and Escape closes without running anything; commands run
        // only from the F3 release in func_146269_k.
        if (keyCode == Keyboard.KEY_F4) {
            nextItem();
        } else if (keyCode == Keyboard.KEY_ESCAPE) {
            this.field_146297_k.func_147108_a(null);
        }
    }

    /**
     * Advances by one and keeps page in step: index 3 to 4 moves page from 0 to 1, and stepping
     * past the last button wraps both to 0. This relies on selectedIndex lying on the current
     * page, which the constructor, hovering and this method all keep.
     */
    private void nextItem() {
        if (gameModes.isEmpty()) return;

        selectedIndex++;
        if (selectedIndex >= gameModes.size()) {
            selectedIndex = 0;
            page = 0;
        } else {
            int startIdx = page * ITEMS_PER_PAGE;
            int endIdx = startIdx + ITEMS_PER_PAGE;
            if (selectedIndex >= endIdx) page++;
        }
    }

    @Override
    public void func_146269_k() throws IOException {
        super.func_146269_k();
        if (!Keyboard.isCreated()) return;

        // Holding F3 marks it as down; the first poll that then sees it up applies the selection
        // and closes the screen, so the switch fires on release.
        if (Keyboard.isKeyDown(Keyboard.KEY_F3)) {
            f3WasDown = true;
        } else if (f3WasDown) {
            applyGameMode();
            this.field_146297_k.func_147108_a(null);
            f3WasDown = false;
        }
    }

    // Выполнение команд выбранной кнопки
    private void applyGameMode() {
        // Bounds check, because an empty list leaves selectedIndex at 0.
        if (selectedIndex < 0 || selectedIndex >= gameModes.size()) return;

        ModConfigManager.GameModeEntry selected = gameModes.get(selectedIndex);
        if (selected.commands == null) return;

        for (String cmd : selected.commands) {
            if (cmd == null || cmd.isEmpty()) continue;

            // 1. Сначала пробуем выполнить команду как клиентскую
            if (ClientCommandHandler.instance.func_71556_a(this.field_146297_k.field_71439_g, cmd) != 0) {
                continue; // Если успешно, переходим к следующей
            }

            // 2. Если это НЕ клиентская команда, отправляем ее на сервер

            // Проверка на максимальную длину (стандарт - 256)
            if (cmd.length() > 256) {
                // Для Синглплеера позволяем обход ограничения,
                // так как там мы можем писать прямо в сервер
                if (this.field_146297_k.func_71356_B()) {
                    // In singleplayer, commands over 256 characters skip chat. They run on the
                    // integrated server's command manager, on the server's thread, as this
                    // player's server entity, without the leading slash.
                    IntegratedServer server = this.field_146297_k.func_71401_C();
                    // Without an integrated server or a matching server player, the long command
                    // is dropped without any message.
                    if (server != null) {
                        EntityPlayerMP playerMP = server.func_184103_al().func_177451_a(this.field_146297_k.field_71439_g.func_110124_au());
                        if (playerMP != null) {
                            // Убираем слеш, если он есть
                            String command = cmd.startsWith("/") ? cmd.substring(1) : cmd;
                            // The command is queued to run on the server's own thread; the lambda
                            // captures the player and the text without the slash.
                            server.func_152344_a(() -> server.func_71187_D().func_71556_a(playerMP, command));
                        }
                    }
                } else {
                    // На Мульти отправляем как есть
                    this.field_146297_k.field_71439_g.func_71165_d(cmd);
                }
            } else {
                // Обычная отправка
                this.field_146297_k.field_71439_g.func_71165_d(cmd);
            }
        }
    }

    @Override
    public boolean func_73868_f() {
        return true;
    }
}
