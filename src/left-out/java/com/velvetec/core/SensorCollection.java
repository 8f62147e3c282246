/*
 * Builds a list of the device's sensors whose name or vendor matches caller-supplied keywords,
 * recording each match's name, vendor and type. findSensors takes a system service whose name
 * comes from decipher, lists every sensor, filters them and fills a new SensorCollection;
 * sensorTypeName supplies the type text when the sensor gives no string type. Strings come from
 * two decoders, decipher and decodeString, which read the static cipherKeys and stringKey. Failure
 * paths (null service, null list, any Exception) call static methods found by reflection, cache
 * them by integer id in ClassResolver.methodCache, and then return null. The static counters are
 * shared by all calls and rewritten modulo 128 throughout.
 */
package com.velvetec.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.VisibleForTesting;

import com.velvetec.internal.DecodeCursor;
import com.velvetec.internal.FeistelState;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Result holder: sensorCount is the total number of sensors seen and sensors holds only the
 * keyword matches, so the two can differ.
 */
public final class SensorCollection {
    /**
     * These four counters are public, static and unsynchronized, so every instance and thread
     * shares them; each write reduces a sum modulo 128.
     */
    public static int decodeCounter;
    public static int decodeSeed = 1;
    public static int flowCounter;
    public static int flowSeed = 1;
    /**
     * Each entry is XORed with a 64-bit constant and cut to its low 32 bits inside decipher before
     * use as a round key.
     */
    public static int[] cipherKeys = {};
    /**
     * decodeString XORs this with another constant to form the mask applied to every char.
     */
    public static long stringKey = 876287506553858063L;
    /**
     * Set from the unfiltered sensor list, so it counts sensors that did not match any keyword
     * too.
     */
    public int sensorCount;
    /**
     * Filled by findSensors through getSensors, which hands back this same list object.
     */
    public List<SensorInfo> sensors = new ArrayList<>();

