package oqrg.example.f34.config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nonnull;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.resources.I18n;

/**
 * Layout editor: lists the config instances, or the buttons of the instance entered with a
 * double-click, with a search field and Add, Delete, Toggle and Back acting on the selected rows.
 */
public class GuiF34Config extends GuiScreen {
    private final GuiScreen parentScreen;
    private GameModeList list;
    private GuiTextField searchField;
    private GuiButton deleteButton;
    private GuiButton toggleButton;
    private ModConfigManager.ConfigInstance selectedInstance;
    /** Source indices of the selected rows. */
    private final Set<Integer> selectedIndices = new HashSet<>();
    /** Row position of the last clicked row, the anchor of a shift-click. */
    private int lastClickedIndex = -1;

    /** The one caller opens it as the layout editor and passes true. */
    public GuiF34Config(GuiScreen parentScreen, boolean layoutEdit) {
        this.parentScreen = parentScreen;
    }

    @Override
    public void func_73866_w_() {
        this.field_146292_n.clear();
        int centerX = this.field_146294_l / 2;
        this.searchField = new GuiTextField(10, this.field_146289_q, centerX - 100, 20, 200, 20);
        this.list = new GameModeList(this, this.field_146297_k, this.field_146294_l, this.field_146295_m, 44, this.field_146295_m - 32, 28);
        resetSearch();

        int y = this.field_146295_m - 26;
        this.field_146292_n.add(new GuiButton(1, centerX - 147, y, 70, 20, Objects.requireNonNull(I18n.func_135052_a("f34.config.add"))));
        this.deleteButton = new GuiButton(2, centerX - 72, y, 70, 20, Objects.requireNonNull(I18n.func_135052_a("f34.config.delete")));
        this.toggleButton = new GuiButton(3, centerX + 3, y, 70, 20, Objects.requireNonNull(I18n.func_135052_a("f34.config.toggle")));
        this.field_146292_n.add(this.deleteButton);
        this.field_146292_n.add(this.toggleButton);
        this.field_146292_n.add(new GuiButton(0, centerX + 78, y, 70, 20, Objects.requireNonNull(I18n.func_135052_a("f34.config.back"))));
        updateButtons();
    }

    public ModConfigManager.ConfigInstance getSelectedInstance() { return selectedInstance; }

    public void setSelectedInstance(ModConfigManager.ConfigInstance instance) { this.selectedInstance = instance; }

    public Set<Integer> getSelectedIndices() { return selectedIndices; }

    public int getLastClickedIndex() { return lastClickedIndex; }

    public void setLastClickedIndex(int index) { this.lastClickedIndex = index; }

    public FontRenderer getFontRenderer() { return this.field_146289_q; }

    public RenderItem getItemRender() { return this.field_146296_j; }

    /** Delete and Toggle act on the selection, so they are enabled only while there is one. */
    public void updateButtons() {
        this.deleteButton.field_146124_l = !selectedIndices.isEmpty();
        this.toggleButton.field_146124_l = !selectedIndices.isEmpty();
    }

    /** Empties the search field and gives it the keys again, e.g. after a double-click into an instance. */
    public void resetSearch() {
        this.searchField.func_146180_a("");
        this.searchField.func_146195_b(true);
        this.list.filter("");
    }

    /** Leaves the selection, its anchor and the search behind, e.g. on entering or leaving an instance. */
    private void clearSelection() {
        selectedIndices.clear();
        lastClickedIndex = -1;
        resetSearch();
        updateButtons();
    }

    @Override
    protected void func_146284_a(@Nonnull GuiButton button) {
        List<?> rows = selectedInstance == null ? ModConfigManager.getInstances() : selectedInstance.buttons;
        if (button.field_146127_k == 0) {
            if (selectedInstance == null) {
                this.field_146297_k.func_147108_a(this.parentScreen);
                return;
            }
            selectedInstance = null;
            clearSelection();
        } else if (button.field_146127_k == 1) {
            if (selectedInstance == null) ModConfigManager.getInstances().add(new ModConfigManager.ConfigInstance());
            else selectedInstance.buttons.add(new ModConfigManager.GameModeEntry());
            ModConfigManager.save();
            this.list.filter(this.searchField.func_146179_b());
        } else if (button.field_146127_k == 2) {
            // Highest index first, so the indices still to remove keep their place.
            List<Integer> indices = new ArrayList<>(selectedIndices);
            indices.sort(Collections.reverseOrder());
            for (int index : indices) rows.remove(index);
            ModConfigManager.save();
            selectedIndices.clear();
            lastClickedIndex = -1;
            this.list.filter(this.searchField.func_146179_b());
            updateButtons();
        } else if (button.field_146127_k == 3) {
            for (int index : selectedIndices) {
                Object row = rows.get(index);
                if (row instanceof ModConfigManager.ConfigInstance) {
                    ((ModConfigManager.ConfigInstance) row).enabled = !((ModConfigManager.ConfigInstance) row).enabled;
                } else {
                    ((ModConfigManager.GameModeEntry) row).enabled = !((ModConfigManager.GameModeEntry) row).enabled;
                }
            }
            ModConfigManager.save();
        }
    }

    /** Typing goes to the search field, which filters the list as it changes. */
    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (this.searchField.func_146201_a(typedChar, keyCode)) {
            this.list.filter(this.searchField.func_146179_b());
            return;
        }
        super.func_73869_a(typedChar, keyCode);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        this.searchField.func_146192_a(mouseX, mouseY, mouseButton);
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    @Override
    public void func_146274_d() throws IOException {
        super.func_146274_d();
        this.list.func_178039_p();
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        this.list.func_148128_a(mouseX, mouseY, partialTicks);
        String title = selectedInstance == null ? I18n.func_135052_a("f34.config.layout_edit")
                : selectedInstance.name != null ? selectedInstance.name : "Untitled";
        this.func_73732_a(this.field_146289_q, Objects.requireNonNull(title), this.field_146294_l / 2, 6, 0xFFFFFF);
        this.searchField.func_146194_f();
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
