/*
 * A coroutine body that starts or stops the foreground processing service, chosen by the start
 * flag. create copies the flag into a fresh instance for each run, invoke builds one and runs it
 * at once, and invokeSuspend does its work in one pass without suspending.
 */
package we;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import app.context.AppContext;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launched on the main thread by ProcessingController: starts the foreground processing service
 * (true) or stops it (false).
 */
public final class ServiceStateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean start;

    public ServiceStateTask(boolean start, Continuation continuation) {
        super(2, continuation);
        this.start = start;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ServiceStateTask(this.start, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ServiceStateTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure when resumed with a failed result, before any service call is made.
        ResultKt.throwOnFailure(obj);
        // Needs a live activity in AppContext, but uses its application context so the service is
        // not bound to that activity's lifetime.
        Context context = AppContext.activityRef.activity.getApplicationContext();
        Intent intent = new Intent().setClassName(context, "com.draranor.noise_reducer_v3.domain.foregroundService.ForegroundProcessingService");
        // ContextCompat uses startForegroundService on API 26 and later and plain startService
        // before that; stopService with the same explicit intent stops it.
        if (start) {
            ContextCompat.startForegroundService(context, intent);
        } else {
            context.stopService(intent);
        }
        return Unit.INSTANCE;
    }
}
