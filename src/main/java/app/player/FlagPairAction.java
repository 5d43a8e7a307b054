/*
 * A listener event whose invoke switches on the stored kind and passes the listener object to
 * androidx.activity.b_2.B in both branches.
 */
package app.player;

public final class FlagPairAction implements mediautil.ListenerEvent {
    public final int kind;

    public FlagPairAction(AnalyticsCollector collector, boolean flag, int value, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        // Only kind 0 has its own case, and all other values use the default.
        switch (this.kind) {
            case 0:
                androidx.activity.b_2.B(obj);
                throw null;
            default:
                androidx.activity.b_2.B(obj);
                throw null;
        }
    }
}
