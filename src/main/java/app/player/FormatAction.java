/*
 * A listener event created with a Format, decoder stats and a kind. invoke branches on the kind
 * and gives the listener object to androidx.activity.b_2.B either way.
 */
package app.player;

import com.google.android.exoplayer2.Format;

public final class FormatAction implements mediautil.ListenerEvent {
    public final int kind;

    public FormatAction(AnalyticsCollector collector, Format format, decoder.DecoderStats stats, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 is matched explicitly, and any other kind takes the default branch.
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
