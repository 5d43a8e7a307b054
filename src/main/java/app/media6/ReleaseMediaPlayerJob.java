/*
 * Coroutine body that releases only a VideoPlayer's MediaPlayer and leaves its ExoPlayer
 * untouched. It stops the player if still playing, releases it, then clears the field.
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

public final class ReleaseMediaPlayerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoPlayer this$0;

    public ReleaseMediaPlayerJob(VideoPlayer videoPlayer, Continuation continuation) {
        super(2, continuation);
        this.this$0 = videoPlayer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleaseMediaPlayerJob(this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke binds a new instance to the same VideoPlayer and runs the non-suspending body
        // straight away, so it returns Unit once that is done.
        ReleaseMediaPlayerJob videoPlayerJob = (ReleaseMediaPlayerJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        videoPlayerJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        VideoPlayer videoPlayer = this$0;
        MediaPlayer friendMediaPlayer = videoPlayer.mediaPlayer;
        if (friendMediaPlayer != null) {
            // stop is called only while the player reports playing; release follows either way.
            if (friendMediaPlayer.isPlaying()) {
                friendMediaPlayer.stop();
            }
            friendMediaPlayer.release();
        }
        // Clearing the field, even when it is already null, lets later code treat the player as
        // gone instead of touching a released one.
        videoPlayer.mediaPlayer = null;
        return Unit.INSTANCE;
    }
}
