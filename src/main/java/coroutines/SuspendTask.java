package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the hand-written suspend blocks: a Kotlin suspend lambda taking a scope and a continuation.
 */
public abstract class SuspendTask extends SuspendLambda {
    protected SuspendTask(Continuation<Object> completion) {
        super(2, completion);
    }
}
