/*
 * Coroutine body, written against Kotlin's SuspendLambda, that finishes an in-app update by
 * calling completeUpdate on the activity's AppUpdateManager. invoke builds a fresh instance
 * through create and runs it at once with Unit. The body has no suspension point, so it completes
 * in a single step.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.TwoArgFunction;

/**
 * Installs the downloaded update, on the activity's lifecycle scope.
 */
public final class UpdateCompletionTask extends SuspendLambda implements TwoArgFunction {
    public final MainActivity activity;

    public UpdateCompletionTask(MainActivity activity, Continuation<Object> continuation) {
        // Arity 2, for the scope and the completion continuation.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateCompletionTask(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateCompletionTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine was resumed with one, before any update work.
        ResultKt.throwOnFailure(result);
        // appUpdateManager must have been set by setupAppUpdate before this runs.
        activity.appUpdateManager.completeUpdate();
        return Unit.INSTANCE;
    }
}
