/*
 * Coroutine body that tears down a VideoPlayer. It shuts down the SimplePlayer's receivers, locks,
 * audio focus, internal player, listeners, analytics and surface in turn, then clears exoPlayer.
 * After that the fallback MediaPlayer is paused, stopped if still playing, released and cleared.
 * The body never suspends, so it runs to the end in a single call.
 */
package app.media6;

import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Surface;

import analytics.EventCollector;
import analytics.EventStamp;
import analytics.ReleasedEvent;

import bandwidth.BandwidthEstimator;

import continuation.Continuation;

import coroutines.CoroutineScope;
import coroutines.Preconditions;

import engine.AudioFocusHelper;
import engine.InternalPlayer;
import engine.LibraryInfo;
import engine.PlaybackSnapshot;
import engine.PlayerCore;
import engine.ReleasedCondition;
import engine.SimplePlayer;
import engine.VolumeManager;
import engine.VolumeReceiver;

import events.ListenerEvent;

import functions.TwoArgAction;

import java.util.Collections;
import java.util.HashSet;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import logging.ComposeErrors;

import platform.HandlerHolder;
import platform.ListenerQueue;
import platform.Platform;

import result.ResultKt;

import runtime.Unit;

import text.ComposerHelper;

public final class ReleaseExoPlayerJob extends SuspendLambda implements TwoArgAction {
    public final VideoPlayer $this_release;

