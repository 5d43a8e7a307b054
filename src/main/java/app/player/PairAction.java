/*
 * A listener event built from a reason, an old and new PositionInfo and a collector. Its invoke
 * passes the listener object to androidx.activity.b_2.B.
 */
package app.player;

import player.PositionInfo;

public final class PairAction implements mediautil.ListenerEvent {
    public PairAction(int reason, PositionInfo oldPosition, PositionInfo newPosition, AnalyticsCollector collector) {
    }

    @Override
    public final void invoke(Object obj) {
        androidx.activity.b_2.B(obj);
        throw null;
    }
}
