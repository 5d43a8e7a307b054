/*
 * A suspend block that passes a finished thumbnail holder to the callback. invoke runs a fresh
 * copy made by create, which carries the same callback and holder.
 */
package app.thumbnail;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lh.y_2;

import ng.x_2;

import tg.h_2;

import zg.c_2;
import zg.e_2;

public final class ThumbnailResultContinuation extends h_2 implements e_2 {
    public final d1.d_2 thumbnailHolder;
    public final c_2 callback;

    public ThumbnailResultContinuation(c_2 callback, d1.d_2 thumbnailHolder, rg.d_2 continuation) {
        super(2, continuation);
        this.callback = callback;
        // thumbnailHolder is null when createImageThumbnail gave no bitmap.
        this.thumbnailHolder = thumbnailHolder;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ThumbnailResultContinuation continuation = (ThumbnailResultContinuation) create((y_2) o, (rg.d_2) o2);

        x_2 unit = x_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final rg.d_2 create(Object obj, rg.d_2 completion) {
        return new ThumbnailResultContinuation(this.callback, this.thumbnailHolder, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        o5.a_2.w0(obj);
        // Calls the callback exactly once, with the holder or with null.
        this.callback.invoke(this.thumbnailHolder);
        return x_2.a;
    }
}
