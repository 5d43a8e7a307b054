package app.processing2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ng.x_2;

import tg.h_2;

import zg.e_2;

/**
 * Launched after a step succeeds. It runs advance once to start the step at the new index.
 */
public final class ProcessFinishCoroutine extends h_2 implements e_2 {


    public final ProcessingController controller;

    public ProcessFinishCoroutine(ProcessingController controller, rg.d_2 continuation) {
        // The 2 matches the two arguments that invoke takes.
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final rg.d_2 create(Object object, rg.d_2 continuation) {
        return new ProcessFinishCoroutine(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body at once on a fresh instance and ignores what it returns.
        ProcessFinishCoroutine coroutine = (ProcessFinishCoroutine) create(scope, (rg.d_2) completion);
        x_2 unit = x_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {


        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        o5.a_2.w0(obj);
        ProcessingController.advance(this.controller);
        return x_2.a;
    }



}
