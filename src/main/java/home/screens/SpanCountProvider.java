package home.screens;

import app.media.h0_2;

public final class SpanCountProvider extends h0_2 {
    public SpanCountProvider() {
        super(0, 0.0F);
    }

    /**
     * Always returns 2, regardless of the zero values given to the superclass.
     */
    @Override
    public final int o() {
        return 2;
    }
}
