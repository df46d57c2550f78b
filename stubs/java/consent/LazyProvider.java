// Stand-in for the UMP SDK's lazy provider (not rebuilt here): keeps the first non-null value.
package consent;

import java.util.function.Supplier;

public final class LazyProvider {
    private final Supplier<?> factory;
    private Object value;

    public LazyProvider(Supplier<?> factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (value == null) {
            value = factory.get();
        }
        return value;
    }
}
