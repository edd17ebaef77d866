// Stand-in for Forge: the bus itself.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public class IEventBus {
    private final java.util.List<Consumer> listeners = new java.util.ArrayList<>();
    public <T> void addListener(Consumer<T> listener) { listeners.add(listener); }

    public void post(Object event) {
        // Listeners run in the order added, with no priorities and no cancellation.
        for (Consumer listener : listeners) if (net.jodah.typetools.TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()).isInstance(event)) listener.accept(event);
    }
}
