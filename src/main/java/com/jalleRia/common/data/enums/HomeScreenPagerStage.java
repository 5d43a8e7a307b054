/*
 * Two pager stages each carry an index, HOME_SCREEN 0 and OUTPUT_SCREEN 1, plus a file name for a
 * filled icon shown when selected and an outline icon otherwise. getEntries lists them in index
 * order.
 */
package com.jalleRia.common.data.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HomeScreenPagerStage {
    HOME_SCREEN(0, "ic_home_fill.png","ic_home_outline.png"),
    OUTPUT_SCREEN(1,"ic_folder_fill.png","ic_folder_outline.png");

    /**
     * Matches ordinal() for both constants; reordering the constants without changing these
     * numbers would break that match.
     */
    private final int value;
    private final String selectedIcon;
    private final String unSelectedIcon;

    HomeScreenPagerStage(int value, String selectedIcon, String unSelectedIcon) {
        this.value = value;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    public final String getSelectedIcon() {
        return selectedIcon;
    }

    public final String getUnSelectedIcon() {
        return unSelectedIcon;
    }

    public final int getValue() {
        return value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
