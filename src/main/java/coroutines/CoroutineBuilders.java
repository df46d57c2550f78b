/*
 * Lets Java code start coroutines the way Kotlin's launch does with default arguments, and create
 * a main-thread scope to run them in.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Starts suspend blocks from Java, as Kotlin's launch with default arguments does.
 */
public class CoroutineBuilders {
    /**
     * Bit 1 of defaults, as in Kotlin's launch$default, leaves out context, so the scope's own is
     * used; the block starts at once.
     */
    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // Example: defaults 1 with any context gives EmptyCoroutineContext, so the job runs on the
        // scope's dispatcher. Defaults 0 with a null context does the same.
        CoroutineContext added = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, added, CoroutineStart.DEFAULT, block);
    }

    /**
     * A new scope on the main thread that outlives its caller.
     */
    public static CoroutineScope newScope() {
        // MainScope pairs a SupervisorJob with the main dispatcher, so one failing child does not
        // cancel the others. It lives until it is cancelled.
        return CoroutineScopeKt.MainScope();
    }
}
