/*
 * Scrolling list for GuiF34Config that shows either every config instance or the buttons of the
 * instance the parent has selected, narrowed by a search string. filteredIndices maps each visible
 * row to its index in the underlying list, and every click, selection check and draw goes through
 * it. The selection set, the anchor row for shift ranges and the current instance all live in the
 * parent. Rows stay tied to whichever list was active when filter last ran.
 */
package oqrg.example.f34.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiSlot;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.RenderItem;

import org.lwjgl.input.Keyboard;

public class GameModeList extends GuiSlot {

    private final GuiF34Config parent;
    /**
     * Maps a visible row to its real index; entries are added in list order, so the values always
     * increase.
     */
    private final List<Integer> filteredIndices = new ArrayList<>();

    public GameModeList(GuiF34Config parent, Minecraft mcIn, int width, int height, int topIn, int bottomIn, int slotHeightIn) {
        super(mcIn, width, height, topIn, bottomIn, slotHeightIn);
        this.parent = parent;
        // An empty query keeps every entry, so the list starts unfiltered.
        filter("");
    }

    public void filter(String query) {
        filteredIndices.clear();
        // Matching is a lowercase substring test, and an empty query keeps everything.
        query = query.toLowerCase();
        if (parent.getSelectedInstance() == null) {
            List<ModConfigManager.ConfigInstance> instances = ModConfigManager.getInstances();
            for (int i = 0; i < instances.size(); i++) {
                ModConfigManager.ConfigInstance inst = instances.get(i);
                // Instances match on name only; an instance with a null name shows only for the
                // empty query.
                if (query.isEmpty() || (inst.name != null && inst.name.toLowerCase().contains(query))) {
                    filteredIndices.add(i);
                }
            }
        } else {
            List<ModConfigManager.GameModeEntry> buttons = parent.getSelectedInstance().buttons;
            for (int i = 0; i < buttons.size(); i++) {
                ModConfigManager.GameModeEntry btn = buttons.get(i);

                // A button matches on its name or on any one of its commands: the query "gamemode"
                // finds a button named Creative whose command is /gamemode 1.
                boolean isMatch = query.isEmpty();

                if (!isMatch) {
                    // 1. Проверяем имя
                    if (btn.name != null && btn.name.toLowerCase().contains(query)) {
                        isMatch = true;
                    }

                    // 2. Ищем среди команд
                    if (btn.commands != null) {
                        for (String cmd : btn.commands) {
                            if (cmd.toLowerCase().contains(query)) {
                                isMatch = true;
                                break; // Нашли совпадение — хватит, выходим из цикла
                            }
                        }
                    }
                }

                // 3. Если подошло хотя бы одно условие — добавляем в список
                if (isMatch) {
                    filteredIndices.add(i);
                }
            }
        }
    }

    @Override
    protected int func_148127_b() {
        return filteredIndices.size();
    }

    public int getRealIndex(int slotIndex) {
        // Returns -1 for rows outside the filtered list.
        return slotIndex >= 0 && slotIndex < filteredIndices.size() ? filteredIndices.get(slotIndex) : -1;
    }

