package app.processing2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.models.Process;

import ng.x_2;

import tg.h_2;

import zg.e_2;

/**
 * Launched by startProcessing. While the session is IDLE, advance first skips steps that already
 * succeeded, then runs the first pending one.
 */
public final class ProcessStartCoroutine extends h_2 implements e_2 {
    public final ProcessingController controller;

    public ProcessStartCoroutine(ProcessingController controller, rg.d_2 continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final rg.d_2 create(Object object, rg.d_2 continuation) {

        // Each launch gets its own instance bound to the same controller.
        return new ProcessStartCoroutine(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body runs once, directly inside invoke.
        ProcessStartCoroutine coroutine = (ProcessStartCoroutine) create(scope, (rg.d_2) completion);
        x_2 unit = x_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {


        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        o5.a_2.w0(obj);
        ProcessingController processingController = controller;
        Process process = processingController.session.process;

        ProcessingController.advance(processingController);

        return x_2.a;
    }

}
