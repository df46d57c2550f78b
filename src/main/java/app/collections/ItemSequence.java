package app.collections;

/**
 * Items that can be walked in order once per iterator, as IterableToListKt.toList reads them.
 */
public interface ItemSequence extends Iterable<Object> {
}