    @SuppressLint("NewApi")
    public static SensorCollection findSensors(Context context, String keyword) {
        try {
            int i = flowCounter + 27;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                int i1 = 11 / 0;
                if (context == null) {
                    return null;
                }
            } else if (context == null) {
                return null;
            }
            try {
                Object[] serviceName = new Object[1];
                // The length argument works out to 6: getThreadPriority gives -20..19, so adding
                // 20 gives 0..39 and shifting right by 6 gives 0.
                decipher(new int[]{-1500503829, -742423828, 1253123691, 1750628533},
                        6 - (android.os.Process.getThreadPriority(0) + 20 >> 6), serviceName);
                // The deciphered name is passed to getSystemService and the result cast to
                // SensorManager; a different service type here would throw ClassCastException,
                // which the Exception handler below catches.
                SensorManager sensorManager = (SensorManager) context.getSystemService(((String) serviceName[0]).intern());
                // Null-manager path: report through a reflected method, then return null instead
                // of a collection.
                if (sensorManager == null) {
                    Object[] objArr = new Object[1];
                    decodeString("", 20680 - TextUtils.lastIndexOf("", '0', 0), objArr);
                    String intern = ((String) objArr[0]).intern();
                    try {
                        Object[] args = {intern};
                        Map<Integer, Object> cache = com.velvetec.client.ClassResolver.methodCache;
                        // Cache lookup by integer id; on a miss the class is loaded and the method
                        // resolved once, then stored so later calls skip the reflection lookup.
                        Object method = cache.get(1175808230);
                        if (method == null) {
                            int classId = 43 - (ViewConfiguration.getTouchSlop() >> 8);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) com.velvetec.client.ClassResolver.loadClass(classId,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 5789,
                                    (char) (-1 - ImageFormat.getBitsPerPixel(0))))
                                    .getMethod("", String.class);
                            cache.put(1175808230, method);
                        }
                        ((Method) method).invoke(null, args);
                        return null;
                    } catch (Throwable th) {
                        // Method.invoke wraps exceptions thrown by the target, so the cause is
                        // unwrapped and rethrown, letting callers see the target's own exception.
                        Throwable cause = th.getCause();
                        throw (cause != null ? cause : th);
                    }
                }
                Object[] objArr2 = new Object[1];
                decipher(new int[]{}, 33 - ExpandableListView.getPackedPositionGroup(0L), objArr2);
                String intern = ((String) objArr2[0]).intern();
                Map<Integer, Object> cache;
                try {
                    // Array slots follow the reflected signature (boolean, String): slot 0 is
                    // Boolean.FALSE and slot 1 the decoded string.
                    Object[] objArr3 = new Object[2];
                    objArr3[1] = intern;
                    objArr3[0] = Boolean.FALSE;
                    cache = com.velvetec.client.ClassResolver.methodCache;
                    Object method = cache.get(525277295);
                    if (method == null) {
                        int classId = 42 - MotionEvent.axisFromString("");
                        float length = PointF.length(0.0F, 0.0F);
                        method = ((Class) com.velvetec.client.ClassResolver.loadClass(classId,
                                5790 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (char) View.resolveSize(0, 0))).getMethod("", boolean.class, String.class);
                        cache.put(525277295, method);
                    }
                    ((Method) method).invoke(null, objArr3);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    throw (cause != null ? cause : th);
                }
                // -1 is Sensor.TYPE_ALL, so every sensor of every type is listed before filtering.
                List<Sensor> sensorList = sensorManager.getSensorList(-1);
                // Null-list path mirrors the null-manager path and uses the same cache id, so both
                // share one cached Method.
                if (sensorList == null) {
                    Object[] objArr4 = new Object[1];
                    decipher(new int[]{}, 38 - MotionEvent.axisFromString(""), objArr4);
                    String intern2 = ((String) objArr4[0]).intern();
                    try {
                        Object[] objArr5 = {intern2};
                        Object method = cache.get(1175808230);
                        if (method == null) {
                            int classId = View.MeasureSpec.getSize(0) + 43;
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) com.velvetec.client.ClassResolver.loadClass(classId,
                                    5790 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (char) TextUtils.getOffsetAfter("", 0)))
                                    .getMethod("", String.class);
                            cache.put(1175808230, method);
                        }
                        ((Method) method).invoke(null, objArr5);
                        return null;
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        throw (cause != null ? cause : th);
                    }
                }
                // The count is taken before any filtering, so a collection with zero matches still
                // reports the full sensor total.
                SensorCollection sensorCollection = new SensorCollection();
                sensorCollection.sensorCount = sensorList.size();
                // Null and empty keywords both return early with the count set and an empty
                // sensors list.
                if (keyword == null) {
                    return sensorCollection;
                }
                flowSeed = (flowCounter + 125) % 128;
                if (keyword.isEmpty()) {
                    return sensorCollection;
                }
                // Keywords, names and vendors are all lowercased with the same locale, so matching
                // ignores case consistently.
                String lowerKeyword = keyword.toLowerCase(Locales.CASE_LOCALE);
                Object[] separator = new Object[1];
                // The length argument is 1, since TextUtils.lastIndexOf on an empty string returns
                // -1, so the separator is one character.
                decipher(new int[]{-2072602996, -337505730}, -TextUtils.lastIndexOf("", '0', 0, 0), separator);
                // String.split treats the separator as a regular expression and drops trailing
                // empty tokens but keeps leading ones; a leading separator therefore yields an
                // empty token, which any non-null name contains, so every sensor with a name would
                // match.
                String[] split = lowerKeyword.split(((String) separator[0]).intern());
                Iterator<Sensor> iterator = sensorList.iterator();
                while (iterator.hasNext()) {
                    flowCounter = (flowSeed + 79) % 128;
                    Sensor sensor = iterator.next();
                    // Only sensors whose name or vendor contains one of the keywords are collected
                    SensorInfo sensorInfo = null;
                    // Tokens are tried in order and the first hit breaks out, so a sensor is added
                    // at most once; for example keyword "Accel" becomes "accel", which matches a
                    // sensor named "BMI160 Accelerometer".
                    for (String str : split) {
                        // && binds tighter than ||, so a null name skips to the vendor test and a
                        // null vendor skips that side, instead of throwing.
                        if (sensor.getName() != null && sensor.getName().toLowerCase(Locales.CASE_LOCALE).contains(str)
                                || sensor.getVendor() != null && sensor.getVendor().toLowerCase(Locales.CASE_LOCALE).contains(str)) {
                            sensorInfo = new SensorInfo(0);
                            sensorInfo.name = sensor.getName();
                            sensorInfo.vendor = sensor.getVendor();
                            break;
                        }
                    }
                    // Sensors that matched no token are left out of the list but were already
                    // counted in sensorCount.
                    if (sensorInfo == null) {
                        continue;
                    }
                    String stringType;
                    // When the SDK check returns false, the type text comes from the numeric type
                    // mapping alone.
                    if (!com.velvetec.util.DeviceSdk.supportsStringType()) {
                        stringType = sensorTypeName(sensor.getType());
                    } else {
                        int i1 = flowCounter + 125;
                        flowSeed = i1 % 128;
                        if (i1 % 2 == 0) {
                            sensor.getStringType();
                            throw null;
                        }
                        // A null or empty string type also falls back to sensorTypeName, so type
                        // is filled in for each added sensor.
                        if (sensor.getStringType() != null && !sensor.getStringType().isEmpty()) {
                            flowCounter = (flowSeed + 109) % 128;
                            stringType = sensor.getStringType();
                        } else {
                            stringType = sensorTypeName(sensor.getType());
                        }
                    }
                    sensorInfo.type = stringType;
                    // getSensors returns the field itself, so this add changes the collection
                    // being built.
                    sensorCollection.getSensors().add(sensorInfo);
                }
                return sensorCollection;
            } catch (Exception e) {
                Object[] objArr6 = new Object[1];
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                decipher(new int[]{}, 42 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), objArr6);
                String intern3 = ((String) objArr6[0]).intern();
                // getMessage may be null; it is passed through unchanged inside the array.
                Object[] details = {e.getMessage()};
                try {
                    Object[] objArr7 = new Object[4];
                    objArr7[3] = details;
                    objArr7[2] = intern3;
                    objArr7[1] = Boolean.FALSE;
                    objArr7[0] = e;
                    Map<Integer, Object> cache = com.velvetec.client.ClassResolver.methodCache;
                    Object method = cache.get(-1232323954);
                    if (method == null) {
                        method = ((Class) com.velvetec.client.ClassResolver.loadClass(TextUtils.getCapsMode("", 0, 0)
                                + 43, 5790 - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) (TextUtils.indexOf("", '0') + 1)))
                                .getMethod("", Throwable.class, boolean.class, String.class, Object[].class);
                        cache.put(-1232323954, method);
                    }
                    ((Method) method).invoke(null, objArr7);
                    return null;
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    throw (cause != null ? cause : th);
                }
            }
        } catch (Throwable thrown) {
            // Catches everything, including causes rethrown above, and lets checked exceptions
            // leave a method that declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns the unfiltered total recorded by findSensors, not the size of the matched list.
     */
    public final int getSensorCount() {
        int i = flowCounter + 113;
        flowSeed = i % 128;
        int count;
        if (i % 2 == 0) {
            count = this.sensorCount;
            int i1 = 70 / 0;
        } else {
            count = this.sensorCount;
        }
        return count;
    }

    @SuppressLint("NewApi")
    @VisibleForTesting
    public static String sensorTypeName(int sensorType) {
        Object name;
        switch (sensorType) {
            case 1: {
                if (!com.velvetec.util.DeviceSdk.supportsStringType()) {
                    Object[] objArr = new Object[1];
                    decodeString("", 45181 - TextUtils.getCapsMode("", 0, 0), objArr);
                    name = objArr[0];
                    break;
                }
                flowSeed = (flowCounter + 59) % 128;
                Object[] objArr = new Object[1];
                decodeString("", TextUtils.lastIndexOf("", '0', 0) + 45182, objArr);
                name = objArr[0];
                break;
            }
            case 2: {
                Object[] objArr = new Object[1];
                decodeString("", 55439 - TextUtils.getOffsetAfter("", 0), objArr);
                name = objArr[0];
                break;
            }
            case 3: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object[] objArr = new Object[1];
                decipher(new int[]{}, 27 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), objArr);
                name = objArr[0];
                break;
            }
            case 4: {
                Object[] objArr = new Object[1];
                decipher(new int[]{}, View.getDefaultSize(0, 0) + 24, objArr);
                name = objArr[0];
                break;
            }
            case 5: {
                Object[] objArr = new Object[1];
                decipher(new int[]{}, 20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), objArr);
                name = objArr[0];
                break;
            }
            case 6: {
                float length = PointF.length(0.0F, 0.0F);
                Object[] objArr = new Object[1];
                decipher(new int[]{}, 23 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), objArr);
                name = objArr[0];
                break;
            }
            case 7: {
                Object[] objArr = new Object[1];
                decipher(new int[]{}, 25 - ImageFormat.getBitsPerPixel(0), objArr);
                name = objArr[0];
                break;
            }
            case 8: {
                Object[] objArr = new Object[1];
                decipher(new int[]{}, 24 - Gravity.getAbsoluteGravity(0, 0), objArr);
                name = objArr[0];
                break;
            }
            case 9: {
                if (com.velvetec.util.DeviceSdk.supportsStringType()) {
                    int i1 = flowSeed + 93;
                    flowCounter = i1 % 128;
                    if (i1 % 2 != 0) {
                        Object[] objArr = new Object[1];
                        decipher(new int[]{}, 71 << View.getDefaultSize(0, 0), objArr);
                        name = objArr[0];
                        break;
                    }
                    Object[] objArr = new Object[1];
                    decipher(new int[]{}, View.getDefaultSize(0, 0) + 22, objArr);
                    name = objArr[0];
                    break;
                }
                float minVolume = AudioTrack.getMinVolume();
                Object[] objArr = new Object[1];
                decipher(new int[]{}, 22 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), objArr);
                name = objArr[0];
                break;
            }
            case 10: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] objArr = new Object[1];
                decodeString("", 9643 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), objArr);
                String str = ((String) objArr[0]).intern();
                flowCounter = (flowSeed + 91) % 128;
                return str;
            }
            case 11: {
                Object[] objArr = new Object[1];
                decodeString("", ExpandableListView.getPackedPositionGroup(0L) + 36709, objArr);
                name = objArr[0];
                break;
            }
            case 12: {
                Object[] objArr = new Object[1];
                decipher(new int[]{}, 32 - TextUtils.getOffsetBefore("", 0), objArr);
                name = objArr[0];
                break;
            }
            case 13: {
                if (com.velvetec.util.DeviceSdk.supportsStringType()) {
                    int i1 = flowSeed + 113;
                    flowCounter = i1 % 128;
                    if (i1 % 2 != 0) {
                        Object[] objArr = new Object[1];
                        decodeString("", View.resolveSizeAndState(1, 1, 1) * 1180, objArr);
                        name = objArr[0];
                        break;
                    }
                    Object[] objArr = new Object[1];
                    decodeString("", 9901 - View.resolveSizeAndState(0, 0, 0), objArr);
                    name = objArr[0];
                    break;
                }
                Object[] objArr = new Object[1];
                decodeString("", 9900 - (byte) KeyEvent.getModifierMetaStateMask(), objArr);
                name = objArr[0];
                break;
            }
            case 14: {
                Object[] objArr = new Object[1];
                decodeString("", 38351 - (ViewConfiguration.getTouchSlop() >> 8), objArr);
                return ((String) objArr[0]).intern();
            }
            case 15: {
                if (com.velvetec.util.DeviceSdk.supportsStringType()) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Object[] objArr = new Object[1];
                    decodeString("", 37832 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), objArr);
                    return ((String) objArr[0]).intern();
                }
                Object[] objArr = new Object[1];
                decodeString("", 37831 - (android.os.Process.getThreadPriority(0) + 20 >> 6), objArr);
                name = objArr[0];
                break;
            }
            case 16: {
                Object[] objArr = new Object[1];
                decodeString("", View.MeasureSpec.makeMeasureSpec(0, 0) + 44963, objArr);
                name = objArr[0];
                break;
            }
            case 17: {
                Object[] objArr = new Object[1];
                decodeString("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 9067, objArr);
                name = objArr[0];
                break;
            }
            case 18: {
                float length = PointF.length(0.0F, 0.0F);
                Object[] objArr = new Object[1];
                decodeString("", 1361 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), objArr);
                name = objArr[0];
                break;
            }
            case 19: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object[] objArr = new Object[1];
                decodeString("", (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 53196, objArr);
                name = objArr[0];
                break;
            }
            case 20: {
                if (com.velvetec.util.DeviceSdk.supportsStringType()) {
                    Object[] objArr = new Object[1];
                    decipher(new int[]{}, (ViewConfiguration.getScrollBarSize() >> 8) + 42, objArr);
                    name = objArr[0];
                    break;
                }
                Object[] objArr = new Object[1];
                decipher(new int[]{}, KeyEvent.getDeadChar(0, 0) + 42, objArr);
                name = objArr[0];
                break;
            }
            case 21: {
                Object[] objArr = new Object[1];
                decipher(new int[]{}, Color.red(0) + 25, objArr);
                name = objArr[0];
                break;
            }
            default:
                // Types 34 to 36 are handled by this nested switch in the default branch, and each
                // of its cases returns directly instead of breaking.
                switch (sensorType) {
                    case 34: {
                        if (com.velvetec.util.DeviceSdk.supportsOffBodyDetect()) {
                            Object[] objArr = new Object[1];
                            decodeString("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 1733, objArr);
                            name = objArr[0];
                            return ((String) name).intern();
                        }
                        Object[] objArr = new Object[1];
                        decodeString("", TextUtils.getOffsetBefore("", 0) + 1733, objArr);
                        name = objArr[0];
                        return ((String) name).intern();
                    }
                    case 35: {
                        Object[] objArr = new Object[1];
                        decodeString("", (ViewConfiguration.getLongPressTimeout() >> 16) + 2351, objArr);
                        name = objArr[0];
                        return ((String) name).intern();
                    }
                    case 36: {
                        if (!com.velvetec.util.DeviceSdk.supportsHingeAngle()) {
                            Object[] objArr = new Object[1];
                            decodeString("", 17657 - AndroidCharacter.getMirror('0'), objArr);
                            name = objArr[0];
                            return ((String) name).intern();
                        }
                        Object[] objArr = new Object[1];
                        decodeString("", 17609 - TextUtils.indexOf("", ""), objArr);
                        return ((String) objArr[0]).intern();
                    }
                    default:
                        // Unknown types, including negative ones, fall through to their decimal
                        // form, so the method never returns null from this branch.
                        return String.valueOf(sensorType);
                }
        }
        // Reached by every case that breaks; interning makes equal names share one String
        // instance.
        return ((String) name).intern();
    }

    // Decrypts pairs of ints with a 16-round Feistel cipher and keeps the first `length` chars.
    public static void decipher(int[] data, int length, Object[] out) {
        // Holds the current block's halves and the index of the next int pair to read.
        FeistelState state = new FeistelState();
        char[] block = new char[4];
        // Each int yields two 16-bit chars, so for example four ints produce eight chars.
        char[] chars = new char[data.length * 2];
        int[] keys = cipherKeys;
        // Each static key is XORed with the 64-bit constant and narrowed to int, which keeps only
        // the low 32 bits.
        if (keys != null) {
            int keyCount = keys.length;
            int[] decodedKeys = new int[keyCount];
            decodeCounter = (decodeSeed + 43) % 128;
            for (int i = 0; i < keyCount; i++) {
                decodeSeed = (decodeCounter + 73) % 128;
                decodedKeys[i] = (int) (keys[i] ^ 0xc4f116612d94f34bL);
            }
            keys = decodedKeys;
        }
        int keyCount = keys.length;
        int[] roundKeys = new int[keyCount];
        // The keys are decoded again into a separate array and copied into roundKeys, so the
        // reverseKeys calls below act on a local copy and never change cipherKeys.
        int[] sourceKeys = cipherKeys;
        if (sourceKeys != null) {
            int sourceCount = sourceKeys.length;
            int[] decodedKeys = new int[sourceCount];
            for (int i = 0; i < sourceCount; i++) {
                decodedKeys[i] = (int) (sourceKeys[i] ^ 0xc4f116612d94f34bL);
            }
            sourceKeys = decodedKeys;
        }
        // Copies keyCount entries, so roundKeys has as many entries as cipherKeys; the rounds read
        // indices 0 to 17, so fewer than 18 keys would overrun.
        System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= data.length) {
                break;
            }
            // Each step consumes data[index] and data[index + 1]; an odd-length array would read
            // past its end on the final pair.
            int word = data[index];
            char c0 = block[0] = (char) (word >> 16);
            char c1 = block[1] = (char) word;
            char c2 = block[2] = (char) (data[index + 1] >> 16);
            index++;
            char c3 = block[3] = (char) data[index];
            // The chars are unsigned, so rebuilding from high and low halves gives back the
            // original 32-bit word without sign extension.
            state.left = (c0 << 16) + c1;
            state.right = (c2 << 16) + c3;
            // roundKeys is transformed before the rounds and again after them, once per block, on
            // the local copy only.
            FeistelState.reverseKeys(roundKeys);
            // Each round XORs a key into left, passes it through roundFunction, XORs that into
            // right, and swaps the halves.
            for (int round = 0; round < 16; round++) {
                int mixed = FeistelState.roundFunction(state.left ^= roundKeys[round]) ^ state.right;
                int left = state.left;
                state.left = mixed;
                state.right = left;
            }
            int left = state.left;
            int right = state.right;
            // After the rounds the halves are swapped back and whitened with keys 16 and 17.
            int newRight = left ^ roundKeys[16];
            state.right = newRight;
            int newLeft = right ^ roundKeys[17];
            state.left = newLeft;
            // The unsigned shift and char casts split each 32-bit half into two 16-bit chars, high
            // part first.
            block[0] = (char) (newLeft >>> 16);
            block[1] = (char) newLeft;
            block[2] = (char) (newRight >>> 16);
            block[3] = (char) newRight;
            FeistelState.reverseKeys(roundKeys);
            // state.index advances by 2 per block, so output positions are index * 2 through index
            // * 2 + 3; the first block fills chars 0 to 3 and the second fills 4 to 7.
            int position = state.index;
            chars[position * 2] = block[0];
            chars[position * 2 + 1] = block[1];
            chars[position * 2 + 2] = block[2];
            chars[position * 2 + 3] = block[3];
            state.index = position + 2;
        }
        // Keeps only the first length chars, which drops padding at the end of the last block;
        // length greater than chars.length throws StringIndexOutOfBoundsException.
        out[0] = new String(chars, 0, length);
    }

    // XOR-decodes each char with a key that depends on its position.
    public static void decodeString(String encoded, int key, Object[] out) {
        Object source = encoded;
        if (encoded != null) {
            int i = decodeSeed + 59;
            decodeCounter = i % 128;
            if (i % 2 != 0) {
                encoded.toCharArray();
                throw null;
            }
            source = encoded.toCharArray();
        }
        // With a null encoded argument, chars is null and reading its length below throws
        // NullPointerException.
        char[] chars = (char[]) source;
        DecodeCursor cursor = new DecodeCursor();
        cursor.key = key;
        int length = chars.length;
        long[] values = new long[length];
        cursor.index = 0;
        while (true) {
            int index = cursor.index;
            if (index >= chars.length) {
                break;
            }
            // Multiplication binds tighter than XOR, so each char is XORed with its index times
            // the key, computed as a long, and with one mask derived from stringKey; at index 0
            // the key term is zero and only the mask applies.
            values[index] = chars[index] ^ (long) index * cursor.key
                    ^ (SensorCollection.stringKey ^ 0xc5ef7637e551601cL);
            index++;
            cursor.index = index;
        }
        char[] decoded = new char[length];
        cursor.index = 0;
        while (true) {
            int index = cursor.index;
            if (index >= chars.length) {
                break;
            }
            // Narrowing to char keeps the low 16 bits of each long, discarding the higher bits
            // that the mask and the key product contribute.
            decoded[index] = (char) (int) values[index];
            index++;
            cursor.index = index;
        }
        String result = new String(decoded);
        decodeCounter = (decodeSeed + 125) % 128;
        out[0] = result;
    }

    /**
     * Returns the live list, not a copy, so callers' changes are visible in this collection.
     */
    public final List<SensorInfo> getSensors() {
        int seed = SensorCollection.flowSeed;
        int i = seed + 63;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        List<SensorInfo> list = this.sensors;
        // Adds to the value of flowSeed read at entry, not to the value of flowCounter written
        // just above.
        seed += 99;
        flowCounter = seed % 128;
        return list;
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original Throwable is
        // thrown unchanged; the RuntimeException return type lets callers write throw
        // rethrowUnchecked(t) so the compiler treats the calling method as ending there.
        throw (T) thrown;
    }
}
