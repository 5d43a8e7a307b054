/*
 * A two-argument suspend lambda. invoke casts its first argument to PointerInputScope, creates a
 * fresh instance bound to the given continuation, and runs its body, which does no work and
 * returns Unit.
 */
package app.review.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PurchaseScreenInit extends SuspendLambda implements Function2<Object, Object, Object> {
    public PurchaseScreenInit(Continuation continuation) {
        // Arity 2 matches Function2; the continuation receives the lambda's result when it
        // completes.
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseScreenInit(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a PointerInputScope fails the cast with ClassCastException;
        // the scope is not stored by the new instance.
        return ((PurchaseScreenInit) create((PointerInputScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Completes on its first resume without suspending: the incoming result goes to throwOnFailure,
        // then Unit is returned.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
