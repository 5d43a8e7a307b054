/*
 * Coroutine body launched by AudioPlayer.releasePlayer. It stops the inner player if it is still
 * playing, releases it and clears the field.
 */
package app.media6;

import android.media.MediaPlayer;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;

public final class ReleaseAudioPlayerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioPlayer $this_release;

    public ReleaseAudioPlayerJob(AudioPlayer audioPlayer, Continuation continuation) {
        super(2, continuation);
        this.$this_release = audioPlayer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleaseAudioPlayerJob(this.$this_release, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance bound to the same AudioPlayer and runs its body at once.
        // The body never suspends, so the call returns Unit when it finishes.
        ReleaseAudioPlayerJob audioPlayerJob = (ReleaseAudioPlayerJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        audioPlayerJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        AudioPlayer audioPlayer = this.$this_release;
        MediaPlayer friendMediaPlayer = audioPlayer.player;
        if (friendMediaPlayer != null) {
            if (friendMediaPlayer.isPlaying()) {
                friendMediaPlayer.stop();
            }
            friendMediaPlayer.release();
        }
        // Cleared even when already null, so later AudioPlayer calls see no inner player and fall
        // back to their defaults.
        audioPlayer.player = null;
        return Unit.INSTANCE;
    }
}
