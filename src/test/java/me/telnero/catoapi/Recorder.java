/*
 * Hangs a dynamic proxy on each public field of each given event holder class, so every listener
 * call appends the field's name and then its arguments to the shared got list. Listener methods
 * that return an enum answer INTERRUPT or PASS, depending on the shared interrupt flag. Tests call
 * listen before the platform bridge starts, then call reset before each scenario.
 */
package me.telnero.catoapi;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.telnero.catoapi.event.Event;

/** Listens to every event of the given types, noting its name and values; interrupts if told. */
public final class Recorder {
    public static final List<Object> got = new ArrayList<>();
    public static boolean interrupt;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void listen(Class<?>... eventTypes) throws ReflectiveOperationException {
        for (Class<?> eventType : eventTypes) {
            for (Field field : eventType.getFields()) {
                // Each field must have a parameterized type whose first type argument is the
                // listener interface; any other field makes this cast throw.
                Class type = (Class) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                ((Event) field.get(null)).register(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
                    got.add(field.getName());
                    // Methods without parameters get null args, so only the name is recorded.
                    got.addAll(Arrays.asList(args == null ? new Object[0] : args));
                    Class result = method.getReturnType();
                    // The enum needs constants named INTERRUPT and PASS, or valueOf throws
                    // IllegalArgumentException; any other return type gets null.
                    return result.isEnum() ? Enum.valueOf(result, interrupt ? "INTERRUPT" : "PASS") : null;
                }));
            }
        }
    }

    public static void reset(boolean interrupting) {
        got.clear();
        interrupt = interrupting;
    }
}
