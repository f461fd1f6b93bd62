/* Stand-in for Firebase's component Subscriber: keeps each event handler, with its executor, by event type. */
package components;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class ComponentRegistry {
    private final Map<Class<?>, List<Consumer<?>>> handlers = new HashMap<>();

    /**
     * Stored, never called; Firebase delivers published events to handlers.
     */
    public synchronized <T> void subscribe(Class<T> type, Executor executor, Consumer<? super T> handler) {
        Consumer<T> onExecutor = event -> executor.execute(() -> handler.accept(event));
        handlers.computeIfAbsent(type, k -> new ArrayList<>()).add(onExecutor);
    }
}
