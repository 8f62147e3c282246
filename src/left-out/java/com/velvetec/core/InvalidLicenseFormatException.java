/*
 * Turns a JSONObject into an instance holding a string, two longs, a capped int and a sorted int
 * list, but only when a range check passes. parse first requires a non-empty string from
 * readString. It then asks hasValidRange whether an int returned by a reflectively loaded static
 * method lies within optional bounds from the JSON. Only after that does it fill the other fields
 * through readLongA, readLongB, readIntClamped and parseIntList. Every JSON key is built at run
 * time by decode from the static tables. The public static counters are shared by all methods, and
 * branch choices depend on the parity of their updates, so results depend on earlier calls.
 */
package com.velvetec.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;

import com.velvetec.internal.DecodeState;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

/**
 * A plain data holder, not a Throwable. parse creates instances, and each getter also advances the
 * shared counters.
 */
public final class InvalidLicenseFormatException {

    // State counters used by the string decoder.
    public static int decodeRoundCounter;
    public static int decodeStepCounter = 1;

    // Keys into the encoded string tables.
    public static int charBase = -1251586176;
    /**
     * decode XORs both values with the same 64-bit constant and truncates them to int. charBase
     * offsets the first character of a decoded string, and indexBase offsets every table index.
     */
    public static int indexBase = -543093038;

    // Control-flow state counters.
    public static int secondaryCounter = 1;
    /**
     * Each update sets one counter to (the other counter + a constant) % 128. Because the
     * constants are positive, the counters stay in 0..127 unless something outside this code
     * assigns them.
     */
    public static int primaryCounter;

    /**
     * decode reads this table instead of encodedBytes only when encodedBytes is null. Its entries
     * are XORed with the same constant as the byte table.
     */
    public static short[] encodedShorts;
    /**
     * decode XORs this value and adds it to every length seed and to any length read from a table.
     */
    public static int lengthOffset = 2081220630;
    /**
     * decode reads key characters from this table backwards. Each entry is XORed with the 64-bit
     * constant before use.
     */
    public static byte[] encodedBytes = {9, -30, 29, -25, -21, 26, 9, -24, -29, 13, -29, -18, -25, 20, -26, -22, 12, -12,
            22, -32, 28, -19, 13, -2, 0, -9, 24, 9, 56, -32, 20, -21, 23, -23, 17, 24, -21, 23, -24, 29, -28, 22, -30,
            25, -19, 20, 28, -23, -25, 30, -18, 25, 21, -9, 15, -20, 22, -30, 25, -19, 20, 28, -23, -25, 30, -18, 25,
            21, -9, 30, 22, -30, -32, 28, -19, 13, -2, 0, -19, 31, 25, 29, -9, -29, 14, -22, -29, 9, -14, 0, -21, 19,
            -32, -19, 19, -29, 29, 30, 22, -21, 19, -13, 28, 21, -23, 30, 29, 18, -9, -29, 14, -22, -29, 9, -14, 11,
            -28, -19, 19, -21, 11, -21, 19, -13, 28, 21, -23, 30, 29, 18, -9, -29, 14, -22, -29, 9, -14, 0, -13, 30,
            -31, 30, 20, 24, 24, 24, 24, 24, 24, 24, 24};

    /**
     * Set from readLongA. It is 0 when the key is missing or its value cannot be read as a long.
     */
    public long longFieldA;
    /**
     * Set from readLongB. It holds the JSON value only when that value is at least 10000;
     * otherwise it is 0 or 1.
     */
    public long longFieldB;
    /**
     * Set from parseIntList: distinct non-negative ints in ascending order. It is null when the
     * key is absent, the text is empty, or any entry is negative or not an integer.
     */
    @Nullable
    public int[] intList;
    /**
     * Set from readIntClamped, always within 0..1000000.
     */
    public int intField;
    /**
     * Set from readString. parse returns null when this string is empty.
     */
    public String stringField;

    public InvalidLicenseFormatException() {
    }

    /**
     * The argument is ignored. parse uses this constructor.
     */
    public InvalidLicenseFormatException(int ignored) {
    }

