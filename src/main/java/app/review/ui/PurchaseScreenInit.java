package app.review.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import m1.x_2;

import rg.d_2;

import tg.h_2;

import zg.e_2;

public final class PurchaseScreenInit extends h_2 implements e_2 {
    public PurchaseScreenInit(d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new PurchaseScreenInit(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is made per call. The first argument is cast, then ignored by create.
        return ((PurchaseScreenInit) create((x_2) obj, (d_2) obj2)).invokeSuspend(ng.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Completes on its first resume without suspending: the incoming result goes to o5.a_2.w0,
        // then ng.x_2.a is returned.
        o5.a_2.w0(obj);
        return ng.x_2.a;
    }
}
