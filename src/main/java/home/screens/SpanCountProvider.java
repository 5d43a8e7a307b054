/*
 * A pager state that starts on page 0 with zero offset and always reports exactly two pages.
 */
package home.screens;

import androidx.compose.foundation.pager.PagerState;

public final class SpanCountProvider extends PagerState {
    public SpanCountProvider() {
        super(0, 0.0F);
    }

    @Override
    public final int getPageCount() {
        return 2;
    }
}
