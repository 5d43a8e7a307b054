/*
 * Coroutine body that loads a repository. invoke builds a fresh instance bound to the given
 * continuation and runs it at once. invokeSuspend then calls the repository's load without ever
 * suspending.
 */
package app.mediapicker2;

import data.Repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.CoroutineScope;

import runtime.Unit;

import continuations.Continuation;

import results.ResultChecks;

import suspending.SuspendLambda;

import functions.TwoArgAction;

public final class ModelLoadCoroutine extends SuspendLambda implements TwoArgAction {

    public final Repository repository;

    public ModelLoadCoroutine(Repository repository, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance, so continuation state is never shared between
        // launches; only the repository reference is carried over.
        return new ModelLoadCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ModelLoadCoroutine createCoroutine = (ModelLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        createCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result; the Unit passed by invoke goes
        // straight through.
        ResultChecks.throwOnFailure(obj);
        this.repository.load();
        return Unit.INSTANCE;
    }
}
