/*
 * Collects static boolean checks on Build.VERSION.SDK_INT and on a secure setting, plus a
 * table-driven string decoder used by the setting check. Every public check advances the shared
 * counters flowState and flowStep modulo 128, and several branch on the parity of those counters.
 * As a result, their return value, and in some methods whether they throw, depends on how many
 * calls came before. isSecureSettingEnabled uses passesSdk28Gate to choose between reading the
 * setting as an int or as a string, and gets the setting name from decode.
 */
package com.velvetec.util;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.DecodeCursor;

public final class PlatformChecks {
    public static int decodeState;
    public static int decodeStep = 1;
    public static int flowState;
    public static int flowStep = 1;
    /**
     * This flag selects the byte-input branch of decode. While it is true, the char and int
     * branches are never reached.
     */
    public static boolean useByteInput = true;
    /**
     * Each entry is XORed with a constant, keeping the low 16 bits, before decode uses the table
     * for lookups.
     */
    public static char[] alphabet = {};
    public static int decodeKey = 2027023058;
    /**
     * decode checks this flag only when useByteInput is false.
     */
    public static boolean useCharInput = true;

    /**
     * This always returns true; its only side effect is advancing flowStep.
     */
    public static boolean isSupportedOnAllDevices() {
        flowStep = (flowState + 103) % 128;
        return true;
    }

