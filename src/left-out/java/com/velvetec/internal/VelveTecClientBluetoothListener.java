/*
 * Holds seven values and converts them to and from a JSONObject: a primary string, geolocateIn,
 * bufferTime, an end timestamp, an adaptive config level name with its validity duration, and a
 * download string. Two JSON key names are not literals. toJson and fromJson rebuild them at run
 * time by passing int arrays to decrypt, a 16-round Feistel routine built on CipherBlock and the
 * static cipherKey. getGeolocateIn and setDownloadValue both go through dispatch, which chooses
 * between readGeolocateIn and writeDownloadValue. Static counters shared by all instances are
 * advanced by most methods.
 */
package com.velvetec.internal;

import android.graphics.Color;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import org.json.JSONObject;

public final class VelveTecClientBluetoothListener {
    /**
     * These four counters are static, so every instance and thread updates the same values; each
     * assignment takes a sum of non-negative ints modulo 128, which keeps them in 0..127.
     */
    public static int cipherState;
    public static int cipherStep = 1;
    public static int flowState;
    public static int flowStep = 1;
    // String cipher key (placeholder).
    public static int[] cipherKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    public String primaryValue;
    public int geolocateIn;
    public int bufferTime;
    public long endTimestampMs;
    public String downloadValue;
    public String adaptiveConfigLevelName;
    public long validityDurationMillis;

    /**
     * fromJson keeps these defaults for any key missing from its input, and it leaves primaryValue
     * null.
     */
    public VelveTecClientBluetoothListener() {
        this.geolocateIn = -1;
        this.bufferTime = -1;
        this.endTimestampMs = 0L;
        this.adaptiveConfigLevelName = "";
        this.downloadValue = "";
        this.validityDurationMillis = -1L;
    }

