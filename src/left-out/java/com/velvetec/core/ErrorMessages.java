/*
 * Builds a static table that maps numeric error codes to message pairs. Each pair holds an English
 * description and a second string that is decoded once at class load and shared by every entry.
 * The static initializer sets four key characters, decodes a two-character encoded string with a
 * 16-round cipher over 16-bit blocks, then fills DEFAULT_ERROR_MESSAGES in ascending code order.
 */
package com.velvetec.core;

import android.util.SparseArray;
import android.view.ViewConfiguration;

import com.velvetec.internal.CharCursor;

public final class ErrorMessages {
    /**
     * Codes are not contiguous (for example 612 and 613 have no entry), so callers must handle the
     * null that SparseArray.get returns for an absent code.
     */
    public static SparseArray<String[]> DEFAULT_ERROR_MESSAGES;
    /**
     * The four keys feed decryptString, where each is XORed with a fixed long and cut back to 16
     * bits; they stay 0 until initKeys runs.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    // Counters updated by the obfuscated control flow.
    private static int callSeed;
    private static int callState = 1;
    private static int initSeed = 1;
    private static int initState;

    static {
        // The keys must be set before decoding, because decryptString reads them on every round.
        initKeys();
        // This length caps how many decoded characters form the string; it must not exceed the
        // decoded character count, or the String constructor throws.
        int length = (ViewConfiguration.getTapTimeout() >> 16) + 1;
        Object[] result = new Object[1];
        decryptString("\u644e\ud031", length, result);
        // Interning makes every table entry share the canonical instance of the decoded string.
        String secondary = ((String) result[0]).intern();
        DEFAULT_ERROR_MESSAGES = new SparseArray<>();
        // Appending keys in ascending order keeps SparseArray.append on its fast path of adding at
        // the end instead of inserting.
        DEFAULT_ERROR_MESSAGES.append(600, new String[]{"Unexpected", secondary});
        DEFAULT_ERROR_MESSAGES.append(602, new String[]{"No internet connection", secondary});
        DEFAULT_ERROR_MESSAGES.append(603, new String[]{"Server is unreachable", secondary});
        DEFAULT_ERROR_MESSAGES.append(604, new String[]{"Client has suspended", secondary});
        DEFAULT_ERROR_MESSAGES.append(605, new String[]{"Solution is disable", secondary});
        DEFAULT_ERROR_MESSAGES.append(606, new String[]{"Invalid license format", secondary});
        DEFAULT_ERROR_MESSAGES.append(607, new String[]{"Unauthorized client license", secondary});
        DEFAULT_ERROR_MESSAGES.append(608, new String[]{"License has expired", secondary});
        DEFAULT_ERROR_MESSAGES.append(609, new String[]{"Invalid custom fields", secondary});
        DEFAULT_ERROR_MESSAGES.append(610, new String[]{"App cancels request", secondary});
        DEFAULT_ERROR_MESSAGES.append(611, new String[]{"Operator cancels request because location service is disabled", secondary});
        DEFAULT_ERROR_MESSAGES.append(614, new String[]{"Geolocation in progress", secondary});
        DEFAULT_ERROR_MESSAGES.append(615, new String[]{"Permissions not granted", secondary});
        DEFAULT_ERROR_MESSAGES.append(616, new String[]{"Google Play Service not found", secondary});
        DEFAULT_ERROR_MESSAGES.append(617, new String[]{"Device callback not found", secondary});
        DEFAULT_ERROR_MESSAGES.append(618, new String[]{"Play Integrity API not found", secondary});
        DEFAULT_ERROR_MESSAGES.append(630, new String[]{"Start updating in progress", secondary});
        DEFAULT_ERROR_MESSAGES.append(631, new String[]{"Indoor geolocation is disabled", secondary});
        DEFAULT_ERROR_MESSAGES.append(632, new String[]{"Bluetooth is disabled", secondary});
        DEFAULT_ERROR_MESSAGES.append(633, new String[]{"Android do not support BLE", secondary});
        DEFAULT_ERROR_MESSAGES.append(634, new String[]{"The application enters the background while geolocation is in progress.", secondary});
        DEFAULT_ERROR_MESSAGES.append(635, new String[]{"Invalid user input.", secondary});
        DEFAULT_ERROR_MESSAGES.append(637, new String[]{"Precise location permission not granted.", secondary});
        DEFAULT_ERROR_MESSAGES.append(638, new String[]{"Bluetooth permissions not granted.", secondary});
        DEFAULT_ERROR_MESSAGES.append(639, new String[]{"Reason code missing.", secondary});
        DEFAULT_ERROR_MESSAGES.append(640, new String[]{"Invalid HMAC.", secondary});
        DEFAULT_ERROR_MESSAGES.append(643, new String[]{"Status system is down.", secondary});
        DEFAULT_ERROR_MESSAGES.append(644, new String[]{"Engine status is inconsistent.", secondary});
        DEFAULT_ERROR_MESSAGES.append(645, new String[]{"Invalid or missing Carbon API key.", secondary});
        DEFAULT_ERROR_MESSAGES.append(646, new String[]{"Wrong format or missing Carbon URL.", secondary});
        DEFAULT_ERROR_MESSAGES.append(647, new String[]{"The data is expired due to it is remained too long in memory for submission", secondary});
        DEFAULT_ERROR_MESSAGES.append(648, new String[]{"Using apps that can alter your device's location is prohibited. To continue, uninstall: ", secondary});
        DEFAULT_ERROR_MESSAGES.append(650, new String[]{"XML request is omitted.", secondary});
        DEFAULT_ERROR_MESSAGES.append(651, new String[]{"Invalid VelveTec Android SDK package. Please contact VelveTec for the correct package.", secondary});
        initState = (initSeed + 69) % 128;
    }

    /**
     * Public and idempotent: calling it again resets the keys to the same values.
     */
    public static void initKeys() {
        keyA = (char) 51091;
        keyB = (char) 15538;
        keyC = (char) 9579;
        keyD = (char) 24553;
    }

