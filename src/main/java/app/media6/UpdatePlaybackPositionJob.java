/*
 * Coroutine body that copies the VideoPlayer's ExoPlayer position and duration, in milliseconds,
 * into its position and duration flows. Both are 0 when no ExoPlayer is set.
 */
package app.media6;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdatePlaybackPositionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoPlayer this$0;

    public UpdatePlaybackPositionJob(VideoPlayer videoPlayer, Continuation continuation) {
        super(2, continuation);
        this.this$0 = videoPlayer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdatePlaybackPositionJob(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each launch takes one snapshot and ends. There is no loop, so keeping the flows current
        // needs repeated launches.
        UpdatePlaybackPositionJob videoPlayerJob = (UpdatePlaybackPositionJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        videoPlayerJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        VideoPlayer videoPlayer = this.this$0;
        // exoPlayer is read separately for each value. If the field is cleared in between, the
        // position is real while the duration is 0.
        MutableStateFlow mutableState = videoPlayer.position;
        ExoPlayer exoPlayer = videoPlayer.exoPlayer;
        mutableState.setValue(new Long(exoPlayer != null ? exoPlayer.getCurrentPosition() : 0L));
        ExoPlayer exoPlayer2 = videoPlayer.exoPlayer;
        // ExoPlayer reports an unknown duration as C.TIME_UNSET, which reaches the flow unchanged
        // rather than being mapped to 0.
        Long duration = new Long(exoPlayer2 != null ? exoPlayer2.getDuration() : 0L);
        videoPlayer.duration.setValue(duration);
        return Unit.INSTANCE;
    }
}
