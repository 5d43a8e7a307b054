/*
 * A listener event carrying a kind chosen by its creator. invoke dispatches on it, and every
 * branch passes the listener object to androidx.activity.b_2.B.
 */
package app.player;

public final class FlagAction implements mediautil.ListenerEvent {
    public final int kind;

    public FlagAction(AnalyticsCollector collector, boolean flag, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        // Any kind outside 0 to 2 falls to the default branch with identical behaviour.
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
