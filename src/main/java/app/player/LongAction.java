/*
 * A listener event with two constructors that differ only in parameter order. Each order fixes its
 * own kind, and invoke branches on that kind.
 */
package app.player;

public final class LongAction implements mediautil.ListenerEvent {
    public final int kind;

    /**
     * The (int, long) parameter order selects kind 0.
     */
    public LongAction(AnalyticsCollector collector, int count, long value) {
        this.kind = 0;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.activity.b_2.B(obj);
                throw null;
            default:
                androidx.activity.b_2.B(obj);
                throw null;
        }
    }

    /**
     * Swapping to (long, int) selects kind 1 and therefore the default branch of invoke.
     */
    public LongAction(AnalyticsCollector collector, long value, int count) {
        this.kind = 1;
    }
}
