/*
 * Process-wide key-value store backed by a ConcurrentHashMap and exposed through the
 * NetworkTimeWorker interface. getInstance lazily creates the one shared instance, so every caller
 * reads and writes the same map. putValue stores only non-null pairs. For a null key or value it
 * passes a message to a method looked up through MethodCache and invoked reflectively. Failures of
 * that call are unwrapped and rethrown as unchecked.
 */
package com.velvetec.internal;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

public class DetectWrongIntegrationWorker implements NetworkTimeWorker {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    public static volatile DetectWrongIntegrationWorker instance = null;
    public static String TAG = DetectWrongIntegrationWorker.class.getSimpleName();

    /**
     * ConcurrentHashMap rejects null keys and values with NullPointerException, which is why
     * putValue checks both before storing.
     */
    public ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();

    /**
     * Singleton
     */
    public static DetectWrongIntegrationWorker getInstance() {
        if (instance == null) {
            synchronized (DetectWrongIntegrationWorker.class) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (instance == null) {
                    instance = new DetectWrongIntegrationWorker();
                }
            }
        }
        return instance;
    }

    /**
     * Put a pair key value into cache.
     */
    @Override
    public final void putValue(String key, Object value) {
        try {
            if ((key != null) && (value != null)) {
                cache.put(key, value);
                return;
            }
            // Built only when the key or value is null; nothing is stored in that case.
            String message = TAG + ": Key and value must not be null!";
            try {
                Object[] args = {message};
                // The reflective target is fetched from MethodCache by id and is resolved only
                // when the cache has no entry; its single argument is the message.
                Object method = MethodCache.get(288156137);
                ((Method) (method == null
                        ? MethodCache.resolve(Color.argb(0, 0, 0, 0) + 12880, View.MeasureSpec.makeMeasureSpec(0, 0) + 51,
                        (char) (14215 - KeyEvent.keyCodeFromString("")), -1517297747, false, "BuildConfig",
                        new Class[]{String.class}) : method)).invoke(null, args);
                return;
            } catch (Throwable invokeError) {
                // Method.invoke wraps anything the target throws in InvocationTargetException, so
                // the wrapped cause is rethrown in its place.
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked ones included, leave a method that declares
            // none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Remove value which associates with a key in cache.
     */
    @Override
    public final void removeValue(String key) {
        // ConcurrentHashMap throws NullPointerException for a null key here, and also in
        // containsKey and getValue, since only putValue screens nulls.
        cache.remove(key);
    }

    /**
     * Check a specific key in cache.
     *
     * @return boolean value indicates existence of key in cache.
     */
    @Override
    public final boolean containsKey(String key) {
        return cache.containsKey(key);
    }

    /**
     * Get the value for a key in the cache.
     */
    @Override
    public final Object getValue(String key) {
        return cache.get(key);
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original throwable is thrown unchanged while the
        // compiler treats it as unchecked; the return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
