/*
 * Wraps an inner MediaPlayer built from a file path and mirrors its state into flows: playing, the
 * current position in milliseconds (held in volume) and the duration (held in videoDuration). The
 * constructor creates and pauses the inner player against the current live activity, then calls
 * onPrepared itself. The completion, error, pause and seek methods keep the flows and the player
 * in step, and each of pause, completion and release cancels playbackJob. releasePlayer releases
 * this object's own MediaPlayer at once and hands the inner one to ReleaseAudioPlayerJob on the
 * main dispatcher.
 */
package app.media6;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import app.result.PlayerRepository;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineDispatcher;

import app.context.AppContext;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import app.activity.ActivityRef;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.EmptyCoroutineContext;

public final class AudioPlayer extends MediaPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {
    public final PlayerRepository host;
    /**
     * Scope of the running playback work. Pause and completion cancel and clear it; releasePlayer
     * only cancels it.
     */
    public CoroutineScope playbackJob;
    public boolean playerPrepared;
    /**
     * Inner player that does the actual playback. It is null after a failed construction or once
     * ReleaseAudioPlayerJob has run, and each read of it is null-checked.
     */
    public MediaPlayer player;
    public final MutableStateFlow<Boolean> playing;
    public final MutableStateFlow<Float> volume;
    /**
     * Holds 1.0 until onPrepared stores the real duration in milliseconds.
     */
    public final MutableStateFlow<Float> videoDuration;
    public final int step;

    public AudioPlayer(String filePath, PlayerRepository audioHost) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        this.host = audioHost;
        this.playing = StateFlowKt.MutableStateFlow(false);
        this.volume = StateFlowKt.MutableStateFlow(Float.valueOf(0.0f));
        this.videoDuration = StateFlowKt.MutableStateFlow(Float.valueOf(1.0f));
        this.step = 5;
        try {
            // Use the current activity only while it is neither finishing nor destroyed.
            ActivityRef holder = AppContext.activityRef;
            Context context;
            if (holder != null) {
                context = holder.activity;
            } else {
                context = null;
            }
            boolean alive;
            if (context != null) {
                // Walks down ContextWrapper layers until an Activity is found. If the walk ends on
                // a context that is not an Activity, the cast below throws and the catch leaves
                // player null.
                while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getBaseContext(...)");
                }
                Activity current = (Activity) context;
                alive = !current.isFinishing() && !current.isDestroyed();
            } else {
                alive = false;
            }
            ActivityRef currentHolder;
            Activity activity;
            if (alive && (currentHolder = AppContext.activityRef) != null) {
                activity = currentHolder.activity;
            } else {
                activity = null;
            }
            // MediaPlayer.create returns an already prepared player, or null on failure; a null
            // reaches the catch through the next call.
            MediaPlayer friendMediaPlayer = MediaPlayer.create(activity, Uri.parse(filePath));
            friendMediaPlayer.setOnPreparedListener(this);
            friendMediaPlayer.setOnErrorListener(this);
            friendMediaPlayer.start();
            friendMediaPlayer.pause();
            // player must be assigned before onPrepared runs, because onPrepared reads this field
            // rather than its argument. Otherwise the duration would be stored as 0 and no
            // completion listener would be set.
            this.player = friendMediaPlayer;
            // create() has already prepared it, before the listener above was set.
            onPrepared(friendMediaPlayer);
        } catch (Exception e) {
            Log.e("AudioPlayer", "Error initializing MediaPlayer", e);
            this.player = null;
        }
    }

    /**
     * Clamps a millisecond position to [0, duration]: with duration 30000, 45000 becomes 30000 and
     * -200 becomes 0. With no inner player the duration is 0, so every position clamps to 0.
     */
    public final int clampPosition(int i) {
        MediaPlayer friendMediaPlayer = this.player;
        int dur = (friendMediaPlayer != null ? friendMediaPlayer.getDuration() : 0);
        if (i < 0) {
            return 0;
        }
        return i > dur ? dur : i;
    }

    @Override
    public final boolean isPlaying() {
        MediaPlayer friendMediaPlayer = this.player;
        return friendMediaPlayer != null ? friendMediaPlayer.isPlaying() : false;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        CoroutineScope job = this.playbackJob;
        if (job != null) {
            CoroutineScopeKt.cancel(job, null);
        }
        this.playbackJob = null;
        // Rewinds the player and resets the position and playing flows so the state returns to the
        // start. pausePlayback then pauses the player and cancels any job again.
        MediaPlayer friendMediaPlayer = this.player;
        if (friendMediaPlayer != null) {
            friendMediaPlayer.seekTo(0);
        }
        this.volume.setValue(Float.valueOf(0.0f));
        this.playing.setValue(Boolean.FALSE);
        pausePlayback();
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        Log.e("AudioPlayer", "Error occurred in MediaPlayer");
        releasePlayer();
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        MediaPlayer friendMediaPlayer = this.player;
        this.videoDuration.setValue(Float.valueOf((float) (friendMediaPlayer != null ? friendMediaPlayer.getDuration() : 0)));
        MediaPlayer friendMediaPlayer2 = this.player;
        if (friendMediaPlayer2 != null) {
            // Completion is attached only here, so it is reported only after onPrepared has run
            // with player set.
            friendMediaPlayer2.setOnCompletionListener(this);
        }
    }

    public final void pausePlayback() {
        if (((Boolean) this.playing.getValue()) == true) {
            this.playing.setValue(Boolean.FALSE);
        }
        MediaPlayer friend = this.player;
        if (friend != null) {
            friend.pause();
        }
        CoroutineScope job = this.playbackJob;
        if (job != null) {
            CoroutineScopeKt.cancel(job, null);
        }
        this.playbackJob = null;
    }

    public final void releasePlayer() {
        CoroutineScope job = this.playbackJob;
        if (job != null) {
            CoroutineScopeKt.cancel(job, null);
        }
        // super.release frees this object's own MediaPlayer, not the inner player. The inner one
        // is stopped and released by the job launched on the main dispatcher.
        super.release();
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReleaseAudioPlayerJob(this, null));
    }

    public final void seekBy(int i) {
        // Moves by i seconds from the position held in volume. At 12000 ms with i = 5 the target
        // is 17000, which clamps to 15000 for a 15-second track. Clamping an already clamped value
        // changes nothing, so the repeated calls all give that same value.
        int newPosition = (int) (((Number) this.volume.getValue()).floatValue() + (i * 1000));
        this.volume.setValue((float) clampPosition(newPosition));
        int validPosition = clampPosition(newPosition);
        this.volume.setValue((float) clampPosition(validPosition));
        MediaPlayer player = this.player;
        if (player != null) {
            player.seekTo(clampPosition(validPosition));
        }
    }

    /** Seeks the inner player to a position in milliseconds (the slider's value), clamped to [0, duration]. */
    public final void seekTo(float position) {
        int validPosition = clampPosition((int) position);
        this.volume.setValue((float) validPosition);
        MediaPlayer player = this.player;
        if (player != null) {
            player.seekTo(validPosition);
        }
    }
}
