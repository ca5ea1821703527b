/*
 * Builds a settings screen where the player picks PNG images to replace the background, slot
 * button and selection highlight of the gamemode selector, and shows a live preview of the result.
 * Chosen file paths live in ModConfigManager. reloadTextures reads them back, turns each readable
 * file into a dynamic texture and keeps its location in the three custom fields. The preview draws
 * these in place of regions of the bundled sheet whenever they are non-null. Import buttons open a
 * native file dialog on its own thread and hand the path back to the client thread, where it is
 * stored, saved and reloaded; reset buttons store an empty path.
 */
package oqrg.example.f34.config;

import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Objects;
import java.util.function.Consumer;

import javax.annotation.Nonnull;
import javax.imageio.ImageIO;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.resources.IResource;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class GuiF34Customization extends GuiScreen {
    private final GuiScreen parentScreen;
    /**
     * Locations of the imported previews. Each is null when no custom file is set or it failed to
     * load, and null makes drawPreview fall back to the bundled sheet.
     */
    private ResourceLocation customBgLoc;
    private ResourceLocation customBtnLoc;
    private ResourceLocation customSelLoc;
    
    private static final ResourceLocation DEFAULT_TEXTURE = new ResourceLocation("f34", "textures/gui/gamemode_selector.png");
    /**
     * Pixel size of the bundled sheet, measured in init so the UVs passed to func_152125_a scale
     * correctly; stays 256x256 if reading the sheet fails.
     */
    private int textureW = 256;
    private int textureH = 256;

    public GuiF34Customization(GuiScreen parentScreen) {
        this.parentScreen = parentScreen;
    }

    @Override
    public void func_73866_w_() {
        try {
            IResource res = this.field_146297_k.func_110442_L().func_110536_a(DEFAULT_TEXTURE);
            BufferedImage img = TextureUtil.func_177053_a(res.func_110527_b());
            this.textureW = img.getWidth();
            this.textureH = img.getHeight();
        } catch (Exception e) { e.printStackTrace(); }

        // Reloaded on every init; because reloadTextures frees the previous previews first,
        // repeated inits do not leave extra textures registered.
        reloadTextures();
        this.field_146292_n.clear();

        int centerX = this.field_146294_l / 2;
        int centerY = this.field_146295_m / 2;
        
        // Screens wider than 550 put the buttons in the left quarter and the preview in the right,
        // while narrower ones stack the preview under the buttons. For width 600: leftBtnX = 150 -
        // 50 = 100, rightBtnX = 210, so the reset buttons end at 310.
        boolean isSplitView = this.field_146294_l > 550;
        int btnWidth = 100; 
        int btnHeight = 20;
        
        // Coordenadas X para os botões
        int leftBtnX = isSplitView ? (this.field_146294_l / 4) - 50 : centerX - 105;
        int rightBtnX = isSplitView ? (this.field_146294_l / 4) + 60 : centerX + 5; 
        
        // Coordenadas Y iniciais
        int startY = isSplitView ? (this.field_146295_m / 2) - 60 : 40;
        // Rows are 35 apart, and each row's buttons sit 12 below its label. func_73863_a
        // recomputes startY and the gap to draw those labels, so both places must change together.
        int gap = 35;

        // Botões de Background
        this.field_146292_n.add(new GuiButton(1, leftBtnX, startY + 12, btnWidth, btnHeight, Objects.requireNonNull(I18n.func_135052_a("f34.config.customize.bg"))));
        this.field_146292_n.add(new GuiButton(2, rightBtnX, startY + 12, btnWidth, btnHeight, Objects.requireNonNull(I18n.func_135052_a("f34.config.customize.bg.reset"))));
        
        // Botões de Button
        int y2 = startY + gap;
        this.field_146292_n.add(new GuiButton(3, leftBtnX, y2 + 12, btnWidth, btnHeight, Objects.requireNonNull(I18n.func_135052_a("f34.config.customize.btn"))));
        this.field_146292_n.add(new GuiButton(4, rightBtnX, y2 + 12, btnWidth, btnHeight, Objects.requireNonNull(I18n.func_135052_a("f34.config.customize.btn.reset"))));

        // Botões de Selection
        int y3 = y2 + gap;
        this.field_146292_n.add(new GuiButton(5, leftBtnX, y3 + 12, btnWidth, btnHeight, Objects.requireNonNull(I18n.func_135052_a("f34.config.customize.sel"))));
        this.field_146292_n.add(new GuiButton(6, rightBtnX, y3 + 12, btnWidth, btnHeight, Objects.requireNonNull(I18n.func_135052_a("f34.config.customize.sel.reset"))));

        // Id 0 goes back; ids 1, 3 and 5 import and 2, 4 and 6 reset, as matched in func_146284_a.
        this.field_146292_n.add(new GuiButton(0, centerX - 100, this.field_146295_m - 30, 200, 20, Objects.requireNonNull(I18n.func_135052_a("f34.config.back"))));
    }

    /**
     * Callers must store a path before calling this, since it reads all three values back from
     * ModConfigManager rather than taking them as arguments.
     */
    private void reloadTextures() {
        deleteTextures();
        customBgLoc = loadCustomTexture(ModConfigManager.getCustomBackgroundPath(), "f34_bg_preview");
        customBtnLoc = loadCustomTexture(ModConfigManager.getCustomButtonPath(), "f34_btn_preview");
        customSelLoc = loadCustomTexture(ModConfigManager.getCustomSelectionPath(), "f34_sel_preview");
    }

    @Override
    public void func_146281_b() {
        deleteTextures();
    }

    /** Frees the preview textures loaded last, as each load registers them under a new name. */
    private void deleteTextures() {
        for (ResourceLocation loc : new ResourceLocation[] {customBgLoc, customBtnLoc, customSelLoc}) {
            if (loc != null) this.field_146297_k.func_110434_K().func_147645_c(loc);
        }
        customBgLoc = customBtnLoc = customSelLoc = null;
    }

    /**
     * Returns null, so the default region is drawn, when the path is null or empty, the file is
     * missing, ImageIO cannot decode it, or loading throws; otherwise registers the image under a
     * location derived from id.
     */
    private ResourceLocation loadCustomTexture(String path, String id) {
        if (path == null || path.isEmpty()) return null;
        File file = new File(path);
        if (!file.exists()) return null;
        try {
            BufferedImage img = ImageIO.read(file);
            // ImageIO.read gives null rather than throwing for a file whose format it does not
            // know.
            if (img == null) return null;
            return this.field_146297_k.func_110434_K().func_110578_a(id, new DynamicTexture(img));
        } catch (Exception e) { e.printStackTrace(); return null; }
    }

    @Override
    protected void func_146284_a(@Nonnull GuiButton button) {
        // Imports store the path only later, through the callback. Resets store an empty string,
        // which loadCustomTexture treats as no custom texture and the label shows as default. In
        // each branch the path is set before reloadTextures, which reads it back.
        if (button.field_146127_k == 0) this.field_146297_k.func_147108_a(this.parentScreen);
        else if (button.field_146127_k == 1) importTexture(p -> { ModConfigManager.setCustomBackgroundPath(p); ModConfigManager.save(); reloadTextures(); });
        else if (button.field_146127_k == 2) { ModConfigManager.setCustomBackgroundPath(""); ModConfigManager.save(); reloadTextures(); }
        else if (button.field_146127_k == 3) importTexture(p -> { ModConfigManager.setCustomButtonPath(p); ModConfigManager.save(); reloadTextures(); });
        else if (button.field_146127_k == 4) { ModConfigManager.setCustomButtonPath(""); ModConfigManager.save(); reloadTextures(); }
        else if (button.field_146127_k == 5) importTexture(p -> { ModConfigManager.setCustomSelectionPath(p); ModConfigManager.save(); reloadTextures(); });
        else if (button.field_146127_k == 6) { ModConfigManager.setCustomSelectionPath(""); ModConfigManager.save(); reloadTextures(); }
    }

    private void importTexture(Consumer<String> onSelected) {
        // The dialog runs on a new thread because a FileDialog blocks until the user closes it,
        // which would otherwise stall the game here.
        new Thread(() -> {
            try {
                Frame parent = new Frame();
                FileDialog fileDialog = new FileDialog(parent, "Select Texture (PNG)", FileDialog.LOAD);
                fileDialog.setFile("*.png");
                fileDialog.setVisible(true);

                String dir = fileDialog.getDirectory();
                String file = fileDialog.getFile();
                // Cancelling leaves the directory or file null, and then no callback is queued.
                if (dir != null && file != null) {
                    File selectedFile = new File(dir, file);
                    // Queued through func_152344_a instead of called here, so the store, save and
                    // texture reload run on the client thread, not on this dialog thread.
                    this.field_146297_k.func_152344_a(() -> onSelected.accept(selectedFile.getAbsolutePath()));
                }
                parent.dispose();
            } catch (Exception e) { e.printStackTrace(); }
        }).start();
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_73733_a(0, 0, this.field_146294_l, this.field_146295_m, 0xFF101010, 0xFF252525);

        boolean isSplitView = this.field_146294_l > 550;
        this.func_73732_a(this.field_146289_q, Objects.requireNonNull(I18n.func_135052_a("f34.config.customize")), this.field_146294_l / 2, 15, 0xFF55FFFF);

        String[] labels = {"Background", "Button", "Selection"};
        int gap = 35;
        int centerX = this.field_146294_l / 2;
        // startY and textX repeat the formulas of func_73866_w_, so each label sits on the left
        // button column, 12 above its row of buttons.
        int startY = isSplitView ? (this.field_146295_m / 2) - 60 : 40;
        int textX = isSplitView ? (this.field_146294_l / 4) - 50 : centerX - 105;

        for (int i = 0; i < labels.length; i++) {
            int y = startY + (i * gap);
            this.func_73731_b(this.field_146289_q, "§l" + labels[i], textX, y, 0xFFDDDDDD);
            
            String path = "";
            if (i == 0) path = ModConfigManager.getCustomBackgroundPath();
            else if (i == 1) path = ModConfigManager.getCustomButtonPath();
            else if (i == 2) path = ModConfigManager.getCustomSelectionPath();

            // An empty path means no custom texture; otherwise the path is shown in green and cut
            // to its last 35 characters.
            if (path.isEmpty()) path = "§7(Default)";
            else path = "§a" + truncatePath(path, 35);

            // O path deve acabar exatamente onde o botão Reset (rightBtnX + 100) termina
            int pathRightLimit = textX + 210; 
            // Right-aligned by subtracting the string width. rightBtnX is always textX + 110 in
            // both layouts, so textX + 210 is the right edge of the 100-wide reset button; width
            // 600 gives textX 100 and a limit of 310.
            this.func_73731_b(this.field_146289_q, path, pathRightLimit - this.field_146289_q.func_78256_a(path), y, 0xFFAAAAAA);
        }

        // Preview
        if (isSplitView) {
            drawPreviewBox((this.field_146294_l * 3) / 4, (this.field_146295_m / 2) - 50);
        } else {
            drawPreviewBox(centerX, startY + (3 * gap) + 10); 
        }

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /**
     * Keeps the tail, where the file name is: a 50-character path with maxLength 35 becomes "..."
     * plus its last 35 characters, 38 in all.
     */
    private String truncatePath(String path, int maxLength) {
        if (path.length() <= maxLength) return path;
        return "..." + path.substring(path.length() - maxLength);
    }

    private void drawPreviewBox(int centerX, int y) {
        this.func_73732_a(this.field_146289_q, "§ePreview", centerX, y - 12, 0xFFFFFFFF);
        
        int w = 280;
        int h = 100;
        int boxX = centerX - (w / 2);
        int boxY = y;
        
        // A cyan rect one pixel larger on each side, with the black box drawn over it, leaves a
        // 1-pixel border.
        func_73734_a(boxX - 1, boxY - 1, boxX + w + 1, boxY + h + 1, 0xFF55FFFF);
        func_73734_a(boxX, boxY, boxX + w, boxY + h, 0xFF000000);
        
        drawPreview(centerX, boxY + (h / 2));
    }

    private void drawPreview(int centerX, int centerY) {
        // The configured scale is applied around the box center, so the preview grows or shrinks
        // from its middle. Everything below is laid out around the origin, and the state opened
        // here is closed by func_179121_F at the end.
        float scale = ModConfigManager.getGuiScale();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(centerX, centerY, 0.0F);
        GlStateManager.func_179152_a(scale, scale, 1.0F);

        int slotSize = 32;
        int slotSpacing = 5;
        int slotCount = 4;
        // 4 slots of 32 with 3 gaps of 5 plus 10 padding gives 153. windowX is then -76 and the
        // slots start at -71; the last ends at 72 against the window's 77, leaving 5 px on each
        // side.
        int windowWidth = (slotCount * slotSize) + ((slotCount - 1) * slotSpacing) + 10;
        int windowHeight = 85;
        int windowX = -windowWidth / 2;
        int windowY = -windowHeight / 2;

        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179147_l();

        // Background
        if (customBgLoc != null) {
            this.field_146297_k.func_110434_K().func_110577_a(customBgLoc);
            // Giving the target size as the texture size stretches the whole imported image over
            // the window, whatever its pixel size.
            Gui.func_146110_a(windowX, windowY, 0, 0, windowWidth, windowHeight, windowWidth, windowHeight);
        } else {
            this.field_146297_k.func_110434_K().func_110577_a(DEFAULT_TEXTURE);
            // The default samples the 125x75 region at the sheet's top-left and scales it to the
            // window.
            Gui.func_152125_a(windowX, windowY, 0, 0, 125, 75, windowWidth, windowHeight, textureW, textureH);
        }
        
        this.func_73732_a(this.field_146289_q, "Creative Mode", 0, windowY + 8, 0xFFFFFFFF);

        // Slots
        int slotsY = windowY + 28;
        int startXOffset = windowX + 5;

        for (int i = 0; i < slotCount; i++) {
            int x = startXOffset + (i * (slotSize + slotSpacing));
            int y = slotsY;

            if (customBtnLoc != null) {
                this.field_146297_k.func_110434_K().func_110577_a(customBtnLoc);
                Gui.func_146110_a(x, y, 0, 0, slotSize, slotSize, slotSize, slotSize);
            } else {
                this.field_146297_k.func_110434_K().func_110577_a(DEFAULT_TEXTURE);
                // The default slot is the 26x26 region at (0,75), scaled up to 32.
                Gui.func_152125_a(x, y, 0, 75, 26, 26, slotSize, slotSize, textureW, textureH);
            }

            // Only slot 1 shows the selection, drawn after the slot so it lies on top; its default
            // is the region at (26,75), next to the slot region.
            if (i == 1) {
                if (customSelLoc != null) {
                    this.field_146297_k.func_110434_K().func_110577_a(customSelLoc);
                    Gui.func_146110_a(x, y, 0, 0, slotSize, slotSize, slotSize, slotSize);
                } else {
                    this.field_146297_k.func_110434_K().func_110577_a(DEFAULT_TEXTURE);
                    Gui.func_152125_a(x, y, 26, 75, 26, 26, slotSize, slotSize, textureW, textureH);
                }
            }

            RenderHelper.func_74520_c();
            ItemStack stack = ItemStack.field_190927_a;
            // Each slot shows a fixed item, and the offset of 8 centers a 16-pixel item in the
            // 32-pixel slot.
            if (i == 0) stack = new ItemStack(Items.field_151048_u);
            else if (i == 1) stack = new ItemStack(Items.field_151034_e);
            else if (i == 2) stack = new ItemStack(Blocks.field_150349_c);
            else if (i == 3) stack = new ItemStack(Items.field_151137_ax);
            
            this.field_146296_j.func_180450_b(stack, x + 8, y + 8);
            RenderHelper.func_74518_a();
        }

        this.func_73732_a(this.field_146289_q, "§b[ F4 ] §fNext", 0, windowY + 72, 0xFFFFFFFF);

        GlStateManager.func_179121_F();
    }
}
