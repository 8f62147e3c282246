/*
 * Holds a process-wide weak reference to the application Context and offers a system-service
 * lookup built on it. setContext must run before getContext or getSystemServiceSafely can return
 * anything but null, and it stores the application context rather than the one passed in.
 * getSystemServiceSafely calls Context.getSystemService directly when ThreadHelper allows it or
 * the thread has a Looper. Otherwise it hands ThreadHelper.call a Callable that builds a string
 * from a decoded prefix plus the service name, passes it reflectively to a static method named
 * isNeedRetry, and then does the same lookup.
 */
package com.velvetec.util;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.velvetec.client.ReflectionHelper;
import com.velvetec.internal.LoopIndex;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.Callable;

public final class AppContextHolder {

    /**
     * The field is public and mutable, so any caller can replace it. Because the reference is
     * weak, the context can be collected, after which getContext returns null.
     */
    public static WeakReference<Context> contextRef;

    public static Context getContext() {
        // This stays null until setContext has run at least once.
        if (contextRef == null) {
            return null;
        }

        return contextRef.get();
    }

    public static void setContext(Context context) {
        // A null argument still creates a WeakReference, one that holds null, so getContext then
        // returns null instead of an older context.
        contextRef = new WeakReference<>(context == null ? null : context.getApplicationContext());
    }

    @Nullable
    public static Object getSystemServiceSafely(final String serviceName) {
        final Context context = getContext();
        if (context == null) {
            return null;
        }

        // Looper.myLooper() is non-null only on threads that have prepared a Looper, such as the
        // main thread.
        if (ThreadHelper.canCallDirectly() || Looper.myLooper() != null) {
            return context.getSystemService(serviceName);
        }

        // Without a Looper on this thread the lookup is handed to ThreadHelper.
        return ThreadHelper.call(new Callable<Object>() {
            public static int decodeState;
            public static int decodeStep = 1;
            public static long decodeKey = -7913601945387505027L;
            public static int flowStep = 1;
            public static int flowState;
            public static char[] encodedChars = {};

            // Decodes an obfuscated string into out[0].
            public static void decode(char key, int offset, int length, Object[] out) {
                LoopIndex loopIndex = new LoopIndex();
                // The first pass mixes each source char with a constant, the index times a
                // key-derived constant, and the key char. The second pass narrows each long back
                // to a char.
                long[] values = new long[length];
                loopIndex.value = 0;
                while (true) {
                    int index = loopIndex.value;
                    if (index >= length) {
                        break;
                    }
                    decodeStep = (decodeState + 23) % 128;
                    values[index] = (char) (int) (encodedChars[offset + index] ^ 0x9b29ddfdb0a623d5L)
                            ^ index * (0x9b29ddfdb0a623d5L ^ decodeKey) ^ key;
                    index++;
                    loopIndex.value = index;
                }
                char[] chars = new char[length];
                loopIndex.value = 0;
                while (true) {
                    int index = loopIndex.value;
                    if (index >= length) {
                        break;
                    }
                    decodeState = (decodeStep + 27) % 128;
                    chars[index] = (char) (int) values[index];
                    index++;
                    loopIndex.value = index;
                }
                String decoded = new String(chars);
                decodeStep = (decodeState + 87) % 128;
                out[0] = decoded;
            }

            @Override
            public final Object call() throws Exception {
                try {
                    StringBuilder builder = new StringBuilder();
                    // TextUtils.lastIndexOf on an empty string returns -1, so key is 38318 + 1 =
                    // 38319.
                    char key = (char) (38318 - TextUtils.lastIndexOf("", '0', 0));
                    int offset = -1 - android.os.Process.getGidForName("");
                    // myTid() >> 22 is 0 for any thread id below 4194304, which gives a length of
                    // 48.
                    int length = 48 - (android.os.Process.myTid() >> 22);
                    Object[] out = new Object[1];
                    decode(key, offset, length, out);
                    // The result is the interned decoded text immediately followed by serviceName.
                    String text = builder.append(((String) out[0]).intern()).append(serviceName).toString();
                    try {
                        Object[] args = {text};
                        Map<Integer, Object> cache = ReflectionHelper.cache;
                        // The Method is kept in the shared ReflectionHelper map under a fixed
                        // integer key, so once it is stored, later calls skip the class load and
                        // getMethod lookup.
                        Object method = cache.get(1175808230);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.loadClass(TextUtils.lastIndexOf("",
                                    '0', 0) + 44, 5790 - (android.os.Process.myTid() >> 22),
                                    (char) TextUtils.getOffsetBefore("", 0))).getMethod("isNeedRetry", String.class);
                            cache.put(1175808230, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the target's exception in InvocationTargetException, so
                        // rethrowing the cause surfaces the exception isNeedRetry actually threw.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // This captures context from the enclosing method and runs only if the
                    // reflective call returned normally.
                    Object systemService = context.getSystemService(serviceName);
                    flowState = (flowStep + 67) % 128;
                    return systemService;
                } catch (Throwable thrown) {
                    // Any Throwable, including checked ones, leaves call unchanged, because the
                    // cast inside sneakyThrow is erased and nothing is wrapped.
                    throw sneakyThrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }
}
