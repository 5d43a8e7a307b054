package app.mediapicker.layout;

import com.draranor.mediaPicker.common.data.enums.LayoutMode;

/**
 * This class maps the finite enum entries to values of integer data-type
 * generating a switchMap.
 *
 * @see LayoutMode
 */
public abstract class LayoutModeSwitchMap {

    public static final int[] $SwitchMap$com$draranor$mediaPicker$common$data$enums$LayoutMode;

    static {
        // Sized by the enum's constant count; unlisted constants keep 0, and a constant missing at
        // runtime is skipped so class loading still succeeds.
        int[] modes = new int[LayoutMode.values().length];
        try {
            modes[LayoutMode.GRID3x3.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            modes[LayoutMode.GRID4x4.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            modes[LayoutMode.LIST.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$draranor$mediaPicker$common$data$enums$LayoutMode = modes;
    }
}
