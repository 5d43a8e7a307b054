/*
 * ProcessFinishCoroutine is the coroutine body that ProcessCallback.onFinish launches after a step
 * succeeds. Its body calls ProcessingController.advance once and has no suspension point, so a
 * single invokeSuspend call finishes the work.
 */
package app.processing2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProcessFinishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


    public final ProcessingController controller;

    public ProcessFinishCoroutine(ProcessingController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each start gets a fresh instance bound to the same controller, as the SuspendLambda
        // contract requires.
        return new ProcessFinishCoroutine(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body runs on a fresh copy straight away, and the result is always Unit.
        ProcessFinishCoroutine coroutine = (ProcessFinishCoroutine) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {


        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, this rethrows it before any work is done.
        ResultKt.throwOnFailure(obj);
        ProcessingController.advance(this.controller);
        return Unit.INSTANCE;
    }



}
