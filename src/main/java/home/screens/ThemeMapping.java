/*
 * Builds a lookup table from Theme ordinals to case numbers. DARK gets 1, and every other theme
 * keeps 0, which sends it to the default branch.
 */
package home.screens;

import com.jalleRia.common.data.enums.Theme;

public abstract class ThemeMapping {
    public static final int[] $SwitchMap$com$jalleRia$common$data$enums$Theme;

    static {
        int[] map = new int[Theme.values().length];
        try {
            map[Theme.DARK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jalleRia$common$data$enums$Theme = map;
    }
}
