// Stand-in for the event bus internals that SongListFragment inlines (not rebuilt here): the subscriber-info check.
package support;

public final class Preconditions {
    private Preconditions() {
    }

    // Handlers are found by reflection only; generated subscriber info is not supported.
    public static void check(Object subscriberInfo) {
        if (subscriberInfo != null) {
            throw new IllegalStateException("Subscriber info is not supported: " + subscriberInfo);
        }
    }
}
