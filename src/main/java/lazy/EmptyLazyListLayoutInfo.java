/*
 * Stateless layout info with no visible items and a total of zero; EMPTY is the shared instance.
 */
package lazy;

import collections.EmptyList;

import java.util.List;

public final class EmptyLazyListLayoutInfo implements LayoutInfo {
    public static final EmptyLazyListLayoutInfo EMPTY = new EmptyLazyListLayoutInfo();

    @Override
    public final List getVisibleItems() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final int getTotalItemCount() {
        return 0;
    }
}
