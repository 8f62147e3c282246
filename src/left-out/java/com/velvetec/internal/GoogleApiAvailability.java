/*
 * Reads Android settings by name and wraps each one in a name/value pair. readSetting reads a
 * single name from Settings.Global or Settings.System, as PlatformCheck.useGlobalSettings decides;
 * readAll runs a name set through it, while readAllOrEmpty reads Settings.Secure directly. Before
 * reading, both list readers call a reflectively resolved method with a string built by
 * decryptKey. Each per-name failure is passed to another reflective method, and the loop then
 * moves on. Resolved Method objects are cached in ClassResolver.methodCache under fixed int keys,
 * and the static phase counters are rewritten on every call, with their parity choosing branches.
 */
package com.velvetec.internal;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.provider.Settings;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GoogleApiAvailability {
    /**
     * decodeCounter and decodeStep advance on every pass of decryptKey's loop, but neither feeds
     * into the decoded characters.
     */
    public static int decodeCounter;
    public static int decodeStep = 1;
    /**
     * phase and savedPhase are static counters shared by all callers and kept in 0..127 by % 128;
     * each method rewrites at least one of them, and several branch on whether a sum is even or
     * odd.
     */
    public static int phase = 1;
    /**
     * keySeed is XORed with the same fixed constant at each use, and that result feeds both
     * DecodeState.decode and the per-character mask, so changing it changes every string
     * decryptKey produces.
     */
    public static long keySeed = 1192778201737467504L;
    public static int savedPhase;
    /**
     * name and value are public and set only by the constructor here; value holds whatever the
     * settings provider returned, which is null when the key is not set.
     */
    public String name;
    public String value;

    /**
     * Reads one setting from the store chosen by PlatformCheck.useGlobalSettings, where true means
     * Settings.Global and false means Settings.System, and wraps the value even when it is null.
     * With phase at its initial 1, i is 62, which is even, so the read goes ahead; next is then
     * 100, also even, so the pair is returned.
     */
    public static GoogleApiAvailability readSetting(ContentResolver resolver, @NonNull String name) {
        int i = phase + 61;
        savedPhase = i % 128;
        if (i % 2 != 0) {
            PlatformCheck.useGlobalSettings();
            throw null;
        }
        String value;
        if (PlatformCheck.useGlobalSettings()) {
            value = Settings.Global.getString(resolver, name);
        } else {
            value = Settings.System.getString(resolver, name);
            savedPhase = (phase + 125) % 128;
        }
        GoogleApiAvailability availability = new GoogleApiAvailability(name, value);
        int next = phase + 99;
        savedPhase = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return availability;
    }

    /**
     * Returns the stored name, and as a side effect rewrites phase and savedPhase, which changes
     * the branches that later calls take.
     */
    public final String getName() {
        int i = phase = (savedPhase + 19) % 128;
        String name = this.name;
        savedPhase = (i + 123) % 128;
        return name;
    }

    /**
     * Collects readSetting results in the set's iteration order. An empty set returns the shared
     * immutable empty list before context is examined. A null context calls the reflective method
     * cached under -1700685849 and then returns an empty list. A name whose read throws is
     * reported and left out, so the list can be shorter than the set. Any Throwable that escapes,
     * including checked ones from reflection, is rethrown through sneakyThrow.
     */
    @NonNull
    public static List<GoogleApiAvailability> readAll(Context context, Set<String> names) {
        try {
            int i = savedPhase + 21;
            phase = i % 128;
            if (i % 2 == 0) {
                names.isEmpty();
                throw null;
            }
            if (names.isEmpty()) {
                return Collections.emptyList();
            }
            if (context == null) {
                // '0' has no mirror character, so getMirror returns it unchanged and seed is 48 -
                // 47 = 1.
                int seed = AndroidCharacter.getMirror('0') - 47;
                Object[] decoded = new Object[1];
                decryptKey("",
                        seed, decoded);
                String message = ((String) decoded[0]).intern();
                // Reflectively resolved method, cached by id
                try {
                    // The argument slots follow the reflected (boolean, String) signature: slot 0
                    // is Boolean.FALSE and slot 1 the decoded message; invoking with a null
                    // receiver requires the target to be static.
                    Object[] args = new Object[2];
                    args[1] = message;
                    args[0] = Boolean.FALSE;
                    Map<Integer, Object> cache = ClassResolver.methodCache;
                    // The cache lookup means class resolution and getMethod run only the first
                    // time this key is used; later calls reuse the stored Method.
                    Object method = cache.get(-1700685849);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ClassResolver.resolveClass(43
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 12327,
                                (char) (35812 - View.MeasureSpec.makeMeasureSpec(0, 0))))
                                .getMethod("ResultCallback", boolean.class, String.class);
                        cache.put(-1700685849, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the target's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the original exception, while a lookup failure
                    // that has no cause is rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                return Collections.emptyList();
            }
            ContentResolver contentResolver = context.getContentResolver();
            ArrayList<GoogleApiAvailability> list = new ArrayList<>();
            // makeMeasureSpec(0, 0) is 0, so seed is 1, the same as in the null-context branch.
            int seed = View.MeasureSpec.makeMeasureSpec(0, 0) + 1;
            Object[] decoded = new Object[1];
            decryptKey("",
                    seed, decoded);
            String message = ((String) decoded[0]).intern();
            try {
                Object[] args = new Object[2];
                args[1] = message;
                args[0] = Boolean.FALSE;
                Map<Integer, Object> cache = ClassResolver.methodCache;
                // A different cache key and a different method name from the null-context call,
                // but the same (boolean, String) argument layout.
                Object method = cache.get(-1850429142);
                if (method == null) {
                    method = ((Class) ClassResolver.resolveClass(42 - TextUtils.lastIndexOf("", '0', 0),
                            12327 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) (Color.red(0) + 35812)))
                            .getMethod("Api$AnyClient", boolean.class, String.class);
                    cache.put(-1850429142, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Iterator<String> iterator = names.iterator();
            while (iterator.hasNext()) {
                int step = phase + 119;
                savedPhase = step % 128;
                Throwable e;
                // The labeled block lets a failed read break out with e set and fall through to
                // the reporting code below, while a successful read reaches continue and skips
                // reporting. Which of the two branches runs depends on the parity of phase + 119.
                readEntry: {
                    if (step % 2 != 0) {
                        String name = iterator.next();
                        try {
                            list.add(readSetting(contentResolver, name));
                        } catch (Exception e1) {
                            e = e1;
                            break readEntry;
                        }
                        try {
                            try {
                                int unused = 83 / 0;
                                continue;
                            } catch (Exception e1) {
                                e = e1;
                            }
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    } else {
                        String name = iterator.next();
                        try {
                            list.add(readSetting(contentResolver, name));
                            continue;
                        } catch (Exception e1) {
                            e = e1;
                        }
                    }
                }
                // complexToFraction(0, 0, 0) yields 0, so the comparison gives 0 and errorSeed is
                // 1.
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int errorSeed = 1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                Object[] errorDecoded = new Object[1];
                decryptKey("",
                        errorSeed, errorDecoded);
                String errorMessage = ((String) errorDecoded[0]).intern();
                // The failure's message becomes the single format argument, passed alongside the
                // exception itself and the decoded message.
                Object[] formatArgs = {e.getMessage()};
                // Reports the failed entry through a reflectively resolved method
                try {
                    // The slots match the (Throwable, boolean, String, Object[]) signature looked
                    // up below; an exception thrown by this reporting call escapes and ends the
                    // whole read.
                    Object[] args = new Object[4];
                    args[3] = formatArgs;
                    args[2] = errorMessage;
                    args[1] = Boolean.FALSE;
                    args[0] = e;
                    Map<Integer, Object> cache = ClassResolver.methodCache;
                    Object method = cache.get(1285446208);
                    if (method == null) {
                        int first = -16777173 - Color.rgb(0, 0, 0);
                        int second = 12326 - ExpandableListView.getPackedPositionChild(0L);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ClassResolver.resolveClass(first, second,
                                (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                + 35812)))
                                .getMethod("isMyIpServiceRunning", Throwable.class, boolean.class, String.class,
                                Object[].class);
                        cache.put(1285446208, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
            }
            int end = savedPhase + 121;
            phase = end % 128;
            if (end % 2 == 0) {
                throw null;
            }
            return list;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the stored value, which may be null, and advances savedPhase; with phase at 1, i is
     * 78, which is even, so the value is returned.
     */
    public final String getValue() {
        int i = phase + 77;
        savedPhase = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Works like readAll but reads Settings.Secure directly instead of going through readSetting,
     * so the Global/System choice does not apply. An empty set returns before context is touched.
     * A null context makes the same reflective call as readAll's null branch in either parity
     * path, and then returns an empty list.
     */
    @NonNull
    public static List<GoogleApiAvailability> readAllOrEmpty(Context context, Set<String> names) {
        try {
            if (names.isEmpty()) {
                List<GoogleApiAvailability> list = Collections.emptyList();
                phase = (savedPhase + 125) % 128;
                return list;
            }
            if (context == null) {
                int i = savedPhase + 45;
                phase = i % 128;
                if (i % 2 == 0) {
                    int seed = 0 - TextUtils.indexOf("", "", 0);
                    Object[] decoded = new Object[1];
                    decryptKey("",
                            seed, decoded);
                    String message = ((String) decoded[0]).intern();
                    try {
                        Object[] args = new Object[2];
                        args[1] = message;
                        args[0] = Boolean.FALSE;
                        Map<Integer, Object> cache = ClassResolver.methodCache;
                        Object method = cache.get(-1700685849);
                        if (method == null) {
                            int first = KeyEvent.getDeadChar(0, 0) + 43;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) ClassResolver.resolveClass(first,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 12327,
                                    (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 35812)))
                                    .getMethod("ResultCallback", boolean.class, String.class);
                            cache.put(-1700685849, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    int seed = TextUtils.indexOf("", "", 0) + 1;
                    Object[] decoded = new Object[1];
                    decryptKey("",
                            seed, decoded);
                    String message = ((String) decoded[0]).intern();
                    try {
                        Object[] args = new Object[2];
                        args[1] = message;
                        args[0] = Boolean.FALSE;
                        Map<Integer, Object> cache = ClassResolver.methodCache;
                        Object method = cache.get(-1700685849);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass(43 - (android.os.Process.myPid() >> 22),
                                    12327 - (ViewConfiguration.getTouchSlop() >> 8),
                                    (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 35812)))
                                    .getMethod("ResultCallback", boolean.class, String.class);
                            cache.put(-1700685849, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                return Collections.emptyList();
            }
            // Unlike the null-context path, this call uses the cache key -1850429142, the one
            // readAll uses before its loop.
            ContentResolver contentResolver = context.getContentResolver();
            ArrayList<GoogleApiAvailability> list = new ArrayList<>();
            int seed = -TextUtils.indexOf("", '0', 0, 0);
            Object[] decoded = new Object[1];
            decryptKey("",
                    seed, decoded);
            String message = ((String) decoded[0]).intern();
            try {
                Object[] args = new Object[2];
                args[1] = message;
                args[0] = Boolean.FALSE;
                Map<Integer, Object> cache = ClassResolver.methodCache;
                Object method = cache.get(-1850429142);
                if (method == null) {
                    method = ((Class) ClassResolver.resolveClass(43 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            TextUtils.indexOf("", "", 0) + 12327,
                            (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 35812)))
                            .getMethod("Api$AnyClient", boolean.class, String.class);
                    cache.put(-1850429142, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Each name is read on its own, so a failure for one name is reported and the
            // remaining names are still read.
            for (String name : names) {
                try {
                    // A missing key returns null, and the entry is still added with that null
                    // value.
                    String value = Settings.Secure.getString(contentResolver, name);
                    list.add(new GoogleApiAvailability(name, value));
                } catch (Exception e) {
                    int errorSeed = -TextUtils.lastIndexOf("", '0', 0);
                    Object[] errorDecoded = new Object[1];
                    decryptKey("",
                            errorSeed, errorDecoded);
                    String errorMessage = ((String) errorDecoded[0]).intern();
                    Object[] formatArgs = {e.getMessage()};
                    try {
                        Object[] args = new Object[4];
                        args[3] = formatArgs;
                        args[2] = errorMessage;
                        args[1] = Boolean.FALSE;
                        args[0] = e;
                        Map<Integer, Object> cache = ClassResolver.methodCache;
                        Object method = cache.get(1285446208);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass(43 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    12327 - ExpandableListView.getPackedPositionGroup(0L),
                                    (char) (Color.green(0) + 35812)))
                                    .getMethod("isMyIpServiceRunning", Throwable.class, boolean.class, String.class,
                                    Object[].class);
                            cache.put(1285446208, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                }
            }
            int end = phase + 111;
            savedPhase = end % 128;
            if (end % 2 != 0) {
                int unused = 7 / 0;
            }
            return list;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Stores both arguments as given, without checks; either may be null.
     */
    public GoogleApiAvailability(String name, String value) {
        this.name = name;
        this.value = value;
    }

    // Decodes an obfuscated string into out[0]
    public static void decryptKey(String encoded, int seed, Object[] out) {
        // A null encoded string is passed on as a null char array to DecodeState.decode.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        DecodeState state = new DecodeState();
        // decode receives the same derived key that is used in the mask below, together with seed.
        // The first four characters of its output act as a repeating key and are left out of the
        // result.
        char[] decoded = DecodeState.decode(keySeed ^ 0xa93afd2231fb041bL, chars, seed);
        // Starting at 4 leaves characters 0..3 untouched, because the loop reads them through
        // index % 4.
        state.index = 4;
        while (true) {
            int index = state.index;
            if (index >= decoded.length) {
                break;
            }
            int counter = decodeCounter = (decodeStep + 39) % 128;
            int offset = state.offset = index - 4;
            // Each character from index 4 on is XORed with one of the first four characters (index
            // % 4) and with offset times the key, with the char cast keeping only the low 16 bits.
            // At index 4 the offset is 0, so only decoded[0] applies; at index 5 it is decoded[1]
            // together with the key multiplied by 1.
            decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ offset * (keySeed ^ 0xa93afd2231fb041bL));
            index++;
            state.index = index;
            decodeStep = (counter + 93) % 128;
        }
        // Skipping the four key characters means a decoded array of length n gives n - 4
        // characters; out needs at least one slot.
        out[0] = new String(decoded, 4, decoded.length - 4);
    }

    /**
     * The cast to the type variable is unchecked and erased at runtime, so the original object is
     * thrown without wrapping. The RuntimeException return type lets callers write throw
     * sneakyThrow(...) so the compiler treats that path as ending there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
