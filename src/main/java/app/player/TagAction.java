/*
 * A listener event holding only a collector and a kind. invoke picks one of seven branches from
 * the kind, and each passes the listener object to androidx.activity.b_2.B.
 */
package app.player;

public final class TagAction implements mediautil.ListenerEvent {
    public final int kind;

    public TagAction(AnalyticsCollector collector, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        // Cases 0 through 5 are explicit. Any larger or negative kind shares the default branch,
        // which makes the same call.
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
            case 4:
                androidx.activity.b_2.B(obj);
                throw null;
            case 5:
                androidx.activity.b_2.B(obj);
                throw null;
            default:
                androidx.activity.b_2.B(obj);
                throw null;
        }
    }
}