    // Decodes an obfuscated string two characters at a time with a 16-round TEA-style cipher.
    private static void decryptString(String encrypted, int length, Object[] out) {
        int seed = callSeed;
        int next = seed + 31;
        callState = next % 128;
        Object chars;
        resolve: {
            if (next % 2 == 0) {
                int trap = 73 / 0;
                if (encrypted == null) {
                    chars = encrypted;
                    break resolve;
                }
            } else if (encrypted == null) {
                chars = encrypted;
                break resolve;
            }
            seed += 61;
            callState = seed % 128;
            if (seed % 2 == 0) {
                chars = encrypted.toCharArray();
                int trap = 26 / 0;
            } else {
                chars = encrypted.toCharArray();
            }
        }
        // A null input leaves chars null, so input.length below throws NullPointerException.
        char[] input = (char[]) chars;
        CharCursor cursor = new CharCursor();
        char[] output = new char[input.length];
        cursor.index = 0;
        char[] block = new char[2];
        // Each pass decodes one two-character block and advances the cursor by two; an odd-length
        // input makes block[1] read past the end and throw ArrayIndexOutOfBoundsException.
        while (true) {
            int position = cursor.index;
            if (position >= input.length) {
                break;
            }
            block[0] = input[position];
            position++;
            block[1] = input[position];
            callState = (callSeed + 23) % 128;
            // The round constant starts at 58224 and drops by 40503 each round, so the second
            // round uses 17721 and the third uses -22782; only its low 16 bits affect the char
            // results.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                char right = block[1];
                char left = block[0];
                // Addition binds tighter than XOR, so the mix is (left+sum) XOR ((left<<4)+key)
                // XOR ((left>>>5)+key). The second half is updated first and then used to update
                // the first half, and each step subtracts.
                char newRight = (char) (right - (left + sum ^ (left << 4) + (char) (int) (keyC ^ 0x4cb0c7fadbc11cd2L)
                        ^ (left >>> 5) + (char) (int) (keyD ^ 0x4cb0c7fadbc11cd2L)));
                block[1] = newRight;
                int mix = newRight + sum ^ (newRight << 4) + (char) (int) (keyA ^ 0x4cb0c7fadbc11cd2L);
                block[0] = (char) (left - ((newRight >>> 5) + (char) (int) (keyB ^ 0x4cb0c7fadbc11cd2L) ^ mix));
                sum -= 40503;
            }
            // Decoded characters go back to the positions they were read from, so the output has
            // the same length as the input.
            int outPosition = cursor.index;
            output[outPosition] = block[0];
            output[outPosition + 1] = block[1];
            cursor.index = outPosition + 2;
        }
        // Only the first length characters are kept, which drops any trailing decoded characters.
        out[0] = new String(output, 0, length);
    }
}
