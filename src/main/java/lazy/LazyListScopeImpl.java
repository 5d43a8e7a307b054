/*
 * Builds the list's intervals by running the content function on itself during construction, so
 * every addItem made by that function is already recorded when the constructor returns.
 */
package lazy;

import composables.ComposableLambda;

import functions.ComposeFunction1;

import lazylayout.Intervals;

public final class LazyListScopeImpl extends androidx.compose.foundation.lazy.layout.b_2 implements ListScope {
    /**
     * The field is set before the constructor body runs, so content can call addItem safely from
     * inside the constructor.
     */
    public final Intervals intervals = new Intervals();

    public LazyListScopeImpl(ComposeFunction1 content) {
        content.invoke(this);
    }

    @Override
    public final Intervals b() {
        return this.intervals;
    }

    public final void addItem(int i, ComposeFunction1 composeFunction1, ComposableLambda composableLambda) {
        this.intervals.addInterval(i, new LazyListEntry(composeFunction1, composableLambda));
    }
}
