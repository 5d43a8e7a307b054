/*
 * Builds, once at class load, three int arrays indexed by ordinal that turn SettingOptions, Theme
 * and Platform constants into fixed case numbers from 1 upward, so a switch depends on these
 * numbers instead of on declaration order.
 */
package app.settings2;

import com.jalleRia.common.data.enums.Platform;
import com.jalleRia.common.data.enums.SettingOptions;
import com.jalleRia.common.data.enums.Theme;

/**
 * Ordinal lookup tables used by switch statements over the settings enums.
 */
public abstract class EnumSwitchMaps {
    /**
     * Read by AccountManager.onOptionSelected; e.g. the slot at LOGOUT.ordinal() holds 10, its
     * sign-out case.
     */
    public static final int[] $SwitchMap$com$jalleRia$common$data$enums$SettingOptions;
    public static final int[] $SwitchMap$com$jalleRia$common$data$enums$Theme;
    public static final int[] $SwitchMap$com$jalleRia$common$data$enums$Platform;

    static {
        // Sized from values().length so every constant has a slot; slots never set keep the
        // default 0, which matches no case and falls to default.
        int[] settingOptionsMap = new int[SettingOptions.values().length];
        // Each constant is set in its own try, so a NoSuchFieldError for one constant missing at
        // run time leaves only its slot at 0 and the rest still fill.
        try {
            settingOptionsMap[SettingOptions.WEB_VERSION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            settingOptionsMap[SettingOptions.APP_LANGUAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            settingOptionsMap[SettingOptions.BACKGROUND_PROCESSING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            settingOptionsMap[SettingOptions.STORAGE_LOCATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            settingOptionsMap[SettingOptions.REPORT_ISSUES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            settingOptionsMap[SettingOptions.RATE_US.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            settingOptionsMap[SettingOptions.MORE_FROM_US.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            settingOptionsMap[SettingOptions.ABOUT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            settingOptionsMap[SettingOptions.DELETE_ACCOUNT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            settingOptionsMap[SettingOptions.LOGOUT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jalleRia$common$data$enums$SettingOptions = settingOptionsMap;
        int[] themeMap = new int[Theme.values().length];
        try {
            themeMap[Theme.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            themeMap[Theme.LIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            themeMap[Theme.DARK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jalleRia$common$data$enums$Theme = themeMap;
        // Only ANDROID is listed, so any other Platform constant keeps 0.
        int[] platformMap = new int[Platform.values().length];
        try {
            platformMap[Platform.ANDROID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jalleRia$common$data$enums$Platform = platformMap;
    }
}
