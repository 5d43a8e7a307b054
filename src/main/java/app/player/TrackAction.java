/*
 * A listener event built from media load data and a kind. invoke branches on the kind and passes
 * the listener object to androidx.activity.b_2.B either way.
 */
package app.player;

public final class TrackAction implements mediautil.ListenerEvent {
    public final int kind;

    public TrackAction(AnalyticsCollector collector, source.MediaLoadData mediaLoadData, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 is explicit, and all other values fall to the default branch.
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
