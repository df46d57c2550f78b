/*
 * value is public and mutable, so a write by one listener is seen by the others holding the same
 * ref.
 */
package refs;

import java.io.Serializable;

/**
 * One value shared between a dialog's listeners, such as the picked language code.
 */
public final class ValueRef implements Serializable {
    public Object value;

    public ValueRef(Object value) {
        this.value = value;
    }
}
