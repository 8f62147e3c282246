/*
 * Parses a comma-separated list into a map whose keys are the entries, each mapped to true, so a
 * lookup answers whether a name was listed. Parse failures are reported through a reflectively
 * loaded method cached under a fixed key, and then yield null.
 */
package com.velvetec.internal;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.velvetec.client.ReflectionRegistry;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class ICoreLogger extends HashMap<String, Boolean> {
    public static ICoreLogger parseWhiteList(final String whiteListStr) {
        try {
            try {
                // A null or empty string returns null rather than an empty map, so callers must
                // check for null.
                if (whiteListStr != null && !whiteListStr.isEmpty()) {
                    final ICoreLogger specialControl = new ICoreLogger(0);
                    // Entries are not trimmed, so "a, b" stores "a" and " b"; duplicates collapse
                    // to one key, an empty middle entry becomes the key "", and trailing commas
                    // add nothing.
                    final String[] splits = whiteListStr.split(",");
                    for (String split : splits)
                        specialControl.put(split, true);
                    return specialControl;
                }
            } catch (Exception e) {
                Object[] details = new Object[1];
                details[0] = e.getMessage();
                try {
                    Object[] args = {e, "An exception occurred while parsing white list testing app. Details: {0}",
                            details};
                    Map<Integer, Object> cache = ReflectionRegistry.methodCache;
                    Object method = cache.get(832676477);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.loadClass((ViewConfiguration.getMinimumFlingVelocity()
                                >> 16) + 43, 5790 - TextUtils.indexOf("", ""),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("bindIsolatedService", Throwable.class, String.class, Object[].class);
                        cache.put(832676477, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    // Reflection wraps the report method's own exception, so its cause is rethrown
                    // and reaches the caller unchecked.
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
            }
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public ICoreLogger() {
    }

    /**
     * Behaves the same as the no-argument constructor; the int is not used.
     */
    public ICoreLogger(int ignored) {
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
