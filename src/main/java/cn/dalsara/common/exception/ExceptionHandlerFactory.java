/*
 * Process-wide static registry of exception handlers keyed by string, backed by a concurrent map
 * so threads can register and look up handlers at the same time.
 */
package cn.dalsara.common.exception;

import java.util.concurrent.ConcurrentHashMap;

public class ExceptionHandlerFactory {
    private final static ConcurrentHashMap<String, DalsaraExceptionHandler<?>> HANDLERS = new ConcurrentHashMap<>();

    /**
     * Returns null for an unregistered key. The cast is unchecked, so a type mismatch only
     * surfaces as a ClassCastException when the handler runs.
     */
    public static <E extends Throwable> DalsaraExceptionHandler<E> getHandler(String key) {
        return (DalsaraExceptionHandler<E>) HANDLERS.get(key);
    }

    /**
     * A second put under the same key replaces the earlier handler. ConcurrentHashMap rejects a
     * null key or handler with a NullPointerException.
     */
    public static <E extends Throwable> void addHandler(String key, DalsaraExceptionHandler<E> exceptionHandler) {
        HANDLERS.put(key, exceptionHandler);
    }
}
