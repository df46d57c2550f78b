package functions;

import kotlin.jvm.functions.Function2;

/**
 * A suspend block of one receiver: its second argument is the continuation.
 */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
