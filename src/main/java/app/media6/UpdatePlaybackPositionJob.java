package app.media6;

import continuation.Continuation;

import coroutines.CoroutineScope;

import engine.SimplePlayer;

import functions.TwoArgAction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import result.ResultKt;

import runtime.Unit;

import state.MutableState;

/**
 * Copies the ExoPlayer's current position and duration into VideoPlayer's state once per launch.
 */
public final class UpdatePlaybackPositionJob extends SuspendLambda implements TwoArgAction {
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
        MutableState mutableState = videoPlayer.position;
        SimplePlayer exoPlayer = videoPlayer.exoPlayer;
        // Both values read 0 when exoPlayer is null, for example after ReleaseExoPlayerJob has
        // run.
        mutableState.setValue(new Long(exoPlayer != null ? exoPlayer.getCurrentPosition() : 0L));
        SimplePlayer exoPlayer2 = videoPlayer.exoPlayer;
        // Passed through as the player reports it, without clamping.
        Long duration = new Long(exoPlayer2 != null ? exoPlayer2.getDuration() : 0L);
        videoPlayer.duration.setValue(duration);
        return Unit.INSTANCE;
    }
}
