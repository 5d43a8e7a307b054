/*
 * Three layouts, each with a cell count per row that getCellPerRow returns: 4 for GRID4x4, 3 for
 * GRID3x3 and 1 for LIST; getEntries returns the entries list cached at class load.
 */
package com.draranor.mediaPicker.common.data.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum LayoutMode {
    GRID4x4(4),
    GRID3x3(3),
    LIST(1);
    
    private static final EnumEntries $ENTRIES;
    private final int cellPerRow;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    private LayoutMode(int cellPerRow) {
        this.cellPerRow = cellPerRow;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getCellPerRow() {
        return this.cellPerRow;
    }
}
