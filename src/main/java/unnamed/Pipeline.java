package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A sensor pipeline's event bus (ActionDispatcher kind 10 dispatches into it): each event goes to
 * every listener subscribed at that moment, in subscription order.
 */
public final class Pipeline {
    public final Events events = new Events();

    public static final class Events {
        private final CopyOnWriteArrayList<java.util.function.Consumer<Event>> listeners = new CopyOnWriteArrayList<>();

        public void subscribe(java.util.function.Consumer<Event> listener) {
            listeners.add(listener);
        }

        public void unsubscribe(java.util.function.Consumer<Event> listener) {
            listeners.remove(listener);
        }

        public void dispatch(Event event) {
            for (java.util.function.Consumer<Event> listener : listeners) {
                listener.accept(event);
            }
        }
    }
}
