/*
 * Coroutine body that marks each run on the session holder's busy flag. On runs after the first,
 * it asks BillingHelper to refresh purchases against the current activity, as long as that
 * activity is neither finishing nor destroyed.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import balance.sync.BalanceFetcher;

import app.billing.BillingHelper;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.context.AppContext;

import kotlin.jvm.functions.Function2;

import app.activity.ActivityRef;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DismissActivityAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public DismissActivityAction(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissActivityAction(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // invoke builds the instance directly rather than through create and ignores the scope.
        // The body never suspends, so the call returns Unit after it finishes.
        DismissActivityAction action = new DismissActivityAction(continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BalanceFetcher sessionHolder = BillingManager.INSTANCE.getSessionHolder();
        // Skipped on the first run; the flag is set afterwards.
        if (sessionHolder.busy) {
            // getClass throws NullPointerException if requestGate is null, ending the run before
            // the flag is set.
            sessionHolder.requestGate.getClass();
            ActivityRef holder = AppContext.activityRef;
            Activity activity = null;
            Context context;
            if (holder != null) {
                context = holder.activity;
            } else {
                context = null;
            }
            boolean alive;
            if (context != null) {
                // Unwraps ContextWrapper layers to reach the Activity. A context that is neither
                // ends the loop and makes the cast below throw ClassCastException, which also ends
                // the run before the flag is set.
                while (true) {
                    if (context instanceof Activity) {
                        break;
                    }
                    if (!(context instanceof ContextWrapper)) {
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getBaseContext(...)");
                }
                Activity activity2 = (Activity) context;
                alive = !activity2.isFinishing() && !activity2.isDestroyed();
            } else {
                alive = false;
            }
            if (alive) {
                // The activity reference is read again after the liveness check, so a holder
                // replaced or cleared in between decides what is passed on.
                ActivityRef inst = AppContext.activityRef;
                if (inst != null) {
                    activity = inst.activity;
                }
            }
            // With no live activity the refresh is skipped, but the flag is still set below.
            if (activity != null) {
                BillingHelper.INSTANCE.refreshPurchases(activity);
            }
        }
        sessionHolder.busy = true;
        return Unit.INSTANCE;
    }
}
