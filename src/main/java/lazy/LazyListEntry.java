/*
 * One lazy list interval, holding the function given first and the item content lambda. getType
 * returns that function, while getKey returns the key field, which is always null.
 */
package lazy;

import composables.ComposableLambda;

import functions.ComposeFunction1;
import functions.ItemContentFunction;

import lazylayout.Interval;

public final class LazyListEntry implements Interval {
    public final ComposeFunction1 key = null;
    public final ComposeFunction1 keyFactory;
    public final ItemContentFunction itemContentFactory;

    public LazyListEntry(ComposeFunction1 composeFunction1, ComposableLambda composableLambda) {
        this.keyFactory = composeFunction1;
        this.itemContentFactory = composableLambda;
    }

    @Override
    public final ComposeFunction1 getType() {
        return this.keyFactory;
    }

    @Override
    public final ComposeFunction1 getKey() {
        return this.key;
    }
}
