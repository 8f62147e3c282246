/*
 * Turns bytes into hexadecimal text in two forms. toColonHex produces uppercase pairs joined by
 * colons, using per-byte lookup tables built once by a static initializer. encodeHex produces
 * lowercase pairs with no separator. DECODE_TABLE maps ASCII hex digit characters back to their
 * 0–15 values and marks every other character up to 'f' with -1.
 */
package com.velvetec.util;

/**
 * Shared Hex code
 */
public final class VelveTecClientBootBroadcastReceiver {



    /**
     * Used to build output as hex
     */
    public static final char[] HEX_DIGITS
            = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * Indexed by unsigned byte value from 0 to 255: toDigitHigh[0xAB] is 'A' and toDigitLow[0xAB]
     * is 'B'.
     */
    public static final char[] toDigitHigh = new char[256];
    public static final char[] toDigitLow = new char[256];

    static {
        // split 256 into high and low nibbles
        final int CHARS = 256;
        for (int i = 0; i < CHARS; i++) {
            toDigitHigh[i] = HEX_DIGITS[i >> 4 & 0x0F];
            toDigitLow[i] = HEX_DIGITS[i & 0x0F];
        }
    }

    /**
     * Create a colon separated string from bytes
     *
     * @param bin binary array to convert
     * @return returns the colon separated hash
     */
    public static String toColonHex(byte[] bin) {
        StringBuilder buf = new StringBuilder();
        int n = bin.length;
        for (int i = 0; i < n; i++) {
            // Masking turns negative bytes into valid indices, so -1 becomes 255 and prints as FF.
            int bi = bin[i] & 0xFF;
            buf.append(toDigitHigh[bi]);
            buf.append(toDigitLow[bi]);
            // Separators go only between pairs, so {1, 171} yields 01:AB and an empty array yields
            // an empty string.
            if (i < n - 1) {
                buf.append(':');
            }
        }
        return buf.toString();
    }

    public static final byte[] DECODE_TABLE;
    static {
        // Covers characters only up to 'f', so callers must range-check any character above 'f'
        // before indexing.
        DECODE_TABLE = new byte['f' + 1];
        for (int i = 0; i <= 'f'; ++i) {
            DECODE_TABLE[i] = -1;
        }
        for (byte i = '0'; i <= '9'; ++i) {
            DECODE_TABLE[i] = (byte) (i - '0');
        }
        for (byte i = 'A'; i <= 'F'; ++i) {
            DECODE_TABLE[i] = (byte) (i - 'A' + 10);
        }
        for (byte i = 'a'; i <= 'f'; ++i) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 10);
        }
    }



    public static String encodeHex(byte[] bytes) {
        byte[] encodeTable = {
                // 0    1    2    3    4    5    6    7    8    9    A    B    C    D    E    F
                (byte) '0', (byte) '1', (byte) '2', (byte) '3',
                (byte) '4', (byte) '5', (byte) '6', (byte) '7',
                (byte) '8', (byte) '9', (byte) 'a', (byte) 'b',
                (byte) 'c', (byte) 'd', (byte) 'e', (byte) 'f'
        };
        final int nBytes = bytes.length;
        // Two output characters per input byte, so {0x0f, 0xa0} becomes 0fa0.
        byte[] result = new byte[2 * nBytes];

        int j = 0;
        for (int i = 0; i < nBytes; i++) {
            // Char for top 4 bits
            result[j++] = encodeTable[(0xF0 & bytes[i]) >>> 4];
            // Bottom 4
            result[j++] = encodeTable[(0x0F & bytes[i])];
        }

        // The bytes are all ASCII digits and letters, decoded with the platform default charset.
        return new String(result);
    }


}
