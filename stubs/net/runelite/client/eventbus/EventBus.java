// Stand-in for the game client's API, written from the plug-in's calls.
package net.runelite.client.eventbus;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class EventBus {
    private record Subscriber(Class<?> type, Object owner, Consumer<Object> action) {
    }

    private final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();

    public void subscribe(Class<?> type, Object owner, Consumer<Object> action) {
        subscribers.add(new Subscriber(type, owner, action));
    }

    public void register(Object owner) {
        for (Method method : owner.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                method.setAccessible(true);
                subscribe(method.getParameterTypes()[0], owner, event -> {
                    try {
                        method.invoke(owner, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                });
            }
        }
    }

    public void unregister(Object owner) {
        subscribers.removeIf(subscriber -> subscriber.owner == owner);
    }

    public void post(Object event) {
        for (Subscriber subscriber : subscribers) {
            if (subscriber.type.isInstance(event)) {
                subscriber.action.accept(event);
            }
        }
    }
}
