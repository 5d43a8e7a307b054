/*
 * A listener event whose invoke passes the listener object to androidx.activity.b_2.B.
 */
package app.player;

public final class FloatAction implements mediautil.ListenerEvent {
    public FloatAction(AnalyticsCollector collector, float value) {
    }

    @Override
    public final void invoke(Object obj) {
        androidx.activity.b_2.B(obj);
        throw null;
    }
}
