/*
 * Edit screen for a single switcher button, opened from the layout editor. It builds one text
 * field per value of the entry (name, icon, each command, then one blank) and changes the passed
 * entry in place. On Done it copies the fields back, drops empty command fields, writes the config
 * file and returns to the parent editor. On Cancel it returns without touching the entry. A key
 * goes to the first field that takes it, while a click reaches every field.
 */
package oqrg.example.f34.config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.resources.I18n;

/**
 * Edits one button: its name, icon item id and commands, one field a command plus an empty one for
 * another. Done writes the fields into the entry and saves; Cancel leaves it as it was.
 */
public class GuiEditGameMode extends GuiScreen {
    private final GuiF34Config parentScreen;
    /**
     * Edited in place, so the layout editor's list sees Done's changes without reloading the
     * config.
     */
    private final ModConfigManager.GameModeEntry entry;
    /**
     * One field per row: index 0 is the name, 1 the icon, then one per command and a final blank;
     * rebuilt from the entry on each init.
     */
    private final List<GuiTextField> fields = new ArrayList<>();

    public GuiEditGameMode(GuiF34Config parentScreen, ModConfigManager.ConfigInstance instance, ModConfigManager.GameModeEntry entry) {
        this.parentScreen = parentScreen;
        this.entry = entry;
    }

    /** Fields in order: name, icon, then the commands. */
    @Override
    public void func_73866_w_() {
        // Clearing first keeps a repeated init from stacking duplicate fields and buttons; the
        // fields are refilled from the entry, so text that was typed but not saved is replaced.
        this.field_146292_n.clear();
        this.fields.clear();
        int centerX = this.field_146294_l / 2;
        List<String> texts = new ArrayList<>();
        texts.add(entry.name != null ? entry.name : "");
        texts.add(entry.icon != null ? entry.icon : "");
        if (entry.commands != null) texts.addAll(entry.commands);
        // The trailing blank field gives room for one more command; a default entry with one
        // command gets four fields: name, icon, command, blank.
        texts.add("");
        // Row i sits at y 24 + i*24, so with four fields they are at 24, 48, 72 and 96; the loop
        // index also serves as the field id.
        for (int i = 0; i < texts.size(); i++) {
            // Commands over 256 characters go straight to the integrated server, so every field
            // takes the longest command there is.
            GuiTextField field = new GuiTextField(i, this.field_146289_q, centerX - 80, 24 + i * 24, 230, 20);
            field.func_146203_f(32767);
            field.func_146180_a(texts.get(i));
            this.fields.add(field);
        }
        // The name field gets the keys first, which is why the tests can clear it with BACK right
        // after the editor opens.
        this.fields.get(0).func_146195_b(true);
        // Ids 0 and 1 are what the button handler below switches on for Done and Cancel.
        this.field_146292_n.add(new GuiButton(0, centerX - 102, this.field_146295_m - 26, 100, 20, Objects.requireNonNull(I18n.func_135052_a("f34.edit.done"))));
        this.field_146292_n.add(new GuiButton(1, centerX + 2, this.field_146295_m - 26, 100, 20, Objects.requireNonNull(I18n.func_135052_a("f34.edit.cancel"))));
    }

    @Override
    protected void func_146284_a(@Nonnull GuiButton button) {
        if (button.field_146127_k == 0) {
            // Fields 0 and 1 are always present, because init adds the name and icon text before
            // any command.
            entry.name = fields.get(0).func_146179_b();
            entry.icon = fields.get(1).func_146179_b();
            // A fresh list replaces the old one and only non-empty fields are kept, so the
            // trailing blank or a field wiped with BACK drops out; fields [/a, "", /b, ""] save as
            // [/a, /b].
            entry.commands = new ArrayList<>();
            for (GuiTextField field : fields.subList(2, fields.size())) {
                if (!field.func_146179_b().isEmpty()) entry.commands.add(field.func_146179_b());
            }
            // Saved before switching back, so the file already holds the edit when the parent
            // screen shows again.
            ModConfigManager.save();
            this.field_146297_k.func_147108_a(this.parentScreen);
        } else if (button.field_146127_k == 1) {
            // Nothing was written to the entry while editing, so Cancel only needs to go back.
            this.field_146297_k.func_147108_a(this.parentScreen);
        }
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // A key stops at the first field that handles it; only keys no field takes reach the base
        // screen's handling.
        for (GuiTextField field : fields) {
            if (field.func_146201_a(typedChar, keyCode)) return;
        }
        super.func_73869_a(typedChar, keyCode);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        // Every field gets the click so each can update its own focus; the base call then handles
        // the buttons.
        for (GuiTextField field : fields) field.func_146192_a(mouseX, mouseY, mouseButton);
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Labels sit left of the fields at centerX-150, six pixels below their field's top (30 +
        // i*24 against 24 + i*24). Only three labels are drawn, so the commands label stands
        // beside the first command field alone.
        this.func_146276_q_();
        int centerX = this.field_146294_l / 2;
        this.func_73732_a(this.field_146289_q, Objects.requireNonNull(I18n.func_135052_a("f34.edit.title")), centerX, 6, 0xFFFFFF);
        String[] labels = {"f34.edit.name", "f34.edit.icon", "f34.edit.commands"};
        for (int i = 0; i < labels.length; i++) {
            this.func_73731_b(this.field_146289_q, Objects.requireNonNull(I18n.func_135052_a(labels[i])), centerX - 150, 30 + i * 24, 0xA0A0A0);
        }
        for (GuiTextField field : fields) field.func_146194_f();
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
