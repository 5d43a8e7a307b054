/*
 * A listener event with a kind set by the constructor. invoke selects one of five branches by that
 * kind, each passing the listener object to androidx.activity.b_2.B.
 */
package app.player;

public final class IndexPairAction implements mediautil.ListenerEvent {
    public final int kind;

    public IndexPairAction(AnalyticsCollector collector, int value, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        // Cases 0 to 3 are explicit, and every remaining int, negative ones included, goes to the
        // default.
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
            case 3:
                androidx.activity.b_2.B(obj);
                throw null;
            default:
                androidx.activity.b_2.B(obj);
                throw null;
        }
    }
}