    // Selects the setter or the getter from the sum of the two selector arguments.
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        int notFirst = ~first;
        int firstOnly = ~(notFirst | second);
        int notSecond = ~second;
        int notHash = ~hash;
        // The expression reduces to first + second for any hash, as checking all eight bit
        // combinations of first, second and hash shows, so hash never changes the branch.
        // getGeolocateIn passes -2014622585 and 2014622586, which sum to 1, and reaches
        // readGeolocateIn. setDownloadValue passes -1656256693 and 1656256693, which sum to 0, and
        // reaches writeDownloadValue.
        if ((~(first | notHash | second) | ~(notFirst | notSecond | notHash)) * 614
                + ((~(notFirst | notHash) | firstOnly | ~(notHash | second)) * -1228
                + ((hash | firstOnly | ~(notSecond | first)) * 614 + (second * -613 + first * 615))) != 1) {
            // Any sum other than 1 takes the write path, which produces no value, so dispatch
            // returns null.
            writeDownloadValue(args);
            return null;
        }
        return readGeolocateIn(args);
    }

    /**
     * args[0] must be a VelveTecClientBluetoothListener or the cast throws ClassCastException; the
     * int field comes back boxed as an Integer, which getGeolocateIn unboxes.
     */
    public static Object readGeolocateIn(Object[] args) {
        VelveTecClientBluetoothListener listener = (VelveTecClientBluetoothListener) args[0];
        int step = flowStep + 37;
        flowState = step % 128;
        int parity = step % 2;
        int geolocateIn = listener.geolocateIn;
        if (parity != 0) {
            int unused = 82 / 0;
        }
        return geolocateIn;
    }

    /**
     * Decodes data two ints at a time into four chars per pair and stores a String of the first
     * length chars in out[0]. data needs an even number of entries, because each pass reads
     * data[position] and data[position + 1]. For example, six ints give a 12-char buffer, and
     * toJson keeps 9 of those chars for the primary key.
     */
    public static void decrypt(int[] data, int length, Object[] out) {
        CipherBlock block = new CipherBlock();
        char[] chunk = new char[4];
        char[] chars = new char[data.length * 2];
        int[] key = cipherKey;
        if (key != null) {
            int keyLength = key.length;
            int[] decoded = new int[keyLength];
            cipherState = (cipherStep + 121) % 128;
            int index = 0;
            while (index < keyLength) {
                decoded[index] = (int) (key[index] ^ 0x3697c3b02c426860L);
                index++;
                cipherStep = (cipherState + 39) % 128;
            }
            key = decoded;
        }
        int keyLength = key.length;
        // cipherKey has 18 entries, so roundKeys holds 18 ints: 16 used one per round and two used
        // in the final XORs.
        int[] roundKeys = new int[keyLength];
        int[] source = cipherKey;
        if (source != null) {
            cipherState = (cipherStep + 45) % 128;
            int sourceLength = source.length;
            int[] decoded = new int[sourceLength];
            int index = 0;
            while (index < sourceLength) {
                int step = cipherStep + 73;
                cipherState = step % 128;
                if (step % 2 != 0) {
                    decoded[index] = (int) (source[index] - 3933827960955627616L);
                    continue;
                }
                decoded[index] = (int) (source[index] ^ 0x3697c3b02c426860L);
                index++;
            }
            cipherState = (cipherStep + 23) % 128;
            source = decoded;
        }
        // source and the length both come from cipherKey, so exactly the whole decoded array is
        // copied into roundKeys.
        System.arraycopy(source, 0, roundKeys, 0, keyLength);
        block.index = 0;
        while (true) {
            int position = block.index;
            if (position >= data.length) {
                break;
            }
            int word = data[position];
            char high1 = chunk[0] = (char) (word >> 16);
            char low1 = chunk[1] = (char) word;
            char high2 = chunk[2] = (char) (data[position + 1] >> 16);
            position++;
            char low2 = chunk[3] = (char) data[position];
            // Splitting each int into chars and adding them back rebuilds left as data[position]
            // and right as data[position + 1], one 64-bit block.
            block.left = (high1 << 16) + low1;
            block.right = (high2 << 16) + low2;
            CipherBlock.prepareKeys(roundKeys);
            int roundIndex = 0;
            while (roundIndex < 16) {
                cipherStep = (cipherState + 29) % 128;
                // Each round XORs left with its round key, feeds the result through
                // CipherBlock.round, XORs that into right and swaps the halves.
                int mixed = CipherBlock.round(block.left ^= roundKeys[roundIndex]) ^ block.right;
                int previousLeft = block.left;
                block.left = mixed;
                block.right = previousLeft;
                roundIndex++;
                cipherStep = (cipherState + 97) % 128;
            }
            // The swap from the sixteenth round is undone, then right is XORed with roundKeys[16]
            // and left with roundKeys[17].
            int lastLeft = block.left;
            int newLeft = block.left = block.right;
            block.right = lastLeft;
            int finalRight = lastLeft ^ roundKeys[16];
            block.right = finalRight;
            int finalLeft = newLeft ^ roundKeys[17];
            block.left = finalLeft;
            chunk[0] = (char) (finalLeft >>> 16);
            chunk[1] = (char) finalLeft;
            chunk[2] = (char) (finalRight >>> 16);
            chunk[3] = (char) finalRight;
            CipherBlock.prepareKeys(roundKeys);
            // block.index counts input ints and advances by 2, so the block at index i fills chars
            // i*2 through i*2+3; for six ints that covers chars 0..11, exactly data.length * 2.
            int outPosition = block.index;
            chars[outPosition * 2] = chunk[0];
            chars[outPosition * 2 + 1] = chunk[1];
            chars[outPosition * 2 + 2] = chunk[2];
            chars[outPosition * 2 + 3] = chunk[3];
            block.index = outPosition + 2;
        }
        // Chars past length are dropped; a length above data.length * 2 makes the String
        // constructor throw IndexOutOfBoundsException.
        out[0] = new String(chars, 0, length);
    }

    public final String getPrimaryValue() {
        int step = flowStep + 59;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return this.primaryValue;
    }

    public final int getGeolocateIn() {
        return ((Integer) dispatch(new Object[]{this}, -2014622585, 2014622586,
                System.identityHashCode(this))).intValue();
    }

    public final int getBufferTime() {
        int step = flowStep = (flowState + 39) % 128;
        int bufferTime = this.bufferTime;
        int next = step + 23;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return bufferTime;
    }

    public final long getEndTimestampMs() {
        int step = flowStep + 31;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return this.endTimestampMs;
    }

    public final String getAdaptiveConfigLevelName() {
        int step = flowState + 67;
        flowStep = step % 128;
        if (step % 2 == 0) {
            String name = this.adaptiveConfigLevelName;
            int unused = 83 / 0;
            return name;
        }
        return this.adaptiveConfigLevelName;
    }

    public final long getValidityDurationMillis() {
        // This getter has no branch: it returns the field, and the two assignments only advance
        // the shared counters.
        int step = flowStep = (flowState + 101) % 128;
        long validityDurationMillis = this.validityDurationMillis;
        flowState = (step + 29) % 128;
        return validityDurationMillis;
    }

    public final String getDownloadValue() {
        int state = flowState;
        int step = state + 81;
        flowStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        String downloadValue = this.downloadValue;
        state += 45;
        flowStep = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return downloadValue;
    }

    public final void setDownloadValue(String downloadValue) {
        dispatch(new Object[]{this, downloadValue}, -1656256693, 1656256693, System.identityHashCode(this));
    }

    /**
     * Five fields are written under literal keys. primaryValue and downloadValue use keys decoded
     * by decrypt, and org.json's put with a null value stores no entry for that key.
     */
    public final JSONObject toJson() throws Exception {
        try {
            JSONObject json;
            try {
                json = new JSONObject();
                int[] primaryKey = {1550919805, 250221159, -504681641, -1624177345, -1016552001, -1742577521};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // With a positive scroll friction the ternary yields 1, so the key length is 9 out
                // of the 12 chars that six ints decode to.
                int primaryKeyLength = 10 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                Object[] primaryKeyOut = new Object[1];
                decrypt(primaryKey, primaryKeyLength, primaryKeyOut);
                json.put(((String) primaryKeyOut[0]).intern(), this.primaryValue);
                json.put("geolocateIn", this.geolocateIn);
                json.put("bufferTime", this.bufferTime);
                json.put("endTimestampMs", this.endTimestampMs);
                json.put("adaptiveConfigLevelName", this.adaptiveConfigLevelName);
                json.put("adaptiveConfigLevelValidityDurationMillis", this.validityDurationMillis);
                int[] downloadKey = {1213405848, 1737759815, 451725100, -1445908913, -787918024, 302443413, 806467092,
                        -537237821};
                int downloadKeyLength = 12 - TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] downloadKeyOut = new Object[1];
                decrypt(downloadKey, downloadKeyLength, downloadKeyOut);
                json.put(((String) downloadKeyOut[0]).intern(), this.downloadValue);
            } catch (Exception e) {
                Object[] formatArgs = {e.getMessage()};
                try {
                    Object[] args = new Object[3];
                    args[2] = formatArgs;
                    args[1] = "An error occurred while convert TransactionInfo to json. Details: {0}.";
                    args[0] = e;
                    Object method = MethodCache.get(1704912201);
                    ((Method) (method == null
                            ? MethodCache.resolve(12880 - Color.green(0), (KeyEvent.getMaxKeyCode() >> 16) + 51,
                            (char) (14214 - TextUtils.indexOf("", '0')), -784477427, false, "BuildConfig",
                            new Class[]{Throwable.class, String.class, Object[].class}) : method)).invoke(null, args);
                } catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                throw e;
            }
            // The counter update runs only on success, after all seven entries are in place.
            flowStep = (flowState + 37) % 128;
            return json;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static VelveTecClientBluetoothListener fromJson(@NonNull JSONObject json) throws Exception {
        try {
            // Starts from the constructor defaults and overwrites only the fields whose keys are
            // present, so an input with none of the keys returns the defaults. The getString,
            // getInt and getLong calls throw JSONException when a value cannot be coerced, and
            // that exception reaches the catch below.
            VelveTecClientBluetoothListener listener = new VelveTecClientBluetoothListener();
            try {
                int[] primaryKey = {1550919805, 250221159, -504681641, -1624177345, -1016552001, -1742577521};
                // getMaxKeyCode is below 65536, so the shift gives 0 and the length is 9, matching
                // the length toJson uses for this key.
                int primaryKeyLength = 9 - (KeyEvent.getMaxKeyCode() >> 16);
                Object[] primaryKeyOut = new Object[1];
                decrypt(primaryKey, primaryKeyLength, primaryKeyOut);
                // The key is decoded twice, once for has and once for getString; both decodes use
                // the same six ints and a length of 9, so they name the same entry.
                if (json.has(((String) primaryKeyOut[0]).intern())) {
                    int[] primaryReadKey = {1550919805, 250221159, -504681641, -1624177345, -1016552001,
                            -1742577521};
                    int primaryReadKeyLength = KeyEvent.keyCodeFromString("") + 9;
                    Object[] primaryReadKeyOut = new Object[1];
                    decrypt(primaryReadKey, primaryReadKeyLength, primaryReadKeyOut);
                    listener.primaryValue = json.getString(((String) primaryReadKeyOut[0]).intern());
                }
                if (json.has("geolocateIn")) {
                    listener.geolocateIn = json.getInt("geolocateIn");
                }
                if (json.has("bufferTime")) {
                    int step = flowState + 121;
                    flowStep = step % 128;
                    if (step % 2 != 0) {
                        listener.bufferTime = json.getInt("bufferTime");
                    } else {
                        listener.bufferTime = json.getInt("bufferTime");
                        throw null;
                    }
                }
                if (json.has("endTimestampMs")) {
                    flowState = (flowStep + 81) % 128;
                    // The timestamp and, below, the duration are read with getLong, matching the
                    // long values toJson writes.
                    listener.endTimestampMs = json.getLong("endTimestampMs");
                }
                if (json.has("adaptiveConfigLevelName")) {
                    listener.adaptiveConfigLevelName = json.getString("adaptiveConfigLevelName");
                }
                if (json.has("adaptiveConfigLevelValidityDurationMillis")) {
                    flowState = (flowStep + 107) % 128;
                    listener.validityDurationMillis = json.getLong("adaptiveConfigLevelValidityDurationMillis");
                }
                int[] downloadKey = {1213405848, 1737759815, 451725100, -1445908913, -787918024, 302443413, 806467092,
                        -537237821};
                int downloadKeyLength = TextUtils.indexOf("", '0') + 14;
                Object[] downloadKeyOut = new Object[1];
                decrypt(downloadKey, downloadKeyLength, downloadKeyOut);
                if (json.has(((String) downloadKeyOut[0]).intern())) {
                    flowStep = (flowState + 91) % 128;
                    int[] downloadReadKey = {1213405848, 1737759815, 451725100, -1445908913, -787918024, 302443413,
                            806467092, -537237821};
                    // View.resolveSize(0, 0) returns 0 for an unspecified measure spec, so this
                    // length is 13 out of the 16 chars that eight ints decode to.
                    int downloadReadKeyLength = View.resolveSize(0, 0) + 13;
                    Object[] downloadReadKeyOut = new Object[1];
                    decrypt(downloadReadKey, downloadReadKeyLength, downloadReadKeyOut);
                    // The value is stored through setDownloadValue, so it passes through dispatch
                    // and writeDownloadValue instead of being assigned directly.
                    listener.setDownloadValue(json.getString(((String) downloadReadKeyOut[0]).intern()));
                }
            } catch (Exception e) {
                Object[] formatArgs = {e.getMessage()};
                try {
                    Object[] args = new Object[3];
                    args[2] = formatArgs;
                    args[1] = "An error occurred while convert json to TransactionInfo. Details: {0}.";
                    args[0] = e;
                    Object method = MethodCache.get(1704912201);
                    ((Method) (method == null
                            ? MethodCache.resolve(12880 - TextUtils.getCapsMode("", 0, 0),
                            (android.os.Process.myPid() >> 22) + 51,
                            (char) (KeyEvent.keyCodeFromString("") + 14215), -784477427, false, "BuildConfig",
                            new Class[]{Throwable.class, String.class, Object[].class}) : method)).invoke(null, args);
                } catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                throw e;
            }
            flowStep = (flowState + 103) % 128;
            return listener;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * args[0] must be the listener and args[1] a String or null, or the casts throw
     * ClassCastException; the method returns null after setting the field.
     */
    public static Object writeDownloadValue(Object[] args) {
        VelveTecClientBluetoothListener listener = (VelveTecClientBluetoothListener) args[0];
        String downloadValue = (String) args[1];
        int state = flowState;
        int step = state + 125;
        flowStep = step % 128;
        if (step % 2 == 0) {
            listener.downloadValue = downloadValue;
            throw null;
        }
        listener.downloadValue = downloadValue;
        state += 55;
        flowStep = state % 128;
        return null;
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Both JSON methods catch Throwable around their bodies and pass it here, so unwrapped
        // reflective causes and JSONException are rethrown unchanged.
        throw (T) thrown;
    }
}
