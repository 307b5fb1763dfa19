/*
 * A typed event whose invoker is a dynamic proxy implementing the listener interface T. Calling
 * any method on invoker() replays that call on each registered listener.
 */
package me.telnero.catoapi.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

/**
 * The invoker calls the listeners in registration order and returns the first result that
 * interrupts, skipping the rest, else the pass result.
 */
public class Event<T> {
    /**
     * Copy-on-write storage lets register run during a dispatch. Each loop iterates the snapshot
     * taken when it started, so a listener added mid-dispatch is first called on the next
     * invocation.
     */
    private final List<T> listeners = new CopyOnWriteArrayList<>();
    private final T invoker;

    public Event(Class<T> type) {
        // Only EventResult.INTERRUPT counts as interrupting, and void listeners produce null,
        // which never interrupts. For listeners returning PASS, INTERRUPT, PASS, the first two run
        // and INTERRUPT is returned.
        this(type, EventResult.PASS, result -> result instanceof EventResult r && r.interrupts());
    }

    @SuppressWarnings("unchecked")
    protected Event(Class<T> type, Object pass, Predicate<Object> interrupts) {
        invoker = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            for (T listener : listeners) {
                Object result;
                try {
                    result = method.invoke(listener, args);
                } catch (InvocationTargetException e) {
                    // The listener's own exception is rethrown in place of the reflection wrapper,
                    // and later listeners are skipped.
                    throw e.getCause();
                }
                if (interrupts.test(result)) {
                    return result;
                }
            }
            // void.class accepts no instance, so void methods return null. An EventResult method
            // with no listeners, or none interrupting, returns PASS.
            return method.getReturnType().isInstance(pass) ? pass : null;
        });
    }

    public T invoker() {
        return invoker;
    }

    public void register(T listener) {
        listeners.add(listener);
    }
}