    public ReleaseExoPlayerJob(VideoPlayer videoPlayer, Continuation continuation) {
        super(2, continuation);
        this.$this_release = videoPlayer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleaseExoPlayerJob(this.$this_release, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke binds a new instance to the same VideoPlayer and runs the body immediately
        // with Unit.
        ReleaseExoPlayerJob videoPlayerJob = (ReleaseExoPlayerJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        videoPlayerJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Releases the video player and its fallback MediaPlayer.
        SimplePlayer exoPlayer = this.$this_release.exoPlayer;
        if (exoPlayer != null) {
            exoPlayer.verifyThread();
            // The session AudioTrack is released only on SDK levels below 21; on later levels it
            // is left as is.
            if (Platform.sdkInt < 21) {
                AudioTrack audioTrack = exoPlayer.sessionAudioTrack;
                if (audioTrack != null) {
                    audioTrack.release();
                    exoPlayer.sessionAudioTrack = null;
                }
            }
            exoPlayer.noisyManager.setEnabled(false);
            VolumeManager volumeManager = exoPlayer.volumeManager;
            VolumeReceiver receiver = volumeManager.receiver;
            if (receiver != null) {
                // unregisterReceiver throws if the receiver is not registered. That error is
                // logged as a warning, and the field is cleared either way.
                try {
                    volumeManager.context.unregisterReceiver(receiver);
                } catch (RuntimeException e) {
                    ComposeErrors.warn("StreamVolumeManager", "Error unregistering stream volume receiver", e);
                }
                volumeManager.receiver = null;
            }
            exoPlayer.wakeLock.setHeld(false);
            exoPlayer.wifiLock.setHeld(false);
            AudioFocusHelper audioFocus = exoPlayer.audioFocus;
            audioFocus.listener = null;
            audioFocus.abandonFocus();
            PlayerCore core = exoPlayer.core;
            // getClass throws NullPointerException when core is null, stopping the release at this
            // point.
            core.getClass();
            String identityHashCode = Integer.toHexString(System.identityHashCode(core));
            String str = Platform.deviceInfo;
            HashSet hashSet = LibraryInfo.registeredModules;
            String modules;
            synchronized (LibraryInfo.class) {
                modules = LibraryInfo.registeredModulesString;
            }
            // Logs the release with the core's identity hash, the device string and the registered
            // module list. The builder is sized from the three strings' lengths and a fixed 36.
            Log.i("ExoPlayerImpl",
                    androidx.activity.b_2.u(ComposerHelper.addLength(modules, ComposerHelper.addLength(str, ComposerHelper.addLength(identityHashCode, 36))), "Release ", identityHashCode,
                    " [ExoPlayerLib/2.15.1] [", str).append("] [").append(modules).append("]").toString());
            InternalPlayer internalPlayer = core.internalPlayer;
            boolean released;
            synchronized (internalPlayer) {
                // Only an internal player that is not yet released and whose thread is alive gets
                // message 7. The job then waits on it for at most releaseTimeoutMs, and released
                // tells whether it finished in time. A dead thread or an earlier release counts as
                // released.
                if (!internalPlayer.released && internalPlayer.playbackThread.isAlive()) {
                    internalPlayer.handler.sendEmptyMessage(7);
                    internalPlayer.waitUninterruptibly(new ReleasedCondition(internalPlayer), internalPlayer.releaseTimeoutMs);
                    released = internalPlayer.released;
                } else {
                    released = true;
                }
            }
            // On a timed-out release, listeners get one more queued event, flushed before they are
            // released.
            if (!released) {
                ListenerQueue listeners = core.listeners;
                listeners.queueEvent(11, new ListenerEvent(18));
                listeners.flushEvents();
            }
            core.listeners.release();
            core.updateHandler.handler.removeCallbacksAndMessages(null);
            EventCollector coreCollector = core.analytics;
            if (coreCollector != null) {
                ((BandwidthEstimator) core.bandwidthMeter).eventDispatcher.removeListener(coreCollector);
            }
            // The snapshot is replaced with state 1 and a loading period equal to its current
            // period. Its buffered position is then set to the playing position and its total
            // buffered duration to 0.
            PlaybackSnapshot snapshot = core.playbackInfo.withPlaybackState(1);
            core.playbackInfo = snapshot;
            PlaybackSnapshot loadingSnapshot = snapshot.withLoadingPeriod(snapshot.periodId);
            core.playbackInfo = loadingSnapshot;
            loadingSnapshot.bufferedPositionUs = loadingSnapshot.positionUs;
            core.playbackInfo.totalBufferedDurationUs = 0L;
            EventCollector eventCollector = exoPlayer.analytics;
            // Records the release event under key 1036 and sends it before a follow-up task is
            // posted on the collector's handler.
            EventStamp eventTime = eventCollector.createEventTime();
            eventCollector.eventTimes.put(1036, eventTime);
            eventCollector.sendEvent(eventTime, 1036, new ReleasedEvent(eventTime, 0));
            HandlerHolder handlerHolder = eventCollector.handler;
            Preconditions.checkStateNotNull(handlerHolder);
            handlerHolder.handler.post(new androidx.activity.e_2(eventCollector, 12));
            exoPlayer.removeSurfaceCallbacks();
            Surface surface = exoPlayer.ownedSurface;
            if (surface != null) {
                surface.release();
                exoPlayer.ownedSurface = null;
            }
            exoPlayer.cues = Collections.emptyList();
        }
        // These calls act on the same SimplePlayer after its teardown, since exoPlayer stays set
        // until the line after them.
        SimplePlayer exoPlayer2 = this.$this_release.exoPlayer;
        if (exoPlayer2 != null) {
            exoPlayer2.setPlayWhenReady(false);
        }
        SimplePlayer exoPlayer3 = this.$this_release.exoPlayer;
        if (exoPlayer3 != null) {
            exoPlayer3.stopPlayback();
        }
        this.$this_release.exoPlayer = null;
        // Each step on the fallback player checks for null, so a VideoPlayer without one passes
        // straight through to the final clear.
        MediaPlayer friendMediaPlayer = this.$this_release.mediaPlayer;
        if (friendMediaPlayer != null) {
            friendMediaPlayer.pause();
        }
        MediaPlayer friendMediaPlayer2 = this.$this_release.mediaPlayer;
        if (friendMediaPlayer2 != null) {
            if (friendMediaPlayer2.isPlaying()) {
                friendMediaPlayer2.stop();
            }
            friendMediaPlayer2.release();
        }
        this.$this_release.mediaPlayer = null;
        return Unit.INSTANCE;
    }
}
