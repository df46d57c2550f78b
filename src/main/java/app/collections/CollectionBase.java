/*
 * Abstract, empty base type that inherits everything from CoroutineBuilders and adds nothing.
 */
package app.collections;

import coroutines.CoroutineBuilders;

public abstract class CollectionBase extends CoroutineBuilders {
}
