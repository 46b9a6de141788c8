// Stand-in for Fabric API's Event: only what the mod calls, doing the plain work.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public abstract class Event<T> {
    protected T invoker;

    public final T invoker() { return invoker; }

    public abstract void register(T listener);

    // As Fabric's array-backed events: listeners in order of registration, called through one invoker
    public static <T> Event<T> of(Function<List<T>, T> invokerFactory) {
        List<T> listeners = new ArrayList<>();
        Event<T> event = new Event<>() {
            @Override
            public void register(T listener) { listeners.add(listener); }
        };
        event.invoker = invokerFactory.apply(listeners);
        return event;
    }
}
