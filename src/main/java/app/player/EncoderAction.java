/*
 * A listener event whose invoke picks a branch from the kind fixed at construction, passing the
 * listener object to androidx.activity.b_2.B.
 */
package app.player;

public final class EncoderAction implements mediautil.ListenerEvent {
    public final int kind;

    public EncoderAction(int kind, AnalyticsCollector collector, video.VideoSize size) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        // Kinds 0, 1 and 2 and every other value, handled by the default branch, all make the same
        // call.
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
