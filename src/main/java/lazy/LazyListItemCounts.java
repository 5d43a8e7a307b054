/*
 * Answers beyond-bounds questions from a list state. The total and visible items come from the
 * current layout info, and the first index comes from the scroll position. The first and last
 * placed indices are widened by beyondBoundsItemCount and clamped to the list.
 */
package lazy;

import collections.ListUtils;

import lazylayout.BeyondBoundsState;

import nodes.RemeasureHandle;

public final class LazyListItemCounts implements BeyondBoundsState {
    public final BoxScopeData state;
    public final int beyondBoundsItemCount;

    public LazyListItemCounts(BoxScopeData state, int beyondBoundsItemCount) {
        this.state = state;
        this.beyondBoundsItemCount = beyondBoundsItemCount;
    }

    @Override
    public final int getItemCount() {
        return ((LayoutInfo) this.state.layoutInfoState.getValue()).getTotalItemCount();
    }

    @Override
    public final int getLastPlacedIndex() {
        // With 10 items, a last visible index of 6 and a count of 2, this gives min(9, 8) = 8;
        // with a count of 5 it gives min(9, 11) = 9.
        return Math.min(getItemCount() - 1, ((ListItem) ListUtils.last(((LayoutInfo) this.state.layoutInfoState.getValue()).getVisibleItems())).index + this.beyondBoundsItemCount);
    }

    @Override
    public final boolean hasVisibleItems() {
        return !((LayoutInfo) this.state.layoutInfoState.getValue()).getVisibleItems().isEmpty();
    }

    @Override
    public final void remeasure() {
        RemeasureHandle remeasurement = this.state.remeasurement;
        // Nothing is remeasured when the state has no handle set.
        if (remeasurement != null) {
            ((androidx.compose.ui.node.a_2) remeasurement).k();
        }
    }

    @Override
    public final int getFirstPlacedIndex() {
        // A scroll index of 1 with a count of 2 gives max(0, -1) = 0.
        return Math.max(0, this.state.scrollPosition.getIndex() - this.beyondBoundsItemCount);
    }
}
