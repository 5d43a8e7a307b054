/*
 * A listener event created with a name, time, duration and kind. invoke switches on the kind and
 * hands the listener object to androidx.activity.b_2.B in both branches.
 */
package app.player;

public final class TimedAction implements mediautil.ListenerEvent {
    public final int kind;

    public TimedAction(AnalyticsCollector collector, String name, long time, long duration, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        // Only kind 0 has its own case, and every other int shares the default.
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
