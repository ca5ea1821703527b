package oqrg.example.f34.config;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nonnull;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.resources.I18n;

/**
 * Settings screen for help text, preview scale and default slot, with links to the layout editor
 * and customization.
 */
public class GuiSettings extends GuiScreen {
    private final GuiScreen parentScreen;
    private GuiTextField helpTextField;

    public GuiSettings(GuiScreen parentScreen) {
        this.parentScreen = parentScreen;
    }

    @Override
    public void func_73866_w_() {
        this.field_146292_n.clear();
        int centerX = this.field_146294_l / 2;
        int centerY = this.field_146295_m / 2;

        // Cada grupo tem Label (drawScreen), Display (drawScreen), e Botões (esta seção)
        
        // 1. GUI Scale (Label y: centerY - 70, Display y: centerY - 50, Botões y: centerY - 55)
        this.field_146292_n.add(new GuiButton(1, centerX - 105, centerY - 55, 48, 20, "-"));
        this.field_146292_n.add(new GuiButton(2, centerX + 57, centerY - 55, 48, 20, "+"));
        
        // 2. Default Slot (Label y: centerY - 25, Display y: centerY - 5, Botões y: centerY - 10)
        this.field_146292_n.add(new GuiButton(3, centerX - 105, centerY - 10, 48, 20, "-"));
        this.field_146292_n.add(new GuiButton(4, centerX + 57, centerY - 10, 48, 20, "+"));
        
        // 3. Help Text (Label y: centerY - 110, Campo y: centerY - 95, Botão y: centerY - 95)
        this.helpTextField = new GuiTextField(100, this.field_146289_q, centerX - 100, centerY - 95, 200, 20);
        this.helpTextField.func_146203_f(256);
        this.helpTextField.func_146180_a(ModConfigManager.getHelpText());
        // The field ends at centerX + 100, leaving a 5 px gap before this button.
        this.field_146292_n.add(new GuiButton(12, centerX + 105, centerY - 95, 50, 20, Objects.requireNonNull(I18n.func_135052_a("f34.config.reset"))));
        
        // --- BOTÕES PRINCIPAIS ---
        // O botão 5 (Layout Edit) está em centerY + 20
        this.field_146292_n.add(new GuiButton(5, centerX - 100, centerY + 20, 200, 20, Objects.requireNonNull(I18n.func_135052_a("f34.config.layout_edit")))); 
        
        // O botão 6 (Customize) está em centerY + 50 (Para dar 10px de folga)
        this.field_146292_n.add(new GuiButton(6, centerX - 100, centerY + 50, 200, 20, Objects.requireNonNull(I18n.func_135052_a("f34.config.customize")))); 
        
        // O botão 0 (Back) está em centerY + 85
        this.field_146292_n.add(new GuiButton(0, centerX - 100, centerY + 85, 200, 20, Objects.requireNonNull(I18n.func_135052_a("f34.config.back")))); 
    }

    /**
     * Stores the field text and saves the config when leaving the screen. This is skipped if the
     * field was never created.
     */
    @Override
    public void func_146281_b() {
        if (this.helpTextField != null) {
            ModConfigManager.setHelpText(this.helpTextField.func_146179_b());
            ModConfigManager.save();
        }
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // Keys the field consumes update the config without saving. Any other key goes to the
        // default handling.
        if (this.helpTextField.func_146201_a(typedChar, keyCode)) {
            ModConfigManager.setHelpText(this.helpTextField.func_146179_b());
            return;
        }
        super.func_73869_a(typedChar, keyCode);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        // The field sees every click first so it can gain or lose focus, then the buttons handle
        // it.
        this.helpTextField.func_146192_a(mouseX, mouseY, mouseButton);
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void func_146284_a(@Nonnull GuiButton button) {
        if (button.field_146127_k == 0) {
            this.field_146297_k.func_147108_a(this.parentScreen);
        } else if (button.field_146127_k == 1) {
            float scale = ModConfigManager.getGuiScale();
            // Scale is clamped to 0.5–2.0 in steps of 0.1. Float drift such as 0.90000004 is
            // hidden by the "%.1f" display.
            scale = Math.max(0.5f, scale - 0.1f);
            ModConfigManager.setGuiScale(scale);
            ModConfigManager.save();
        } else if (button.field_146127_k == 2) {
            float scale = ModConfigManager.getGuiScale();
            scale = Math.min(2.0f, scale + 0.1f);
            ModConfigManager.setGuiScale(scale);
            ModConfigManager.save();
        } else if (button.field_146127_k == 3) {
            int slot = ModConfigManager.getDefaultSelectedIndex();
            // The index stays within 0–3 for the four slots and is shown as 1–4. Unlike scale, it
            // is not saved here.
            if (slot > 0) ModConfigManager.setDefaultSelectedIndex(slot - 1);
        } else if (button.field_146127_k == 4) {
            int slot = ModConfigManager.getDefaultSelectedIndex();
            if (slot < 3) ModConfigManager.setDefaultSelectedIndex(slot + 1);
        } else if (button.field_146127_k == 5) {
            // The layout editor gets this screen's parent, so leaving it skips this screen.
            // Customization gets this screen instead.
            this.field_146297_k.func_147108_a(new GuiF34Config(this.parentScreen, true));
        } else if (button.field_146127_k == 6) {
            this.field_146297_k.func_147108_a(new GuiF34Customization(this));
        } else if (button.field_146127_k == 12) {
            // Puts the key string itself into the field. It reaches the config on the next edit or
            // on close.
            this.helpTextField.func_146180_a("f34.help.next");
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();

        if (this.field_146289_q != null) {
            this.func_73732_a(this.field_146289_q, Objects.requireNonNull(I18n.func_135052_a("f34.config.settings")), this.field_146294_l / 2, 20, 0xFFFFFF);
            int centerX = this.field_146294_l / 2;
            int centerY = this.field_146295_m / 2;

            // 1. Desenha Label da Escala (Alinhado à esquerda dos botões: centerX - 100)
            this.func_73731_b(this.field_146289_q, Objects.requireNonNull(I18n.func_135052_a("f34.config.gui_scale")), centerX - 100, centerY - 70, 0xA0A0A0);
            
            // 2. Desenha Valor da Escala (Alinhado ao centro das fileiras de botões)
            this.func_73732_a(this.field_146289_q, Objects.requireNonNull(String.format("%.1f", ModConfigManager.getGuiScale())), centerX, centerY - 50, 0xFFFFFF);
            
            // 3. Desenha Label do Slot Padrão
            this.func_73731_b(this.field_146289_q, Objects.requireNonNull(I18n.func_135052_a("f34.config.default_slot")), centerX - 100, centerY - 25, 0xA0A0A0);
            
            // 4. Desenha Valor do Slot Padrão
            this.func_73732_a(this.field_146289_q, Objects.requireNonNull(String.valueOf(ModConfigManager.getDefaultSelectedIndex() + 1)), centerX, centerY - 5, 0xFFFFFF);

            // 5. Desenha Label do Help Text (Alinhado à esquerda do campo de texto)
            this.func_73731_b(this.field_146289_q, Objects.requireNonNull(I18n.func_135052_a("f34.config.help_text")), centerX - 100, centerY - 110, 0xA0A0A0);
            
            // Desenha o campo de texto (que está em centerY - 95)
            if (this.helpTextField != null) this.helpTextField.func_146194_f();
        }

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
