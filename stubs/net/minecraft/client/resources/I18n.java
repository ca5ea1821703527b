// Stand-in of Minecraft 1.12.2 for this project (stubs/): not the game's code; it draws by printing.
package net.minecraft.client.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class I18n {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();

    /** Host: reads assets/DOMAIN/lang/en_us.lang (key=value lines) from the class path. */
    public static void load(String domain) throws IOException {
        try (InputStream in = I18n.class.getResourceAsStream("/assets/" + domain + "/lang/en_us.lang")) {
            if (in == null) return;
            Properties lang = new Properties();
            lang.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String key : lang.stringPropertyNames()) TRANSLATIONS.put(key, lang.getProperty(key));
        }
    }

    /** An unknown key comes back as the key itself. */
    public static String func_135052_a(String key, Object... args) {
        String value = TRANSLATIONS.get(key);
        return value == null ? key : String.format(value, args);
    }
}
