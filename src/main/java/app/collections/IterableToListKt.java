/*
 * Copies any Iterable into a List, picking the list shape by element count: zero, one, or several.
 */
package app.collections;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class IterableToListKt extends CollectionBase {
    public static List toList(Iterable iterable) {
        Iterator it = iterable.iterator();
        // With no elements the shared empty list is returned and no ArrayList is allocated.
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = it.next();
        // A second hasNext check finds the single-element case before any ArrayList is made.
        if (!it.hasNext()) {
            return CollectionsKt.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        // Each pass adds the element already read and then fetches the next, so for a, b, c it
        // adds all three and returns once the third hasNext is false.
        while (true) {
            arrayList.add(next);
            if (!it.hasNext()) {
                return arrayList;
            }
            next = it.next();
        }
    }
}