    /**
     * Fills an instance in stages and returns null only when readString yields an empty string, or
     * when the range check fails on the odd-step branch. If any reader throws, the catch returns
     * the instance with whatever fields were already set.
     */
    @Nullable
    public static InvalidLicenseFormatException parse(JSONObject licenseJson) {
        InvalidLicenseFormatException invalidLicenseFormatException = new InvalidLicenseFormatException(0);
        try {
            // The assignment inside the test stores the string on the instance before the
            // emptiness check. That way, every later return of the instance carries it.
            if (TextUtils.isEmpty(invalidLicenseFormatException.stringField = readString(licenseJson))) {
                primaryCounter = (secondaryCounter + 109) % 128;
                return null;
            }
        } catch (Exception e) {
            return invalidLicenseFormatException;
        }
        // The parity of this step picks the branch. For example, primaryCounter 0 gives 73, which
        // is odd, so the full read runs; primaryCounter 1 gives 74, which is even.
        int step = primaryCounter + 73;
        secondaryCounter = step % 128;
        int parity = step % 2;
        try {
            if (parity != 0) {
                // The four readers run only after the range check passes, in this order. Each
                // reader catches its own JSON errors and falls back to a default.
                if (hasValidRange(licenseJson)) {
                    invalidLicenseFormatException.longFieldA = readLongA(licenseJson);
                    invalidLicenseFormatException.longFieldB = readLongB(licenseJson);
                    invalidLicenseFormatException.intField = readIntClamped(licenseJson);
                    invalidLicenseFormatException.intList = parseIntList(licenseJson);
                    return invalidLicenseFormatException;
                }
                primaryCounter = (secondaryCounter + 109) % 128;
                return null;
            }
            // On the even branch the range result is discarded. Control then reaches the catch
            // below, which returns the instance with only stringField set.
            hasValidRange(licenseJson);
        } catch (Exception e) {
            return invalidLicenseFormatException;
        }
        try {
            throw null;
        } catch (Exception e) {
            return invalidLicenseFormatException;
        }
    }

