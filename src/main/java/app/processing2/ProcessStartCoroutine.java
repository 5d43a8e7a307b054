/*
 * ProcessStartCoroutine is the coroutine body that startProcessing launches on the IO dispatcher
 * once session.process is set. It calls ProcessingController.advance a single time to choose and
 * start the first pending step. It does not suspend, so one invokeSuspend call completes it.
 */
package app.processing2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.models.Process;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProcessStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProcessingController controller;

    public ProcessStartCoroutine(ProcessingController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {

        return new ProcessStartCoroutine(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A fresh copy is made for this call and run immediately, and Unit is returned whatever
        // the body does.
        ProcessStartCoroutine coroutine = (ProcessStartCoroutine) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {


        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ProcessingController processingController = controller;
        Process process = processingController.session.process;

        // On a fresh session whose status is IDLE, advance first skips past steps that already
        // succeeded.
        ProcessingController.advance(processingController);

        return Unit.INSTANCE;
    }

}
