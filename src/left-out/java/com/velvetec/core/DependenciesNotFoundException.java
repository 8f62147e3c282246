/*
 * Collects a snapshot of the device's lock and storage-encryption state. create asks the system
 * for a KeyguardManager, records isKeyguardSecure and isDeviceLocked when the separate util class
 * allows each call, and stores the text label that describeStorageEncryption returns. Each message
 * and service name is produced at run time by decryptChars or decryptSequence. Reports go to
 * static methods fetched by reflection from a class that ReflectionBridge resolves, and each
 * Method is cached in ReflectionBridge.methodCache under a fixed integer key. On a null context, a
 * missing service, a null label or a caught Exception, create reports and returns null instead of
 * a state object.
 */
package com.velvetec.core;

import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;

import com.velvetec.client.ReflectionBridge;
import com.velvetec.internal.BlockCursor;
import com.velvetec.internal.IndexCursor;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Instances are built only by create and read back through the three getters; the public static
 * fields hold the key material the two decoders read.
 */
public final class DependenciesNotFoundException {
    /**
     * Source table for decryptSequence: each call reads from offset to offset + length - 1, so
     * that slice must lie inside the array.
     */
    public static char[] encodedChars = {};
    /**
     * These four keys feed decryptChars. Each is XORed with a 64-bit constant and narrowed to int
     * and then to char, so only its low 16 bits reach the arithmetic.
     */
    public static char cipherKeyA = '\u6af8';
    public static char cipherKeyB = '\u7a51';
    /**
     * XORed with decryptSequence's constant to form the multiplier that is scaled by each char's
     * index.
     */
    public static long cipherMask = -8292114331368727567L;
    public static char cipherKeyC = '\ud0ab';
    public static char cipherKeyD = '\u71f3';
    // The counters below only steer control flow; they carry no state of the device.
    public static int rotorPrimary;
    public static int rotorSecondary = 1;
    public static int sequenceIndex;
    public static int sequenceOffset = 1;
    /**
     * Set only when describeStorageEncryption returns a non-null label; when it returns null,
     * create hands back no instance at all.
     */
    public String storageKey;
    /**
     * Boxed so that null can mean the platform call was never made; create fills these only when
     * the matching supports check returns true.
     */
    public Boolean keyguardSecure;
    public Boolean deviceLocked;

    public DependenciesNotFoundException() {
    }

    /**
     * Used by create; the int argument is ignored and all fields start null.
     */
    public DependenciesNotFoundException(int i) {
    }

