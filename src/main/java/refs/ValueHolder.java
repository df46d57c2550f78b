package refs;

/**
 * One text value that a loader overwrites as it goes.
 */
public final class ValueHolder {
    public String value;
}
