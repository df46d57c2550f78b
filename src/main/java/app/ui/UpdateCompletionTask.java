package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import coroutines.SuspendTask;
import functions.TwoArgFunction;

/**
 * Installs the downloaded update, on the activity's lifecycle scope.
 */
public final class UpdateCompletionTask extends SuspendTask implements TwoArgFunction {
    public final MainActivity activity;

    public UpdateCompletionTask(MainActivity activity, Continuation<Object> continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateCompletionTask(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateCompletionTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        activity.appUpdateManager.completeUpdate();
        return Unit.INSTANCE;
    }
}