    /**
     * Returns a state object only on full success, with storageKey set and the two Boolean fields
     * filled as far as the platform checks allow; every reported problem ends in null.
     */
    @Nullable
    public static DependenciesNotFoundException create(Context context) {
        try {
            int counter = sequenceOffset + 75;
            sequenceIndex = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            // A null context ends the call early: a decoded message goes to the cached
            // setX(String) method and null is returned without touching any system service.
            if (context == null) {
                int length = 60 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                Object[] result = new Object[1];
                decryptChars("", length, result);
                String message = ((String) result[0]).intern();
                try {
                    Object[] args = {message};
                    Map<Integer, Object> cache = ReflectionBridge.methodCache;
                    // Lookups are memoized by integer key; on a miss, the class comes from
                    // ReflectionBridge.resolveClass, and the Method is stored so later calls skip
                    // getMethod.
                    Object method = cache.get(-2037345944);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        // With getMaxVolume() at 1.0, resolveSizeAndState(0, 0, 0) at 0 and a
                        // positive uptime, the arguments come to 43, 5790 and 0. Under the usual
                        // small ViewConfiguration defaults, the other lookups in this class reduce
                        // to the same triple.
                        int classOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 42;
                        int classLength = View.resolveSizeAndState(0, 0, 0) + 5790;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionBridge.resolveClass(classOffset, classLength,
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                .getMethod("setX", String.class);
                        cache.put(-2037345944, method);
                    }
                    ((Method) method).invoke(null, args);
                    return null;
                } catch (Throwable e) {
                    // Method.invoke wraps whatever the target throws in an
                    // InvocationTargetException, so the cause is rethrown to surface the target's
                    // own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Holds any Exception caught in the main block so it can be reported after that block
            // ends.
            Exception failure;
            try {
                int offset = -1 - TextUtils.lastIndexOf("", '0', 0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                char key = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                int length = 45 - ImageFormat.getBitsPerPixel(0);
                Object[] result = new Object[1];
                decryptSequence(offset, key, length, result);
                String message = ((String) result[0]).intern();
                Map<Integer, Object> cache;
                try {
                    Object[] args = new Object[2];
                    args[1] = message;
                    // Filled to match the boolean, String parameter order given to getMethod for
                    // setY.
                    args[0] = Boolean.FALSE;
                    cache = ReflectionBridge.methodCache;
                    Object method = cache.get(525277295);
                    if (method == null) {
                        method = ((Class) ReflectionBridge.resolveClass(43
                                - TextUtils.getTrimmedLength(""), 5790 - Color.green(0),
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("setY", boolean.class, String.class);
                        cache.put(525277295, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // An Exception rethrown here is caught at the end of this block and reported
                    // through the failure path; an Error skips that report and reaches
                    // sneakyThrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The decoded name goes to getSystemService and the result is cast to
                // KeyguardManager; null means no such service is available.
                Object[] serviceName = new Object[1];
                decryptChars("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 8, serviceName);
                KeyguardManager keyguardManager = (KeyguardManager)
                        context.getSystemService(((String) serviceName[0]).intern());

                // Without a KeyguardManager no lock state can be read, so the decoded message goes
                // to isNeedRetry and the call ends with null.
                if (keyguardManager == null) {
                    sequenceOffset = (sequenceIndex + 67) % 128;
                    float maxVolume = AudioTrack.getMaxVolume();
                    int missingOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 45;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char missingKey = (char) (18378 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    int missingLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 56;
                    Object[] missingResult = new Object[1];
                    decryptSequence(missingOffset, missingKey, missingLength, missingResult);
                    String missingMessage = ((String) missingResult[0]).intern();
                    try {
                        Object[] args = {missingMessage};
                        // Reuses the map fetched for setY. The key 1175808230 is shared with
                        // describeStorageEncryption, so whichever path runs first stores the
                        // Method for both.
                        Object method = cache.get(1175808230);
                        if (method == null) {
                            method = ((Class) ReflectionBridge.resolveClass(AndroidCharacter.getMirror('0')
                                    - 5, (ViewConfiguration.getPressedStateDuration() >> 16) + 5790,
                                    (char) ExpandableListView.getPackedPositionGroup(0L)))
                                    .getMethod("isNeedRetry", String.class);
                            cache.put(1175808230, method);
                        }
                        ((Method) method).invoke(null, args);
                        return null;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // The two Boolean fields stay null unless their check below passes.
                DependenciesNotFoundException state = new DependenciesNotFoundException(0);
                // The util class shares this class's simple name, so its package must be written
                // out to tell the two apart.
                if (com.velvetec.util.DependenciesNotFoundException.supportsKeyguardSecure()) {
                    int secureCounter = sequenceOffset + 67;
                    sequenceIndex = secureCounter % 128;
                    state.keyguardSecure = keyguardManager.isKeyguardSecure();
                    if (secureCounter % 2 != 0) {
                        int trap = 9 / 0;
                    }
                }

                if (com.velvetec.util.DependenciesNotFoundException.supportsDeviceLocked()) {
                    state.deviceLocked = keyguardManager.isDeviceLocked();
                }

                // A null label means nothing usable was found for storage encryption, so no state
                // object is returned.
                String storageEncrypted = describeStorageEncryption(context);
                if (storageEncrypted != null) {
                    state.storageKey = storageEncrypted;
                    return state;
                }
                int missingCounter = sequenceOffset + 111;
                sequenceIndex = missingCounter % 128;
                if (missingCounter % 2 == 0) {
                    return null;
                }
                throw null;
            } catch (Exception e) {
                // Only Exception is caught here; an Error thrown in the block bypasses this report
                // and goes to sneakyThrow.
                failure = e;
            }

            int offset = KeyEvent.keyCodeFromString("") + 102;
            char key = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 47859);
            int length = (KeyEvent.getMaxKeyCode() >> 16) + 57;
            Object[] result = new Object[1];
            decryptSequence(offset, key, length, result);
            String message = ((String) result[0]).intern();
            // The exception's message fills the Object[] parameter of the four-argument setX; a
            // null message becomes a null element. The args array below follows the Throwable,
            // boolean, String, Object[] order used in getMethod.
            Object[] details = {failure.getMessage()};
            try {
                Object[] args = new Object[4];
                args[3] = details;
                args[2] = message;
                args[1] = Boolean.FALSE;
                args[0] = failure;
                Map<Integer, Object> cache = ReflectionBridge.methodCache;
                Object method = cache.get(-1232323954);
                if (method == null) {
                    float pointLength = PointF.length(0.0F, 0.0F);
                    method = ((Class) ReflectionBridge.resolveClass((pointLength > 0.0F ? 1
                            : pointLength == 0.0F ? 0 : -1) + 43, 5790 - TextUtils.getTrimmedLength(""),
                            (char) Color.blue(0)))
                            .getMethod("setX", Throwable.class, boolean.class, String.class, Object[].class);
                    cache.put(-1232323954, method);
                }
                ((Method) method).invoke(null, args);
                return null;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Every throwable, including causes unwrapped from reflective calls, leaves create
            // unchecked, so the method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes the characters in pairs with a 16-round Feistel block cipher.
    public static void decryptChars(String s, int length, Object[] out) {
        int counter = rotorPrimary + 89;
        rotorSecondary = counter % 128;
        Object source;
        if (counter % 2 == 0) {
            int trap = 50 / 0;
            source = s == null ? s : s.toCharArray();
        } else {
            source = s == null ? s : s.toCharArray();
        }
        char[] chars = (char[]) source;
        BlockCursor shiftCipher = new BlockCursor();
        // Output has the input's length, and each pass fills two slots. The input is read in
        // pairs, so it must have an even length for chars[position + 1] to exist.
        char[] seed = new char[chars.length];
        shiftCipher.position = 0;
        char[] block = new char[2];
        rotorPrimary = (rotorSecondary + 57) % 128;
        while (true) {
            int position = shiftCipher.position;
            if (position >= chars.length) {
                break;
            }
            block[0] = chars[position];
            position++;
            block[1] = chars[position];
            rotorPrimary = (rotorSecondary + 113) % 128;
            // Round constant starts at 58224 and drops by 40503 per round; after 16 rounds it has
            // fallen by 16 × 40503 = 648048.
            int rounds = 58224;
            for (int round = 0; round < 16; round++) {
                rotorPrimary = (rotorSecondary + 67) % 128;
                char right = block[1];
                char left = block[0];
                // Each round first rewrites the second char from the first, then rewrites the
                // first from the new second. Each step subtracts a mix of the other char shifted
                // left by 4 and right by 5, plus two keys and the round constant.
                char updated = (char) (right - (left + rounds ^ (left << 4) + (char) (int) (cipherKeyB ^ 0x88d2021f2e425588L)
                        ^ (left >>> 5) + (char) (int) (cipherKeyC ^ 0x88d2021f2e425588L)));
                block[1] = updated;
                int mixed = updated + rounds ^ (updated << 4) + (char) (int) (cipherKeyD ^ 0x88d2021f2e425588L);
                block[0] = (char) (left - ((updated >>> 5) + (char) (int) (cipherKeyA ^ 0x88d2021f2e425588L) ^ mixed));
                rounds -= 40503;
            }
            int index = shiftCipher.position;
            seed[index] = block[0];
            seed[index + 1] = block[1];
            shiftCipher.position = index + 2;
        }
        // Only the first length chars are kept, so length may be smaller than the input but never
        // larger.
        out[0] = new String(seed, 0, length);
    }

    // Decodes a slice of encodedChars with a position-dependent XOR key.
    public static void decryptSequence(int offset, char key, int length, Object[] out) {
        IndexCursor shiftCipher = new IndexCursor();
        // Values are built as longs and narrowed to char in a second pass, so only the low 16 bits
        // of each term affect the result.
        long[] values = new long[length];
        shiftCipher.position = 0;
        rotorSecondary = (rotorPrimary + 31) % 128;
        while (true) {
            int index = shiftCipher.position;
            if (index >= length) {
                break;
            }
            // Multiplication binds tighter than XOR. At index 0 the multiplier term vanishes, so
            // the first char is just the low 16 bits of encodedChars[offset] XOR the constant,
            // then XOR key; later chars also mix in index times the constant XOR cipherMask.
            values[index] = (char) (int) (encodedChars[offset + index] ^ 0x9b29ddfdb0a623d5L)
                    ^ index * (0x9b29ddfdb0a623d5L ^ cipherMask) ^ key;
            index++;
            shiftCipher.position = index;
        }
        char[] seed = new char[length];
        shiftCipher.position = 0;
        rotorPrimary = (rotorSecondary + 71) % 128;
        while (true) {
            int index = shiftCipher.position;
            if (index >= length) {
                break;
            }
            seed[index] = (char) (int) values[index];
            index++;
            shiftCipher.position = index;
        }
        out[0] = new String(seed);
    }

    /**
     * Maps getStorageEncryptionStatus() to a decoded label. When the DevicePolicyManager is
     * missing, it reports through isNeedRetry and returns null.
     */
    @Nullable
    public static String describeStorageEncryption(Context context) {
        try {
            int length = 13 - Color.argb(0, 0, 0, 0);
            Object[] serviceName = new Object[1];
            decryptChars("", length, serviceName);
            // Same name-then-cast pattern as the keyguard lookup in create; a null result sends
            // the call to the report below.
            DevicePolicyManager devicePolicyManager = (DevicePolicyManager)
                    context.getSystemService(((String) serviceName[0]).intern());

            if (devicePolicyManager == null) {
                sequenceIndex = (sequenceOffset + 85) % 128;
                int messageLength = View.MeasureSpec.getMode(0) + 60;
                Object[] result = new Object[1];
                decryptChars("", messageLength, result);
                String message = ((String) result[0]).intern();
                try {
                    Object[] args = {message};
                    Map<Integer, Object> cache = ReflectionBridge.methodCache;
                    Object method = cache.get(1175808230);
                    if (method == null) {
                        int classOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 43;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionBridge.resolveClass(classOffset,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 5789,
                                (char) TextUtils.getOffsetAfter("", 0))).getMethod("isNeedRetry", String.class);
                        cache.put(1175808230, method);
                    }
                    ((Method) method).invoke(null, args);
                    return null;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Values follow the DevicePolicyManager constants: 1 inactive, 2 activating, 3 active,
            // 4 active with the default key, 5 active per user. Status 0 (unsupported) and any
            // unknown value take the final branch.
            int encryptionStatus = devicePolicyManager.getStorageEncryptionStatus();
            Object[] description = new Object[1];
            if (encryptionStatus == 1) {
                decryptChars("", 8 - (ViewConfiguration.getWindowTouchSlop() >> 8), description);
            } else if (encryptionStatus == 2) {
                decryptSequence(158 - ExpandableListView.getPackedPositionChild(0L),
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                        TextUtils.getOffsetBefore("", 0) + 10, description);
            } else if (encryptionStatus == 3) {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // getPackedPositionForGroup(0) is 0, whose sign adds nothing, so the slice starts
                // at 169.
                decryptSequence((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 169,
                        (char) (60615 - ExpandableListView.getPackedPositionChild(0L)),
                        TextUtils.indexOf("", "", 0) + 6, description);
            } else if (encryptionStatus == 4) {
                decryptChars("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18, description);
                // Statuses 4 and 5 return inside their branch; the result equals what the shared
                // return below would give.
                return ((String) description[0]).intern();
            } else if (encryptionStatus == 5) {
                decryptSequence((ViewConfiguration.getFadingEdgeLength() >> 16) + 175,
                        (char) (48968 - Drawable.resolveOpacity(0, 0)),
                        14 - android.os.Process.getGidForName(""), description);
                String active = ((String) description[0]).intern();
                sequenceOffset = (sequenceIndex + 119) % 128;
                return active;
            } else {
                decryptSequence((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 190,
                        (char) (14241 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11, description);
            }
            // Statuses 1, 2, 3 and the default branch all end here, interning whichever label was
            // decoded.
            return ((String) description[0]).intern();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns keyguardSecure unchanged; null means create skipped the check.
     */
    @Nullable
    public final Boolean getKeyguardSecure() {
        int counter = sequenceIndex;
        int next = counter + 49;
        sequenceOffset = next % 128;
        Boolean value;
        if (next % 2 == 0) {
            value = this.keyguardSecure;
            int trap = 64 / 0;
        } else {
            value = this.keyguardSecure;
        }
        counter += 51;
        sequenceOffset = counter % 128;
        return value;
    }

    /**
     * Returns deviceLocked unchanged; null means create skipped the check.
     */
    @Nullable
    public final Boolean getDeviceLocked() {
        int counter = sequenceIndex = (sequenceOffset + 61) % 128;
        Boolean value = deviceLocked;
        int next = counter + 65;
        sequenceOffset = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Every instance returned by create has this label set.
     */
    public final String getStorageKey() {
        int counter = sequenceIndex;
        String value = this.storageKey;
        int next = counter + 5;
        sequenceOffset = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
