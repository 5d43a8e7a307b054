/*
 * A suspend block whose only job is to call the callback with null when thumbnail creation has
 * thrown. invoke runs a fresh copy made by create.
 */
package app.thumbnail;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lh.y_2;

import ng.x_2;

import tg.h_2;

import zg.c_2;
import zg.e_2;

public final class ThumbnailFailureContinuation extends h_2 implements e_2 {
    public final c_2 callback;

    public ThumbnailFailureContinuation(c_2 callback, rg.d_2 continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ThumbnailFailureContinuation continuation = (ThumbnailFailureContinuation) create((y_2) o, (rg.d_2) o2);

        x_2 unit = x_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final rg.d_2 create(Object obj, rg.d_2 completion) {
        // The copy keeps the same callback, so the null reaches the original caller.
        return new ThumbnailFailureContinuation(this.callback, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        o5.a_2.w0(obj);
        // The callback gets the same null as a missing bitmap, so it cannot tell a failure from an
        // empty result.
        this.callback.invoke(null);
        return x_2.a;
    }
}
