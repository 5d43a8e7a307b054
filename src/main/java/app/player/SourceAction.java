/*
 * A listener event created with load info, media load data and a kind. invoke branches three ways
 * on the kind, and each branch gives the listener object to androidx.activity.b_2.B.
 */
package app.player;

public final class SourceAction implements mediautil.ListenerEvent {
    public final int kind;

    public SourceAction(AnalyticsCollector collector, source.LoadInfo loadInfo, source.MediaLoadData mediaLoadData, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        // Kinds 0 and 1 have cases, and anything else, including negatives, uses the default.
        switch (this.kind) {
            case 0:
                androidx.activity.b_2.B(obj);
                throw null;
            case 1:
                androidx.activity.b_2.B(obj);
                throw null;
            default:
                androidx.activity.b_2.B(obj);
                throw null;
        }
    }
}
