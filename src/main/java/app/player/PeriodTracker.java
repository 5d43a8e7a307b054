/*
 * Tracks a current, next and previous period id, plus an ordered list of pending ids, and keeps a
 * map from those ids to the Timeline each belongs to. findPeriod chooses the id that matches the
 * player's current period and ad position, testing each candidate with isMatchingPeriod. When a
 * new Timeline arrives, updatePeriods rebuilds the map through putPeriod. Ids that are still
 * present in the new timeline map to it, while ids that are missing keep the timeline stored for
 * them before.
 */
package app.player;

import com.google.common.collect.h2_2;
import com.google.common.collect.l0_2;
import com.google.common.collect.m2_2;
import com.google.common.collect.n0_2;
import com.google.common.collect.r0_2;
import com.google.common.collect.s0_2;

import ui.ComposeErrors;

import player.Period;
import player.Player;
import player.Timeline;
import player.Times;

import source.ColumnLayout;

public final class PeriodTracker {
    public ColumnLayout currentPeriod;
    public ColumnLayout nextPeriod;
    /**
     * Ordered pending ids. When this is non-empty, updatePeriods keys the map on these and
     * currentPeriod instead of on next and previous.
     */
    public n0_2 pendingPeriods;
    /**
     * Replaced as a whole by updatePeriods instead of being edited in place.
     */
    public m2_2 periodTimelines;
    public ColumnLayout previousPeriod;
    public final Period timeline;

    public PeriodTracker(Period timeline) {
        this.timeline = timeline;
        l0_2 initial = n0_2.s;
        this.pendingPeriods = h2_2.v;
        this.periodTimelines = m2_2.x;
    }

    /**
     * Walks the queue in order and returns the first id matching the player's period uid and ad
     * position. fallback is considered only when the queue is empty, and null means nothing
     * matched.
     */
    public static ColumnLayout findPeriod(Player player, n0_2 queue, ColumnLayout fallback, Period period) {
        Timeline playerTimeline = player.getTimeline();
        int periodIndex = player.getPeriodIndex();
        // With an empty timeline there is no period to name, so isMatchingPeriod compares against
        // a null uid.
        Object periodUid = playerTimeline.isEmpty() ? null : playerTimeline.getUidOfPeriod(periodIndex);
        int adGroupIndex = -1;
        // The ad group is looked up only during content playback. The position is converted with
        // Times.msToUs and made relative to the period by subtracting its position in the window.
        // Example: 5000000 from msToUs minus an offset of 1000000 queries the group after 4000000.
        if (!player.isPlayingAd() && !playerTimeline.isEmpty()) {
            adGroupIndex = playerTimeline.getPeriod(periodIndex, period).getAdGroupIndexAfter(Times.msToUs(player.getPosition()) - period.getPositionInWindow());
        }
        for (int i = 0; i < queue.size(); i++) {
            ColumnLayout candidate = (ColumnLayout) queue.get(i);
            if (isMatchingPeriod(candidate, periodUid, player.isPlayingAd(), player.getAdIndexInPeriod(), player.getAdIndexInAdGroup(), adGroupIndex)) {
                return candidate;
            }
        }
        // A non-empty queue with no match returns null even when fallback would match.
        if (!queue.isEmpty() || fallback == null || !isMatchingPeriod(fallback, periodUid, player.isPlayingAd(), player.getAdIndexInPeriod(), player.getAdIndexInAdGroup(), adGroupIndex)) {
            return null;
        }
        return fallback;
    }

    /**
     * During an ad, a match needs an equal uid, an equal ad index in the period and an equal ad
     * index in the group. Outside ads, it needs an equal uid, an adIndexInPeriod of -1 and an
     * equal adGroupIndex.
     */
    public static boolean isMatchingPeriod(ColumnLayout periodId, Object obj, boolean adIsPlaying, int adIndexInPeriod, int adIndexInAdGroup, int adGroupIndex) {
        boolean matches = false;
        if (!periodId.periodUid.equals(obj)) {
            return false;
        }
        int index = periodId.adIndexInPeriod;
        if (adIsPlaying && index == adIndexInPeriod && periodId.adIndexInAdGroup == adIndexInAdGroup) {
            matches = true;
        }
        // matches can only be true while an ad plays, so outside ads a true result comes from the
        // second operand alone. Example: no ad, id index -1, id group 2 and player group 2 gives
        // true, but id group -1 against player group 2 gives false.
        return (adIsPlaying || index != -1 || periodId.adGroupIndex != adGroupIndex) ? matches : true;
    }

    /**
     * Pairs periodId with newTimeline when that timeline still contains its uid, and otherwise
     * with its earlier stored timeline. A null id, or one known to neither timeline, is left out
     * and so drops from the rebuilt map.
     */
    public final void putPeriod(r0_2 builder, ColumnLayout periodId, Timeline newTimeline) {
        if (periodId != null) {
            if (newTimeline.getIndexOfPeriod(periodId.periodUid) != -1) {
                builder.c(periodId, newTimeline);
                return;
            }
            // This reads the map from before the rebuild, because updatePeriods assigns the new
            // map only after every putPeriod call.
            Timeline storedTimeline = (Timeline) this.periodTimelines.get(periodId);
            if (storedTimeline != null) {
                builder.c(periodId, storedTimeline);
            }
        }
    }

    /**
     * Builds the map afresh from the tracked ids, so any id not passed to putPeriod here loses its
     * stored timeline.
     */
    public final void updatePeriods(Timeline newTimeline) {
        r0_2 builder = s0_2.d();
        n0_2 pending = this.pendingPeriods;
        if (!pending.isEmpty()) {
            for (int i = 0; i < this.pendingPeriods.size(); i++) {
                putPeriod(builder, (ColumnLayout) this.pendingPeriods.get(i), newTimeline);
            }
            // Adding currentPeriod only when pendingPeriods lacks it keeps it from being passed
            // twice.
            if (!this.pendingPeriods.contains(this.currentPeriod)) {
                putPeriod(builder, this.currentPeriod, newTimeline);
            }
        } else {
            putPeriod(builder, this.nextPeriod, newTimeline);
            // Assuming ComposeErrors.areEqual reports equality, these checks stop one id from
            // reaching the builder more than once when next, previous and current coincide.
            if (!ComposeErrors.areEqual(this.previousPeriod, this.nextPeriod)) {
                putPeriod(builder, this.previousPeriod, newTimeline);
            }
            if (!ComposeErrors.areEqual(this.currentPeriod, this.nextPeriod) && !ComposeErrors.areEqual(this.currentPeriod, this.previousPeriod)) {
                putPeriod(builder, this.currentPeriod, newTimeline);
            }
        }
        this.periodTimelines = builder.a();
    }
}
