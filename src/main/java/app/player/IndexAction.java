/*
 * A listener event whose invoke hands the listener object to androidx.activity.b_2.B.
 */
package app.player;

public final class IndexAction implements mediautil.ListenerEvent {
    public IndexAction(AnalyticsCollector collector, int first, int second) {
    }

    @Override
    public final void invoke(Object obj) {
        androidx.activity.b_2.B(obj);
        throw null;
    }
}