    @TargetApi(19)
    public static boolean isSecureSettingEnabled(Context context) {
        int i = flowStep + 95;
        flowState = i % 128;
        // When flowStep + 95 is odd, the gate is called and then a NullPointerException is thrown.
        if (i % 2 != 0) {
            passesSdk28Gate();
            throw null;
        }
        // A true result reads the setting with getInt; a false result reads it with getString and
        // tests whether it is empty.
        boolean usesIntSetting = passesSdk28Gate();
        boolean result = true;
        if (!!usesIntSetting) {
            try {
                ContentResolver contentResolver = context.getContentResolver();
                // getScrollBarSize() >> 8 is 0 for sizes below 256 pixels, which gives an offset
                // of 127.
                int offset = 127 - (ViewConfiguration.getScrollBarSize() >> 8);
                Object[] out = new Object[1];
                decode(null, null, offset, "", out);
                // A stored value of 0 returns false, and a missing setting is caught below and
                // also returns false.
                if (Settings.Secure.getInt(contentResolver, ((String) out[0]).intern()) == 0) {
                    return false;
                }
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            int step = flowStep + 75;
            flowState = step % 128;
            // Even when the setting is non-zero, an odd flowStep + 75 returns false; only an even
            // value returns true.
            return step % 2 != 0 ? false : result;
        }
        ContentResolver contentResolver = context.getContentResolver();
        // Packed position 0 is a group position, so getPackedPositionChild returns -1 and the
        // offset is 127 here as well.
        int offset = 126 - ExpandableListView.getPackedPositionChild(0L);
        Object[] out = new Object[1];
        decode(null, null, offset,
                "",
                out);
        // A non-empty string value returns true, while a null or empty value returns false.
        if (!TextUtils.isEmpty(Settings.Secure.getString(contentResolver, ((String) out[0]).intern()))) {
            flowStep = (flowState + 91) % 128;
            return true;
        }
        return false;
    }

    public static boolean matchesSdk107() {
        int i = flowState + 15;
        flowStep = i % 128;
        // This returns true only when flowState + 15 is even and SDK_INT equals 107 exactly.
        if (i % 2 == 0 && Build.VERSION.SDK_INT == 107) {
            flowStep = (flowState + 7) % 128;
            return true;
        }
        flowState = (flowStep + 123) % 128;
        return false;
    }

    /**
     * This always returns true; both lines only overwrite flowStep.
     */
    public static boolean isAlwaysEnabled() {
        flowStep = (flowState + 79) % 128;
        flowStep = (flowState + 53) % 128;
        return true;
    }

    // Decodes an obfuscated string into out[0].
    public static void decode(String charInput, int[] intInput, int offset, String byteInput, Object[] out) {
        try {
            Object bytes = byteInput;
            Object chars = charInput;
            // ISO-8859-1 maps each char to exactly one byte, so the byte count equals the string
            // length.
            if (byteInput != null) {
                int step = decodeState + 123;
                decodeStep = step % 128;
                // When decodeState + 123 is even, the input is encoded and then a
                // NullPointerException is thrown.
                if (step % 2 == 0) {
                    byteInput.getBytes("ISO-8859-1");
                    throw null;
                }
                bytes = byteInput.getBytes("ISO-8859-1");
            }
            byte[] byteValues = (byte[]) bytes;
            char[] charValues = (char[]) (charInput != null ? charInput.toCharArray() : chars);
            DecodeCursor cursor = new DecodeCursor();
            char[] table = alphabet;
            if (table != null) {
                int size = table.length;
                char[] unmasked = new char[size];
                for (int k = 0; k < size; k++) {
                    unmasked[k] = (char) (int) (table[k] ^ 0xf7c4303b78d1ea5cL);
                }
                table = unmasked;
            }
            // The mask is the low 32 bits of the constant XOR decodeKey, and it is subtracted from
            // every table entry before the value is narrowed to char.
            int mask = (int) (0xf7c4303b78d1ea5cL ^ PlatformChecks.decodeKey);
            if (PlatformChecks.useByteInput) {
                char[] result = new char[cursor.length = byteValues.length];
                cursor.index = 0;
                while (true) {
                    int index = cursor.index;
                    int limit = cursor.length;
                    if (index >= limit) {
                        break;
                    }
                    limit--;
                    // Because limit is length - 1, index 0 reads the last byte, so the output is
                    // the input reversed through the table. For a 3-byte input, output[0] comes
                    // from byte 2. Bytes are signed, and offset is added to turn them into table
                    // positions.
                    result[index] = (char) (table[byteValues[limit - index] + offset] - mask);
                    index++;
                    cursor.index = index;
                }
                out[0] = new String(result);
                return;
            }
            if (useCharInput) {
                decodeState = (decodeStep + 55) % 128;
                char[] result = new char[cursor.length = charValues.length];
                cursor.index = 0;
                while (true) {
                    int index = cursor.index;
                    int limit = cursor.length;
                    if (index >= limit) {
                        break;
                    }
                    limit--;
                    // This mirrors the byte branch but subtracts offset from each char value
                    // instead of adding it.
                    result[index] = (char) (table[charValues[limit - index] - offset] - mask);
                    index++;
                    cursor.index = index;
                }
                out[0] = new String(result);
                return;
            }
            // This int-array branch is reached only when useByteInput and useCharInput are both
            // false.
            char[] result = new char[cursor.length = intInput.length];
            cursor.index = 0;
            while (true) {
                int index = cursor.index;
                int limit = cursor.length;
                if (index >= limit) {
                    break;
                }
                int step = decodeStep + 73;
                decodeState = step % 128;
                int parity = step % 2;
                limit--;
                if (parity != 0) {
                    result[index] = (char) (table[intInput[limit >> index] << offset] + mask);
                } else {
                    result[index] = (char) (table[intInput[limit - index] - offset] - mask);
                    index++;
                }
                cursor.index = index;
            }
            String decoded = new String(result);
            decodeState = (decodeStep + 35) % 128;
            out[0] = decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static boolean isAtLeastSdk34() {
        int sdk = Build.VERSION.SDK_INT;
        boolean result = false;
        if (sdk >= 34) {
            int next = flowState + 81;
            flowStep = next % 128;
            // On SDK 34 or later, an even flowState + 81 returns !true (false) and an odd one
            // returns true.
            return !(next % 2 == 0 ? true : result);
        }
        flowStep = (flowState + 85) % 128;
        return false;
    }

    public static boolean isAtLeastSdk31() {
        flowStep = (flowState + 79) % 128;
        // This is a plain SDK check; the counters do not affect the result.
        if (Build.VERSION.SDK_INT >= 31) {
            flowState = (flowStep + 69) % 128;
            return true;
        }
        return false;
    }

    public static boolean isAtLeastSdk26() {
        int i = flowState + 39;
        flowStep = i % 128;
        // An even flowState + 39 returns true whatever the SDK. Otherwise, below SDK 26, an odd
        // flowStep + 77 throws a NullPointerException.
        if (i % 2 == 0 || Build.VERSION.SDK_INT >= 26) {
            return true;
        }
        int next = flowStep + 77;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return false;
    }

    public static boolean isUnconditionallySupported() {
        // This always returns true.
        flowState = (flowStep + 71) % 128;
        return true;
    }

    public static boolean isAtLeastSdk33() {
        flowState = (flowStep + 117) % 128;
        if (Build.VERSION.SDK_INT >= 33) {
            flowState = (flowStep + 7) % 128;
            return true;
        }
        return false;
    }

    public static boolean isDefaultEnabled() {
        // This always returns true; the second assignment replaces the first.
        flowState = (flowStep + 93) % 128;
        flowState = (flowStep + 57) % 128;
        return true;
    }

    public static boolean hasOddFlowStep() {
        // The first assignment is overwritten, and the result is whether flowState + 5 is odd.
        flowStep = (flowState + 111) % 128;
        int i = flowState + 5;
        flowStep = i % 128;
        return i % 2 != 0;
    }

    public static boolean isAtLeastSdk28() {
        // This is a plain SDK check; only the counter updated depends on the outcome.
        if (Build.VERSION.SDK_INT >= 28) {
            flowState = (flowStep + 49) % 128;
            return true;
        }
        flowStep = (flowState + 99) % 128;
        return false;
    }

    public static boolean passesSdk71Gate() {
        int i = flowState + 93;
        flowStep = i % 128;
        // This returns false only when flowState + 93 is even and SDK_INT is below 71. On that
        // path, an even flowState + 5 first throws an ArithmeticException from dividing by zero.
        if (i % 2 == 0 && Build.VERSION.SDK_INT < 71) {
            int next = flowState + 5;
            flowStep = next % 128;
            if (next % 2 == 0) {
                int trap = 51 / 0;
            }
            return false;
        }
        return true;
    }

    public static boolean isAtLeastSdk30() {
        // This is a plain SDK check with counter updates only.
        if (Build.VERSION.SDK_INT >= 30) {
            flowState = (flowStep + 71) % 128;
            return true;
        }
        flowStep = (flowState + 117) % 128;
        return false;
    }

    public static boolean passesSdk100Gate() {
        int i = flowStep + 71;
        flowState = i % 128;
        int parity = i % 2;
        boolean result = false;
        // An odd flowStep + 71 below SDK 100 returns false. Any other case returns true only when
        // flowState + 55 is odd.
        if (parity != 0 && Build.VERSION.SDK_INT < 100) {
            return false;
        }
        int next = flowState + 55;
        flowStep = next % 128;
        return next % 2 != 0 ? true : result;
    }

    public static boolean passesSdk28Gate() {
        int i = flowStep + 13;
        flowState = i % 128;
        // This returns false only when flowStep + 13 is odd and SDK_INT is below 28, and true in
        // every other case.
        if (i % 2 != 0 && Build.VERSION.SDK_INT < 28) {
            return false;
        }
        flowStep = (flowState + 55) % 128;
        return true;
    }

    public static boolean isAtLeastSdk24() {
        int i = flowState + 91;
        flowStep = i % 128;
        // An even flowState + 91 compares SDK_INT against 70, an odd one against 24. When the
        // comparison passes, an odd flowStep + 113 throws an ArithmeticException before true can
        // be returned.
        if (i % 2 == 0 ? Build.VERSION.SDK_INT >= 70 : Build.VERSION.SDK_INT >= 24) {
            int next = flowStep + 113;
            flowState = next % 128;
            if (next % 2 != 0) {
                int trap = 31 / 0;
            }
            return true;
        }
        return false;
    }

    public static boolean isAtLeastSdk29() {
        flowState = (flowStep + 17) % 128;
        int sdk = Build.VERSION.SDK_INT;
        boolean result = false;
        // This returns true only when SDK_INT is at least 29 and flowState + 35 is odd.
        if (sdk >= 29) {
            int next = flowState + 35;
            flowStep = next % 128;
            if (next % 2 != 0) {
                result = true;
            }
        }
        return result;
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable propagates as-is while the
     * compiler treats it as unchecked.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