    /**
     * Checks the int from a reflective static call against an inclusive lower bound and upper
     * bound. Either bound may be absent. Both present means lower <= v <= upper; only the upper
     * means v <= upper; only the lower means v >= lower; neither means true. A bound that is
     * present but not an int, or a failing call with an Exception cause, gives false.
     */
    public static boolean hasValidRange(JSONObject jSONObject) {
        try {
            try {
                // Each argument is a constant plus a platform-call term. decode combines the five
                // values into the key string and stores it in out[0].
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int firstChar = 915757278 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                byte xorKey = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
                int start = TextUtils.indexOf("", "", 0, 0) + 1548884317;
                int length = ImageFormat.getBitsPerPixel(0) + 3;
                short shift = (short) (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] out = new Object[1];
                decode(firstChar, xorKey, start, length, shift, out);
                // Each bound key is tested with has before getInt. getInt throws on a missing key,
                // and the catch would turn a merely absent bound into false.
                if (jSONObject.has(((String) out[0]).intern())) {
                    int firstChar2 = 915757278 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    byte xorKey2 = (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    int start2 = KeyEvent.keyCodeFromString("") + 1548884332;
                    int length2 = 2 - (ViewConfiguration.getTouchSlop() >> 8);
                    short shift2 = (short) View.MeasureSpec.getSize(0);
                    Object[] out2 = new Object[1];
                    decode(firstChar2, xorKey2, start2, length2, shift2, out2);
                    if (jSONObject.has(((String) out2[0]).intern())) {
                        int firstChar3 = 915757278 - View.resolveSize(0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        byte xorKey3 = (byte) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        int start3 = 1548884317 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int length3 = 1 - MotionEvent.axisFromString("");
                        short shift3 = (short) (ViewConfiguration.getTapTimeout() >> 16);
                        Object[] out3 = new Object[1];
                        decode(firstChar3, xorKey3, start3, length3, shift3, out3);
                        // The lower bound uses a key built from base 1548884317 and the upper
                        // bound one from base 1548884332. The later branches check keys built from
                        // the same bases.
                        int lowerBound = jSONObject.getInt(((String) out3[0]).intern());
                        int firstChar4 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 915757278;
                        byte xorKey4 = (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int start4 = 1548884332 - KeyEvent.normalizeMetaState(0);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int length4 = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 2;
                        short shift4 = (short) TextUtils.getTrimmedLength("");
                        Object[] out4 = new Object[1];
                        decode(firstChar4, xorKey4, start4, length4, shift4, out4);
                        int upperBound = jSONObject.getInt(((String) out4[0]).intern());
                        int currentValue;
                        try {
                            // The Method is looked up once and cached in the shared
                            // ReflectionCache.methodCache under -587239606. All three branches use
                            // that same cache key, so whichever runs first fills the cache for the
                            // others.
                            Map<Integer, Object> cache = com.velvetec.client.ReflectionCache.methodCache;
                            Object method = cache.get(-587239606);
                            if (method == null) {
                                // The class comes from ReflectionCache.loadClass with three
                                // computed arguments. getMethod with a null parameter list selects
                                // a method that takes no arguments.
                                method = ((Class) com.velvetec.client.ReflectionCache.loadClass(TextUtils.indexOf("",
                                        '0', 0, 0) + 37, 6335 - (android.os.Process.myPid() >> 22),
                                        (char) Color.blue(0))).getMethod("Api$AnyClient", null);
                                cache.put(-587239606, method);
                            }
                            // invoke with a null receiver and null arguments calls a static
                            // no-argument method. The cast unboxes the result, so a null return
                            // throws NullPointerException, which ends as false.
                            currentValue = (Integer) ((Method) method).invoke(null, null);
                        } catch (Throwable t) {
                            // Reflection wraps a failure of the target in
                            // InvocationTargetException, so rethrowing getCause exposes the real
                            // failure. An Exception cause reaches the catch that returns false. An
                            // Error cause reaches the outermost catch.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // Both bounds are inclusive. With lower 5 and upper 10, the values 5 and
                        // 10 pass and 11 fails.
                        return lowerBound <= currentValue && currentValue <= upperBound;
                    }
                }
                // Control reaches here when the first bound key is missing, or when the first is
                // present but the second is missing. Re-testing the first key tells these two
                // cases apart.
                int firstChar2 = View.getDefaultSize(0, 0) + 915757278;
                byte xorKey2 = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int start2 = 1548884317 - KeyEvent.keyCodeFromString("");
                int length2 = TextUtils.lastIndexOf("", '0', 0) + 3;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                short shift2 = (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                Object[] out2 = new Object[1];
                decode(firstChar2, xorKey2, start2, length2, shift2, out2);
                // The lower key is absent, so the only remaining restriction is an upper bound.
                if (!jSONObject.has(((String) out2[0]).intern())) {
                    int firstChar3 = 915757278 - Color.red(0);
                    byte xorKey3 = (byte) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int start3 = (ViewConfiguration.getTouchSlop() >> 8) + 1548884332;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int length3 = 3 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    short shift3 = (short) View.MeasureSpec.getMode(0);
                    Object[] out3 = new Object[1];
                    decode(firstChar3, xorKey3, start3, length3, shift3, out3);
                    if (!jSONObject.has(((String) out3[0]).intern())) {
                        // Neither bound key exists, so no restriction applies.
                        return true;
                    }
                    int firstChar4 = (ViewConfiguration.getTouchSlop() >> 8) + 915757278;
                    byte xorKey4 = (byte) (TextUtils.lastIndexOf("", '0', 0) + 1);
                    float minVolume = AudioTrack.getMinVolume();
                    int start4 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1548884332;
                    int length4 = 2 - (ViewConfiguration.getEdgeSlop() >> 16);
                    short shift4 = (short) ExpandableListView.getPackedPositionGroup(0L);
                    Object[] out4 = new Object[1];
                    decode(firstChar4, xorKey4, start4, length4, shift4, out4);
                    int upperBound = jSONObject.getInt(((String) out4[0]).intern());
                    int currentValue;
                    try {
                        Map<Integer, Object> cache = com.velvetec.client.ReflectionCache.methodCache;
                        Object method = cache.get(-587239606);
                        if (method == null) {
                            method = ((Class) com.velvetec.client.ReflectionCache.loadClass(36
                                    - TextUtils.indexOf("", "", 0, 0), View.resolveSize(0, 0) + 6335,
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("Api$AnyClient", null);
                            cache.put(-587239606, method);
                        }
                        currentValue = (Integer) ((Method) method).invoke(null, null);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // Upper-only case: with an upper bound of 10, the value 10 passes and 11
                    // fails.
                    if (currentValue > upperBound) {
                        return false;
                    }
                    secondaryCounter = (primaryCounter + 81) % 128;
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
            // Only the lower bound is present.
            secondaryCounter = (primaryCounter + 37) % 128;
            try {
                int firstChar = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 915757278;
                byte xorKey = (byte) ExpandableListView.getPackedPositionGroup(0L);
                int start = 1548884317 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                int length = (android.os.Process.myTid() >> 22) + 2;
                short shift = (short) (android.os.Process.myPid() >> 22);
                Object[] out = new Object[1];
                decode(firstChar, xorKey, start, length, shift, out);
                int lowerBound = jSONObject.getInt(((String) out[0]).intern());
                int currentValue;
                try {
                    Map<Integer, Object> cache = com.velvetec.client.ReflectionCache.methodCache;
                    Object method = cache.get(-587239606);
                    if (method == null) {
                        method = ((Class) com.velvetec.client.ReflectionCache.loadClass(View.resolveSize(0, 0) + 36,
                                ExpandableListView.getPackedPositionChild(0L) + 6336,
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("Api$AnyClient", null);
                        cache.put(-587239606, method);
                    }
                    currentValue = (Integer) ((Method) method).invoke(null, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Lower-only case: with a lower bound of 5, the value 4 fails and 5 or more
                // passes.
                if (lowerBound > currentValue) {
                    return false;
                }
            } catch (Exception e) {
                return false;
            }
            primaryCounter = (secondaryCounter + 119) % 128;
            return true;
        } catch (Throwable t) {
            // Catches Throwables that the inner Exception catches let through, such as an Error
            // raised as the cause of a reflective failure. sneakyThrow rethrows them unchanged to
            // the caller.
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads one JSON string, splits it on a decoded separator, and returns its distinct
     * non-negative integers in ascending order. Parts "3", "1", "3" give {1, 3}. A part "-2" makes
     * the whole result null.
     */
    @Nullable
    public static int[] parseIntList(JSONObject jSONObject) {
        int[] values = null;
        int index = 0;
        try {
            int firstChar = 915757257 - (android.os.Process.myTid() >> 22);
            byte xorKey = (byte) (android.os.Process.myPid() >> 22);
            int start = 1548884278 - (ViewConfiguration.getTapTimeout() >> 16);
            int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 15;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            short shift = (short) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            Object[] out = new Object[1];
            decode(firstChar, xorKey, start, length, shift, out);
            // A missing key leaves values null without any exception.
            boolean has = jSONObject.has(((String) out[0]).intern());
            if (has) {
                secondaryCounter = (primaryCounter + 25) % 128;
                int firstChar2 = 915757256 - android.os.Process.getGidForName("");
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                byte xorKey2 = (byte) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                int start2 = TextUtils.getOffsetAfter("", 0) + 1548884278;
                int length2 = Color.argb(0, 0, 0, 0) + 15;
                short shift2 = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
                Object[] out2 = new Object[1];
                decode(firstChar2, xorKey2, start2, length2, shift2, out2);
                // The string is fetched once to test for emptiness and again for splitting. An
                // empty string leaves the result null.
                boolean empty = TextUtils.isEmpty(jSONObject.getString(((String) out2[0]).intern()));
                if (!empty) {
                    primaryCounter = (secondaryCounter + 47) % 128;
                    int firstChar3 = 915757257 - ExpandableListView.getPackedPositionGroup(0L);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    byte xorKey3 = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                    int start3 = TextUtils.indexOf("", "", 0) + 1548884278;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int length3 = 16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    short shift3 = (short) ExpandableListView.getPackedPositionGroup(0L);
                    Object[] out3 = new Object[1];
                    decode(firstChar3, xorKey3, start3, length3, shift3, out3);
                    String string = jSONObject.getString(((String) out3[0]).intern());
                    int firstChar4 = 915757251 - TextUtils.lastIndexOf("", '0');
                    byte xorKey4 = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
                    int start4 = 1548884306 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    int length4 = -12 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    short shift4 = (short) Color.alpha(0);
                    Object[] out4 = new Object[1];
                    decode(firstChar4, xorKey4, start4, length4, shift4, out4);
                    // String.split treats the separator as a regular expression and drops trailing
                    // empty parts. A leading or doubled separator still produces an empty part,
                    // and parseInt then throws, so the result becomes null.
                    String[] parts = string.split(((String) out4[0]).intern());
                    // parts is empty only when the text consists solely of separators. In that
                    // case values stays null.
                    if (parts.length > 0) {
                        ArrayList<Integer> list = new ArrayList<>();
                        for (String part : parts) {
                            int parsed = Integer.parseInt(part);
                            // One negative entry discards the whole list rather than being
                            // skipped.
                            if (parsed < 0) {
                                return null;
                            }
                            // contains does a linear scan by value, so the first occurrence of
                            // each number is kept and later repeats are ignored.
                            if (!list.contains(parsed)) {
                                list.add(Integer.valueOf(parsed));
                            }
                        }
                        // The sorted boxed list is copied into an array of exactly its size, in
                        // ascending order.
                        Collections.sort(list);
                        int[] sorted = new int[list.size()];
                        while (index < list.size()) {
                            primaryCounter = (secondaryCounter + 117) % 128;
                            sorted[index] = list.get(index).intValue();
                            index++;
                        }
                        values = sorted;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure gives null rather than a partial list, whether a JSONException, a
            // NumberFormatException or a missing value.
            values = null;
        }
        int step = primaryCounter + 3;
        secondaryCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return values;
    }

    /**
     * Returns the long at its decoded key. It returns 0 when the key is missing, the read throws,
     * or the value is not numeric.
     */
    public static long readLongA(JSONObject jSONObject) {
        primaryCounter = (secondaryCounter + 113) % 128;
        long value = 0L;
        try {
            int firstChar = 915757265 - Color.green(0);
            byte xorKey = (byte) (ViewConfiguration.getTapTimeout() >> 16);
            int start = Drawable.resolveOpacity(0, 0) + 1548884347;
            int length = Color.argb(0, 0, 0, 0) + 15;
            short shift = (short) (-1 - TextUtils.indexOf("", '0', 0));
            Object[] out = new Object[1];
            decode(firstChar, xorKey, start, length, shift, out);
            // Testing has first means a missing key gives 0 without raising an exception.
            if (!jSONObject.has(((String) out[0]).intern())) {
                return value;
            }
        } catch (Exception e) {
            return value;
        }
        primaryCounter = (secondaryCounter + 63) % 128;
        try {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int firstChar = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 915757264;
            long uptimeMillis = SystemClock.uptimeMillis();
            byte xorKey = (byte) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            int start = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1548884347;
            int length = TextUtils.lastIndexOf("", '0') + 16;
            short shift = (short) (-1 - TextUtils.indexOf("", '0', 0));
            Object[] out = new Object[1];
            decode(firstChar, xorKey, start, length, shift, out);
            value = jSONObject.getLong(((String) out[0]).intern());
        } catch (Exception e) {
            return value;
        }
        secondaryCounter = (primaryCounter + 39) % 128;
        return value;
    }

    /**
     * Returns the long at its key when that value is 10000 or more. A missing key or a failed read
     * gives 0. A smaller value falls through, and the result is then 1 or 0 by the parity of
     * secondaryCounter + 67. For example, secondaryCounter 0 gives 67, which is odd, so 1.
     */
    public static long readLongB(JSONObject jSONObject) {
        secondaryCounter = (primaryCounter + 119) % 128;
        long value = 0L;
        try {
            int firstChar = 915757279 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            byte xorKey = (byte) (android.os.Process.myPid() >> 22);
            int start = TextUtils.getOffsetAfter("", 0) + 1548884375;
            int length = TextUtils.indexOf("", "", 0, 0) + 5;
            short shift = (short) ExpandableListView.getPackedPositionGroup(0L);
            Object[] out = new Object[1];
            decode(firstChar, xorKey, start, length, shift, out);
            if (!jSONObject.has(((String) out[0]).intern())) {
                return value;
            }
            int firstChar2 = (byte) KeyEvent.getModifierMetaStateMask() + 915757280;
            byte xorKey2 = (byte) TextUtils.getOffsetAfter("", 0);
            int start2 = TextUtils.indexOf("", "", 0, 0) + 1548884375;
            float pointLength = PointF.length(0.0F, 0.0F);
            int length2 = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 5;
            short shift2 = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] out2 = new Object[1];
            decode(firstChar2, xorKey2, start2, length2, shift2, out2);
            long parsed = jSONObject.getLong(((String) out2[0]).intern());
            // Exactly 10000 is returned, while 9999 is not.
            if (parsed >= 10000L) {
                return parsed;
            }
        } catch (Exception e) {
            return value;
        }
        int step = secondaryCounter + 67;
        primaryCounter = step % 128;
        if (step % 2 != 0) {
            value = 1L;
        }
        return value;
    }

    /**
     * Reads an int and limits it to 0..1000000. For example, 42 stays 42, -5 gives 0 and 2500000
     * gives 1000000. A missing key or an unreadable value gives 0.
     */
    public static int readIntClamped(JSONObject jSONObject) {
        int result = 0;
        int parsed;
        try {
            int firstChar = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 915757259;
            byte xorKey = (byte) (ImageFormat.getBitsPerPixel(0) + 1);
            int start = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1548884393;
            int length = (android.os.Process.myTid() >> 22) + 15;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            short shift = (short) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            Object[] out = new Object[1];
            decode(firstChar, xorKey, start, length, shift, out);
            if (!jSONObject.has(((String) out[0]).intern())) {
                primaryCounter = (secondaryCounter + 107) % 128;
                return result;
            }
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int firstChar2 = 915757259 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            byte xorKey2 = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
            int start2 = 1548884393 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int length2 = 15 - Color.alpha(0);
            short shift2 = (short) TextUtils.getCapsMode("", 0, 0);
            Object[] out2 = new Object[1];
            decode(firstChar2, xorKey2, start2, length2, shift2, out2);
            parsed = jSONObject.getInt(((String) out2[0]).intern());
        } catch (Exception e) {
            return result;
        }
        // Negative values give 0 rather than being clamped to their magnitude.
        if (parsed < 0) {
            primaryCounter = (secondaryCounter + 97) % 128;
            return result;
        }
        // The cap is stored before the comparison, so every path that leaves after this point
        // without reassigning result returns 1000000.
        result = 1000000;
        if (parsed <= 1000000) {
            result = parsed;
        } else {
            // Above the cap, both parities return 1000000. An odd step falls through to the return
            // at the end, and an even step returns from the catch with result already set to the
            // cap.
            int step = primaryCounter + 59;
            secondaryCounter = step % 128;
            if (step % 2 == 0) {
                try {
                    throw null;
                } catch (Exception e) {
                    return result;
                }
            }
        }
        primaryCounter = (secondaryCounter + 107) % 128;
        return result;
    }

    @Nullable
    public static JSONObject validateObject(JSONObject jSONObject) {
        try {
            if (TextUtils.isEmpty(readString(jSONObject))) {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
        secondaryCounter = (primaryCounter + 37) % 128;
        try {
            if (!hasValidRange(jSONObject)) {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
        int step = secondaryCounter + 53;
        primaryCounter = step % 128;
        if (step % 2 == 0) {
            return jSONObject;
        }
        try {
            throw null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns stringField and advances both shared counters. Calling a getter therefore changes
     * which branch later parse or reader calls take.
     */
    public final String getStringField() {
        int step = primaryCounter + 61;
        int next = step % 128;
        secondaryCounter = next;
        String value;
        if (step % 2 == 0) {
            value = this.stringField;
            int trap = 51 / 0;
        } else {
            value = this.stringField;
        }
        next += 89;
        primaryCounter = next % 128;
        return value;
    }

    /**
     * Returns longFieldA. Both assignments go to primaryCounter, so only the second,
     * secondaryCounter + 21, remains.
     */
    public final long getLongFieldA() {
        int current = secondaryCounter;
        int step = current + 121;
        primaryCounter = step % 128;
        long value;
        if (step % 2 != 0) {
            value = this.longFieldA;
            int trap = 56 / 0;
        } else {
            value = this.longFieldA;
        }
        current += 21;
        primaryCounter = current % 128;
        return value;
    }

    /**
     * Returns longFieldB and advances only secondaryCounter.
     */
    public final long getLongFieldB() {
        int current = primaryCounter;
        long value = this.longFieldB;
        secondaryCounter = (current + 19) % 128;
        return value;
    }

    /**
     * Returns intField and sets secondaryCounter twice, ending at (primaryCounter + 134) % 128.
     */
    public final int getIntValue() {
        int current = primaryCounter;
        int step = current + 15;
        secondaryCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        int value = this.intField;
        current += 119;
        secondaryCounter = current % 128;
        if (current % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Returns the stored array itself, not a copy, so changing its entries changes this instance's
     * list.
     */
    @Nullable
    public final int[] getIntList() {
        int current = primaryCounter;
        int[] values = this.intList;
        secondaryCounter = (current + 57) % 128;
        return values;
    }

    /**
     * Returns the JSON string at its decoded key. It returns "" when the key is missing, the value
     * is empty, or any read throws.
     */
    public static String readString(JSONObject jSONObject) {
        String str = "";
        // Every return path ends with secondaryCounter at (primaryCounter + 45) % 128, because the
        // last assignment before each return uses that formula.
        secondaryCounter = (primaryCounter + 19) % 128;
        try {
            int firstChar = 915757274 - TextUtils.indexOf("", '0', 0);
            byte xorKey = (byte) Color.argb(0, 0, 0, 0);
            int start = 1548884307 - TextUtils.getOffsetAfter("", 0);
            int length = -3 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            short shift = (short) (TextUtils.indexOf("", '0', 0, 0) + 1);
            Object[] out = new Object[1];
            decode(firstChar, xorKey, start, length, shift, out);
            if (!jSONObject.has(((String) out[0]).intern())) {
                // Only the second of these two assignments has any effect.
                secondaryCounter = (primaryCounter + 97) % 128;
                secondaryCounter = (primaryCounter + 45) % 128;
                return str;
            }
        } catch (Exception e) {
            secondaryCounter = (primaryCounter + 45) % 128;
            return str;
        }
        secondaryCounter = (primaryCounter + 115) % 128;
        try {
            int firstChar = 915757274 - ExpandableListView.getPackedPositionChild(0L);
            byte xorKey = (byte) (-1 - TextUtils.indexOf("", '0', 0));
            int start = 1548884307 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int length = Color.blue(0) - 3;
            short shift = (short) Color.alpha(0);
            Object[] out = new Object[1];
            decode(firstChar, xorKey, start, length, shift, out);
            // The value is fetched once to test it and again to return it. An empty value keeps
            // str as "".
            if (!TextUtils.isEmpty(jSONObject.getString(((String) out[0]).intern()))) {
                int firstChar2 = View.MeasureSpec.getMode(0) + 915757275;
                byte xorKey2 = (byte) (ExpandableListView.getPackedPositionChild(0L) + 1);
                int start2 = Color.argb(0, 0, 0, 0) + 1548884307;
                int length2 = TextUtils.indexOf("", "", 0, 0) - 3;
                short shift2 = (short) (TextUtils.lastIndexOf("", '0') + 1);
                Object[] out2 = new Object[1];
                decode(firstChar2, xorKey2, start2, length2, shift2, out2);
                str = jSONObject.getString(((String) out2[0]).intern());
            }
        } catch (Exception e) {
            secondaryCounter = (primaryCounter + 45) % 128;
            return str;
        }
        secondaryCounter = (primaryCounter + 97) % 128;
        secondaryCounter = (primaryCounter + 45) % 128;
        return str;
    }

    /**
     * Decodes a string from the encoded tables and stores it in out[0].
     */
    public static void decode(int firstChar, byte xorKey, int sourceIndex, int lengthSeed, short shift, Object[] out) {
        // The state object carries the read index, the loop position, and the previous and current
        // characters between loop rounds.
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        // The effective length is the seed plus the XOR-derived lengthOffset. A computed length of
        // exactly -1 means the real length is stored in the table at sourceIndex.
        int length = lengthSeed + (int) (lengthOffset ^ 0xd5e875c17c0ce818L);
        int lengthFromTable;
        if (length == -1) {
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        // Table-length case: the entry at the indexBase-derived position plus sourceIndex is XORed
        // and offset by lengthOffset to give the real length.
        if (lengthFromTable != 0) {
            decodeStepCounter = (decodeRoundCounter + 77) % 128;
            // This XORed copy is used only for its null test. The length read below XORs the
            // original table again.
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                int count = bytes.length;
                byte[] copy = new byte[count];
                for (int i = 0; i < count; i++) {
                    decodeRoundCounter = (decodeStepCounter + 15) % 128;
                    copy[i] = (byte) (int) (bytes[i] ^ 0xd5e875c17c0ce818L);
                }
                bytes = copy;
            }
            if (bytes != null) {
                length = (byte) ((byte) (int) (encodedBytes[(int) (indexBase
                        ^ 0xd5e875c17c0ce818L) + sourceIndex] ^ 0xd5e875c17c0ce818L)
                        + (int) (lengthOffset ^ 0xd5e875c17c0ce818L));
                decodeRoundCounter = (decodeStepCounter + 45) % 128;
            } else {
                length = (short) ((short) (int) (encodedShorts[(int) (indexBase
                        ^ 0xd5e875c17c0ce818L) + sourceIndex] ^ 0xd5e875c17c0ce818L)
                        + (int) (lengthOffset ^ 0xd5e875c17c0ce818L));
            }
        }
        // A length of zero or less skips decoding, so out[0] receives the empty string.
        if (length > 0) {
            // Characters are read backwards from this index. With a stored length, lengthFromTable
            // shifts the range by one so the length entry itself is never read as a character.
            // Either way, length - 1 entries are used.
            state.index = sourceIndex + length - 2 + (int) (indexBase ^ 0xd5e875c17c0ce818L) + lengthFromTable;
            // The first character needs no table entry: it is the charBase-derived value plus
            // firstChar.
            builder.append(state.current = (char) ((int) (charBase ^ 0xd5e875c17c0ce818L) + firstChar));
            state.previous = state.current;
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                int step = decodeStepCounter + 13;
                decodeRoundCounter = step % 128;
                int count;
                byte[] copy;
                int i;
                if (step % 2 != 0) {
                    count = bytes.length;
                    copy = new byte[count];
                    i = 1;
                } else {
                    count = bytes.length;
                    copy = new byte[count];
                    i = 0;
                }
                for (; i < count; i++) {
                    copy[i] = (byte) (int) (bytes[i] ^ 0xd5e875c17c0ce818L);
                }
                bytes = copy;
            }
            int useBytes;
            // useBytes picks the byte table when one exists; otherwise the short table is read.
            if (bytes != null) {
                decodeRoundCounter = (decodeStepCounter + 51) % 128;
                useBytes = 1;
            } else {
                useBytes = 0;
            }
            // The position starts at 1 because the first character is already appended, so the
            // loop adds length - 1 more characters.
            state.position = 1;
            while (state.position < length) {
                int step = (decodeRoundCounter + 17) % 128;
                decodeStepCounter = step;
                char previous;
                short shifted;
                int next;
                if ((useBytes ^ 1) != 0) {
                    // Each character is the previous one plus ((entry + shift) XOR xorKey), with
                    // the index moving down one per step. For example, previous 97 with entry 3,
                    // shift 0 and key 0 gives 100.
                    short value = (short) (int) (encodedShorts[state.index--] ^ 0xd5e875c17c0ce818L);
                    previous = state.previous;
                    shifted = (short) (value + shift);
                    next = previous + (shifted ^ xorKey);
                } else {
                    step += 53;
                    decodeRoundCounter = step % 128;
                    if (step % 2 != 0) {
                        byte value = (byte) (int) (encodedBytes[state.index] ^ 0xd5e875c17c0ce818L);
                        next = state.previous * ((byte) (value + shift) | xorKey);
                    } else {
                        // Same rule as the short path, but the sum is cast to byte before the XOR,
                        // so each step changes the character by at most -128..127.
                        byte value = (byte) (int) (encodedBytes[state.index--] ^ 0xd5e875c17c0ce818L);
                        previous = state.previous;
                        shifted = (byte) (value + shift);
                        next = previous + (shifted ^ xorKey);
                    }
                }
                state.current = (char) next;
                builder.append(state.current);
                state.previous = state.current;
                state.position++;
            }
        }
        // out[0] is always assigned, even to an empty string, so callers can cast it to String and
        // call intern without a null check.
        out[0] = builder.toString();
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased at run time, so the original
        // throwable is thrown unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(t) without declaring the checked type.
        throw (T) thrown;
    }
}