    @Override
    protected void func_148144_a(int slotIndex, boolean isDoubleClick, int mouseX, int mouseY) {
        if (slotIndex < 0 || slotIndex >= filteredIndices.size()) return;
        int realIndex = filteredIndices.get(slotIndex);

        // Shift adds every row between the anchor and this one, counted in visible rows, so hidden
        // entries in between stay unselected; the existing selection is kept. Without an anchor,
        // only this entry is added.
        if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT)) {
            if (parent.getLastClickedIndex() != -1) {
                int start = Math.min(parent.getLastClickedIndex(), slotIndex);
                int end = Math.max(parent.getLastClickedIndex(), slotIndex);
                for (int i = start; i <= end; i++) {
                    if (i >= 0 && i < filteredIndices.size()) {
                        parent.getSelectedIndices().add(filteredIndices.get(i));
                    }
                }
            } else {
                parent.getSelectedIndices().add(realIndex);
            }
        } else if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL)) {
            // Control toggles this one entry and keeps the rest.
            if (parent.getSelectedIndices().contains(realIndex)) parent.getSelectedIndices().remove(realIndex);
            else parent.getSelectedIndices().add(realIndex);
        } else {
            // A plain click replaces the whole selection with this entry.
            parent.getSelectedIndices().clear();
            parent.getSelectedIndices().add(realIndex);
        }

        // The anchor is stored as a row number rather than a real index, so the next shift range
        // is measured in the current filtered view.
        parent.setLastClickedIndex(slotIndex);
        parent.updateButtons();

        // At instance level, a double click enters that instance. The selection and anchor are
        // cleared because they held instance indices, not button indices. At button level, a
        // double click opens the editor for that button.
        if (isDoubleClick) {
            if (parent.getSelectedInstance() == null) {
                // Вход внутрь инстанции
                parent.setSelectedInstance(ModConfigManager.getInstances().get(realIndex));
                parent.getSelectedIndices().clear();
                parent.setLastClickedIndex(-1);
                parent.resetSearch(); // Сброс поиска при входе
                parent.updateButtons();
            } else {
                // Открываем редактор игрового режима
                field_148161_k.func_147108_a(new GuiEditGameMode(parent, parent.getSelectedInstance(), parent.getSelectedInstance().buttons.get(realIndex)));
            }
        }
    }

    @Override
    protected boolean func_148131_a(int slotIndex) {
        if (slotIndex < 0 || slotIndex >= filteredIndices.size()) return false;
        // The selection holds real indices, so a selected entry still shows as selected when the
        // filter moves it to another row.
        return parent.getSelectedIndices().contains(filteredIndices.get(slotIndex));
    }

    @Override
    protected void func_148123_a() {}

    @Override
    protected void func_192637_a(int slotIndex, int xPos, int yPos, int heightIn, int mouseXIn, int mouseYIn, float partialTicks) {
        if (slotIndex < 0 || slotIndex >= filteredIndices.size()) return;
        int realIndex = filteredIndices.get(slotIndex);

        if (parent.getSelectedInstance() == null) {
            ModConfigManager.ConfigInstance inst = ModConfigManager.getInstances().get(realIndex);
            // Disabled entries are drawn in gray.
            int color = inst.enabled ? 0xFFFFFF : 0x808080;
            String name = inst.name != null ? inst.name : "Untitled";

            FontRenderer fr = parent.getFontRenderer();
            if (fr != null) {
                parent.func_73731_b(fr, name, xPos + 10, yPos + 2, color);
                parent.func_73731_b(fr, "§7" + inst.buttons.size() + " buttons", xPos + 10, yPos + 14, 0xCCCCCC);
            }

            // A checkbox 200 pixels into the row: a 12-pixel white square with a 10-pixel fill
            // that is green when enabled and dark gray when not.
            int checkX = xPos + 200;
            int checkY = yPos + 4;
            int checkSize = 10;
            Gui.func_73734_a(checkX - 1, checkY - 1, checkX + checkSize + 1, checkY + checkSize + 1, 0xFFFFFFFF);
            int innerColor = inst.enabled ? 0xFF00FF00 : 0xFF404040;
            Gui.func_73734_a(checkX, checkY, checkX + checkSize, checkY + checkSize, innerColor);

        } else {
            ModConfigManager.GameModeEntry btn = parent.getSelectedInstance().buttons.get(realIndex);
            int color = btn.enabled ? 0xFFFFFF : 0x808080;
            String name = btn.name != null ? btn.name : "Untitled";

            FontRenderer fr = parent.getFontRenderer();
            if (fr != null) {
                parent.func_73731_b(fr, name, xPos + 40, yPos + 2, color);
                String cmdText = "";
                if (btn.commands != null && !btn.commands.isEmpty()) {
                    // A single command is shown in full, several are shown as a count, and a
                    // button with none gets an empty line.
                    if (btn.commands.size() > 1) {
                        cmdText = btn.commands.size() + " commands";
                    } else {
                        cmdText = btn.commands.get(0);
                    }
                }
                parent.func_73731_b(fr, "§7" + cmdText, xPos + 40, yPos + 14, 0xCCCCCC);
            }
            // Resets the color and turns on item lighting before the icon is drawn; lighting is
            // turned off again before the checkbox is drawn.
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            RenderHelper.func_74520_c();
            RenderItem ir = parent.getItemRender();
            if (ir != null) {
                ir.func_175042_a(Objects.requireNonNull(btn.getIconStack()), xPos + 10, yPos + 8);
            }
            RenderHelper.func_74518_a();
            int checkX = xPos + 200;
            int checkY = yPos + 4;
            int checkSize = 10;
            Gui.func_73734_a(checkX - 1, checkY - 1, checkX + checkSize + 1, checkY + checkSize + 1, 0xFFFFFFFF);
            int innerColor = btn.enabled ? 0xFF00FF00 : 0xFF404040;
            Gui.func_73734_a(checkX, checkY, checkX + checkSize, checkY + checkSize, innerColor);
        }
    }
}
