// Stand-in for the event bus internals that SongListFragment inlines (not rebuilt here): one subscriber + handler pair.
package bus;

public class HandlerSubscription {
    public final Object subscriber;
    public final HandlerMethod method;
    // Cleared on unregistration so deliveries already queued are dropped.
    public volatile boolean active = true;

    public HandlerSubscription(Object subscriber, HandlerMethod method) {
        this.subscriber = subscriber;
        this.method = method;
    }
}
