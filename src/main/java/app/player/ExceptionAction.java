/*
 * A listener event built with a kind. invoke switches on that kind, and each branch hands the
 * listener object to androidx.activity.b_2.B.
 */
package app.player;

public final class ExceptionAction implements mediautil.ListenerEvent {
    public final int kind;

    public ExceptionAction(AnalyticsCollector collector, Exception error, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        // Negative or out-of-range kinds reach the default branch, which makes the same call as
        // cases 0 to 2.
        switch (this.kind) {
            case 0:
                androidx.activity.b_2.B(obj);
                throw null;
            case 1:
                androidx.activity.b_2.B(obj);
                throw null;
            case 2:
                androidx.activity.b_2.B(obj);
                throw null;
            default:
                androidx.activity.b_2.B(obj);
                throw null;
        }
    }
}
