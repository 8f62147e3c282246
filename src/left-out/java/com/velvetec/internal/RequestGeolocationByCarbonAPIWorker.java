/*
 * Holds a set of lowercase string entries parsed from one source string and answers membership
 * questions against it. parse lowercases the input, removes every match of a pattern decoded from
 * the char table, splits the rest on a separator decoded from the byte table, and adds the pieces
 * to a new instance that also keeps the raw input. Each has… method tests for one literal or
 * decoded entry. getSource, containsEntry and hasCamera route through dispatch, which picks an
 * implementation from two constants and the identity hash. Both decoders read shared static tables
 * and keys, and every instance shares the static counters.
 */
package com.velvetec.internal;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Extends HashSet<String>, so entries are unique and unordered, and contains and addAll are the
 * inherited set operations; repeated pieces from parse collapse to one entry.
 */
public final class RequestGeolocationByCarbonAPIWorker extends HashSet<String> {
    // Counters stepped by the string decoders
    public static int decodeCounter;
    public static int decodeToggle = 1;
    // Counters stepped by the lookup methods
    public static int callCounter;
    /**
     * Fallback table read by decodeBytes only when encodedBytes is null; it has no initializer, so
     * it starts as null.
     */
    public static short[] encodedShorts;
    public static int callToggle = 1;
    /**
     * decodeChars XORs a fresh copy of this table on each call and never writes back, so the
     * stored contents stay encoded between calls.
     */
    public static char[] encodedChars = {};
    /**
     * These three keys are XORed with the same 64-bit constant in decodeBytes, and the cast to int
     * keeps only the low 32 bits; they give a base table offset, a length adjustment and a base
     * for the first character.
     */
    public static int offsetKey = -1816295905;
    public static int lengthKey = 1210012414;
    public static int firstCharKey = -1669983892;
    /**
     * Primary table for decodeBytes; each entry is decoded by XOR with the low byte of the long
     * constant at the moment it is read.
     */
    public static byte[] encodedBytes = {};
    /**
     * The unmodified string given to parse, before lowercasing and splitting; getSource returns
     * it.
     */
    public final String source;

    public RequestGeolocationByCarbonAPIWorker(String source) {
        this.source = source;
    }

    // Picks the implementation from an obfuscated combination of the selector arguments
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        int notFirst = ~first;
        int notSecond = ~second;
        // The selector depends on all three arguments; each public caller passes its own fixed
        // pair of constants together with its identity hash as salt.
        int selector = (first | notSecond) * 948 + (~(~salt | (notFirst | notSecond)) * -948
                + ((~(notSecond | salt) | notFirst) * -948 + (second * 949 + first * -947)));
        // Selector 1 goes to getSourceImpl, 2 goes to hasCameraImpl, and any other value goes to
        // containsImpl, so a changed constant pair silently falls through to the contains lookup.
        if (selector != 1) {
            if (selector != 2) {
                return containsImpl(args);
            }
            return hasCameraImpl(args);
        }
        return getSourceImpl(args);
    }

    /**
     * Expects args[0] to be this set and args[1] the entry; a different type in args[0] raises
     * ClassCastException, and a null entry simply yields false unless null was added.
     */
    public static Object containsImpl(Object[] args) {
        AbstractCollection collection = (RequestGeolocationByCarbonAPIWorker) args[0];
        String entry = (String) args[1];
        int next = callToggle + 99;
        callCounter = next % 128;
        int parity = next % 2;
        boolean contains = collection.contains(entry);
        if (parity != 0) {
            int unused = 75 / 0;
        }
        callCounter = (callToggle + 3) % 128;
        return contains;
    }

    // Decodes a string from the encoded char table into out[0]
    public static void decodeChars(String mask, int[] params, boolean reverse, Object[] out) {
        try {
            Object maskData = mask;
            // A null mask skips the unmasking step; otherwise each ISO-8859-1 byte of the mask
            // selects the rule for the char at the same position.
            if (mask != null) {
                int next = decodeCounter + 37;
                decodeToggle = next % 128;
                if (next % 2 == 0) {
                    mask.getBytes("ISO-8859-1");
                    throw null;
                }
                maskData = mask.getBytes("ISO-8859-1");
            }
            byte[] maskBytes = (byte[]) maskData;
            DecodeIndex cursor = new DecodeIndex();
            // Layout of params: start offset in the table, number of chars, amount subtracted from
            // every char, and rotation distance.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = RequestGeolocationByCarbonAPIWorker.encodedChars;
            if (table != null) {
                int tableLength = table.length;
                char[] decoded = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    decodeCounter = (decodeToggle + 19) % 128;
                    // Narrowing to char keeps only the low 16 bits of the XOR result, and the
                    // decoded values go into a copy rather than the shared table.
                    decoded[i] = (char) (int) (table[i] ^ 0xaddee2b0cf24dfe0L);
                }
                table = decoded;
            }
            char[] chars = new char[length];
            // Takes length chars starting at offset; a range that runs past the table end throws,
            // and the catch below passes that exception on unchanged.
            System.arraycopy(table, offset, chars, 0, length);
            if (maskBytes != null) {
                decodeCounter = (decodeToggle + 123) % 128;
                char[] unmasked = new char[length];
                cursor.index = 0;
                char previous = '\0';
                while (true) {
                    int index = cursor.index;
                    if (index >= length) {
                        break;
                    }
                    // Each output char depends on the previous output char, which starts at 0; for
                    // mask values other than 1 the rule is twice the input minus previous, so
                    // inputs 50 then 60 give 100 and then 120 - 100 = 20.
                    if (maskBytes[index] == 1) {
                        unmasked[index] = (char) CombineContinuationsWorker$$ExternalSyntheticOutline0.m(chars[index], 2,
                                1, previous);
                    } else {
                        unmasked[index] = (char) (chars[index] * 2 - previous);
                    }
                    previous = unmasked[index];
                    index++;
                    cursor.index = index;
                }
                chars = unmasked;
            }
            if (rotation > 0) {
                int next = decodeToggle + 45;
                decodeCounter = next % 128;
                if (next % 2 != 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 1, copy, 0, length);
                    int rest = length >> rotation;
                    System.arraycopy(copy, 1, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 1, rest);
                } else {
                    // Rotates left by rotation places: with length 5 and rotation 2, "abcde"
                    // becomes "cdeab", because "ab" is copied to index 3 and "cde" to index 0.
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                decodeToggle = (decodeCounter + 119) % 128;
            }
            // Reverses the whole array, so "abc" becomes "cba"; this runs after the rotation, and
            // swapping the two steps would change the result.
            if (reverse) {
                decodeToggle = (decodeCounter + 119) % 128;
                char[] reversed = new char[length];
                cursor.index = 0;
                while (true) {
                    int index = cursor.index;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = chars[length - index - 1];
                    index++;
                    cursor.index = index;
                }
                chars = reversed;
            }
            // Subtracts params[2] from every char, so 'e' with a shift of 4 becomes 'a'.
            if (shift > 0) {
                decodeToggle = (decodeCounter + 103) % 128;
                cursor.index = 0;
                while (true) {
                    int index = cursor.index;
                    if (index >= length) {
                        break;
                    }
                    int counter = decodeCounter = (decodeToggle + 49) % 128;
                    chars[index] -= params[2];
                    index++;
                    cursor.index = index;
                    decodeToggle = (counter + 87) % 128;
                }
            }
            // Java has no output parameters, so callers pass a one-element array and read the
            // string back from index 0.
            out[0] = new String(chars);
        } catch (Throwable caught) {
            // Every throwable, including the checked UnsupportedEncodingException from getBytes,
            // leaves this method unwrapped.
            throw sneakyThrow(caught);
        }
    }

    // Decodes a string from the encoded byte or short table into out[0]
    public static void decodeBytes(byte xorKey, int lengthSeed, int offset, int firstChar, short addend, Object[] out) {
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        // The length is lengthSeed plus the decoded length key; only a sum of exactly -1 makes the
        // method read the real length from the table at the base offset plus offset.
        int count = lengthSeed + (int) (lengthKey ^ 0xa9735e0f481f52acL);
        int lengthFromTable;
        if (count == -1) {
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        if (lengthFromTable != 0) {
            byte[] bytes = RequestGeolocationByCarbonAPIWorker.encodedBytes;
            if (bytes != null) {
                int bytesLength = bytes.length;
                byte[] decoded = new byte[bytesLength];
                for (int i = 0; i < bytesLength; i++) {
                    decoded[i] = (byte) (int) (bytes[i] ^ 0xa9735e0f481f52acL);
                }
                bytes = decoded;
            }
            if (bytes != null) {
                // The table value plus the length key is narrowed to byte, limiting a length read
                // from the table to the range -128 to 127; encodedShorts is used only when
                // encodedBytes is null.
                count = (byte) ((byte) (int) (RequestGeolocationByCarbonAPIWorker.encodedBytes[(int) (offsetKey
                        ^ 0xa9735e0f481f52acL) + offset] ^ 0xa9735e0f481f52acL) + (int) (lengthKey ^ 0xa9735e0f481f52acL));
            } else {
                count = (short) ((short) (int) (encodedShorts[(int) (offsetKey ^ 0xa9735e0f481f52acL) + offset]
                        ^ 0xa9735e0f481f52acL) + (int) (lengthKey ^ 0xa9735e0f481f52acL));
            }
        }
        // A count of zero or less skips decoding entirely and leaves an empty string in out[0].
        if (count > 0) {
            int counter = decodeCounter;
            decodeToggle = (counter + 107) % 128;
            // Reading starts at the last entry of the run and walks backwards. With count 4 and no
            // table length, the reads are at base+offset+2, +1 and +0. With a table length, the
            // extra 1 shifts the run up by one, so the entry holding the length is skipped.
            int position = offset + count - 2 + (int) (offsetKey ^ 0xa9735e0f481f52acL);
            int extra;
            if (lengthFromTable != 0) {
                counter += 95;
                decodeToggle = counter % 128;
                extra = 1;
            } else {
                extra = 0;
            }
            state.position = position + extra;
            // The first char comes from the first-char key plus firstChar, not from the table, so
            // a string of count chars uses only count - 1 table entries.
            builder.append(state.current = (char) ((int) (firstCharKey ^ 0xa9735e0f481f52acL) + firstChar));
            state.previous = state.current;
            byte[] bytes = RequestGeolocationByCarbonAPIWorker.encodedBytes;
            if (bytes != null) {
                decodeCounter = (decodeToggle + 55) % 128;
                int bytesLength = bytes.length;
                byte[] decoded = new byte[bytesLength];
                int i = 0;
                while (i < bytesLength) {
                    int next = decodeCounter + 5;
                    decodeToggle = next % 128;
                    if (next % 2 == 0) {
                        decoded[i] = (byte) (int) (bytes[i] ^ 0xa9735e0f481f52acL);
                        continue;
                    }
                    decoded[i] = (byte) (int) (bytes[i] ^ 0xa9735e0f481f52acL);
                    i++;
                }
                bytes = decoded;
            }
            int useBytes = bytes != null ? 1 : 0;
            state.counter = 1;
            while (state.counter < count) {
                if (useBytes != 0) {
                    byte value = (byte) (int) (RequestGeolocationByCarbonAPIWorker.encodedBytes[state.position--]
                            ^ 0xa9735e0f481f52acL);
                    // Each next char is the previous char plus the narrowed value+addend XORed
                    // with xorKey: with previous 'a' (97), value+addend 3 and xorKey 0, the result
                    // is 'd' (100).
                    state.current = (char) (state.previous + ((byte) (value + addend) ^ xorKey));
                } else {
                    short value = (short) (int) (encodedShorts[state.position--] ^ 0xa9735e0f481f52acL);
                    state.current = (char) (state.previous + ((short) (value + addend) ^ xorKey));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.counter++;
            }
        }
        out[0] = builder.toString();
    }

    /**
     * Builds a set from a delimited string; the returned instance keeps the original string as
     * source.
     */
    public static RequestGeolocationByCarbonAPIWorker parse(String value) {
        int next = callToggle + 65;
        callCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // Null or empty input gives null rather than an empty set, so callers must check the
        // result.
        if (value != null && !value.isEmpty()) {
            RequestGeolocationByCarbonAPIWorker worker = new RequestGeolocationByCarbonAPIWorker(value);
            // toLowerCase uses the default locale, so every stored entry, and every lookup that
            // should match one, must be in that lowercase form.
            String lower = value.toLowerCase();
            int[] params = {};
            Object[] out = new Object[1];
            decodeChars(null, params, true, out);
            // replaceAll treats the decoded string as a regular expression and removes every match
            // before the split.
            String cleaned = lower.replaceAll(((String) out[0]).intern(), "");
            // Every argument to decodeBytes is built from a platform call combined with a
            // constant; the decoded separator depends on the exact values, so none of these
            // expressions can be simplified on its own.
            byte xorKey = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
            int lengthSeed = -81 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 610085710;
            int firstChar = (android.os.Process.myPid() >> 22) + 731298924;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            short addend = (short) (46 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            Object[] separator = new Object[1];
            decodeBytes(xorKey, lengthSeed, offset, firstChar, addend, separator);
            // split also takes a regular expression and drops trailing empty strings; the set then
            // discards repeated pieces.
            worker.addAll(Arrays.asList(cleaned.split(((String) separator[0]).intern())));
            callToggle = (callCounter + 9) % 128;
            return worker;
        }
        return null;
    }

    /**
     * Reached only through dispatch, from hasCamera; it tests for the literal entry "camera".
     */
    public static Object hasCameraImpl(Object[] args) {
        AbstractCollection collection = (RequestGeolocationByCarbonAPIWorker) args[0];
        int next = callCounter + 77;
        callToggle = next % 128;
        int parity = next % 2;
        boolean contains = collection.contains("camera");
        if (parity == 0) {
            int unused = 11 / 0;
        }
        int after = callToggle + 115;
        callCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return contains;
    }

    /**
     * Tests for the literal entry "manufacture_display"; any entry containing uppercase letters
     * never matches, because parse lowercases its input.
     */
    public final boolean hasManufacturerDisplay() {
        int i = callToggle + 17;
        callCounter = i % 128;
        if (i % 2 != 0) {
            boolean contains = contains("manufacture_display");
            int unused = 72 / 0;
            return contains;
        }
        return contains("manufacture_display");
    }

    /**
     * An empty entry appears when the cleaned input starts with the separator or holds two
     * separators in a row, because split keeps leading and inner empty pieces.
     */
    public final boolean hasEmptyEntry() {
        callCounter = (callToggle + 57) % 128;
        boolean contains = contains("");
        int i = callCounter + 7;
        callToggle = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return contains;
    }

    /**
     * Decodes one entry name with decodeBytes, using arguments built from platform calls, and
     * tests membership; interning does not affect the lookup, which relies on equals and hashCode.
     */
    public final boolean hasDecodedFeatureA() {
        callToggle = (callCounter + 125) % 128;
        float complexToFloat = TypedValue.complexToFloat(0);
        byte b = (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int lengthSeed = -19 - AndroidCharacter.getMirror('0');
        int pid = 610085709 - (android.os.Process.myPid() >> 22);
        int indexOf = 731298980 - TextUtils.indexOf("", "", 0, 0);
        short addend = (short) (77 - View.resolveSizeAndState(0, 0, 0));
        Object[] out = new Object[1];
        decodeBytes(b, lengthSeed, pid, indexOf, addend, out);
        boolean contains = contains(((String) out[0]).intern());
        callCounter = (callToggle + 67) % 128;
        return contains;
    }

    /**
     * Same pattern as hasDecodedFeatureA, with its own argument expressions, so it decodes a
     * different name.
     */
    public final boolean hasDecodedFeatureB() {
        callCounter = (callToggle + 77) % 128;
        byte indexOf = (byte) (-1 - TextUtils.indexOf("", '0', 0));
        int indexOf2 = -79 - TextUtils.indexOf("", '0', 0, 0);
        int keyCodeFromString = KeyEvent.keyCodeFromString("") + 610085723;
        int packedPositionType = 731298997 - ExpandableListView.getPackedPositionType(0L);
        short addend = (short) (TextUtils.lastIndexOf("", '0') - 94);
        Object[] out = new Object[1];
        decodeBytes(indexOf, indexOf2, keyCodeFromString, packedPositionType, addend, out);
        boolean contains = contains(((String) out[0]).intern());
        int i3 = callCounter + 59;
        callToggle = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return contains;
    }

    /**
     * Same decodeBytes lookup pattern, with arguments built from view and timing configuration
     * values.
     */
    public final boolean hasDecodedFeatureC() {
        callToggle = (callCounter + 57) % 128;
        byte maximumDrawingCacheSize = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int lengthSeed = -69 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int indexOf = 610085727 - TextUtils.indexOf("", '0', 0);
        int tapTimeout = 731298995 - (ViewConfiguration.getTapTimeout() >> 16);
        short addend = (short) (-91 - TextUtils.getOffsetAfter("", 0));
        Object[] out = new Object[1];
        decodeBytes(maximumDrawingCacheSize, lengthSeed, indexOf, tapTimeout, addend, out);
        boolean contains = contains(((String) out[0]).intern());
        callCounter = (callToggle + 55) % 128;
        return contains;
    }

    /**
     * Looks up a name decoded by decodeChars with an empty mask and no reversal.
     */
    public final boolean hasDecodedFeatureD() {
        callCounter = (callToggle + 119) % 128;
        int[] params = {};
        Object[] objArr = new Object[1];
        decodeChars("", params, false, objArr);
        boolean contains = contains(((String) objArr[0]).intern());
        callCounter = (callToggle + 17) % 128;
        return contains;
    }

    /**
     * Same decodeBytes lookup pattern, with arguments built from packed list positions and measure
     * states.
     */
    public final boolean hasDecodedFeatureE() {
        callCounter = (callToggle + 47) % 128;
        byte touchSlop = (byte) (ViewConfiguration.getTouchSlop() >> 8);
        int packedPositionChild = ExpandableListView.getPackedPositionChild(0L) - 78;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int offset = 610085726 + (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int firstChar = 731298990 - View.combineMeasuredStates(0, 0);
        short addend = (short) (-93 - TextUtils.indexOf("", '0'));
        Object[] out = new Object[1];
        decodeBytes(touchSlop, packedPositionChild, offset, firstChar, addend, out);
        boolean contains = contains(((String) out[0]).intern());
        int i4 = callToggle + 19;
        callCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return contains;
    }

    /**
     * Tests for the literal entry "cpu".
     */
    public final boolean hasCpu() {
        callCounter = (callToggle + 53) % 128;
        boolean contains = contains("cpu");
        callToggle = (callCounter + 47) % 128;
        return contains;
    }

    /**
     * Both branches make the same decodeChars call, so the decoded name does not depend on the
     * counter.
     */
    public final boolean hasDecodedFeatureF() {
        int i = callCounter + 35;
        callToggle = i % 128;
        Object obj;
        if (i % 2 == 0) {
            int[] params = {};
            Object[] objArr = new Object[1];
            decodeChars("", params, false, objArr);
            obj = objArr[0];
        } else {
            int[] params = {};
            Object[] objArr = new Object[1];
            decodeChars("", params, false, objArr);
            obj = objArr[0];
        }
        boolean contains = contains(((String) obj).intern());
        int i2 = callToggle + 23;
        callCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int unused = 16 / 0;
        }
        return contains;
    }

    /**
     * Like hasDecodedFeatureF, but decodeChars also reverses the decoded chars.
     */
    public final boolean hasDecodedFeatureG() {
        int i = callCounter + 113;
        callToggle = i % 128;
        Object obj;
        if (i % 2 == 0) {
            int[] iArr = {};
            Object[] objArr = new Object[1];
            decodeChars("", iArr, true, objArr);
            obj = objArr[0];
        } else {
            int[] iArr2 = {};
            Object[] objArr = new Object[1];
            decodeChars("", iArr2, true, objArr);
            obj = objArr[0];
        }
        return contains(((String) obj).intern());
    }

    /**
     * Tests for the literal entry "signature_pi".
     */
    public final boolean hasSignaturePi() {
        int i = callCounter + 83;
        callToggle = i % 128;
        if (i % 2 == 0) {
            contains("signature_pi");
            throw null;
        }
        return contains("signature_pi");
    }

    /**
     * Tests for the literal entry "audio_output".
     */
    public final boolean hasAudioOutput() {
        callCounter = (callToggle + 103) % 128;
        boolean contains = contains("audio_output");
        callCounter = (callToggle + 113) % 128;
        return contains;
    }

    /**
     * Reached only through dispatch, from getSource; it returns the raw string stored by the
     * constructor.
     */
    public static Object getSourceImpl(Object[] args) {
        RequestGeolocationByCarbonAPIWorker worker = (RequestGeolocationByCarbonAPIWorker) args[0];
        int i = callToggle + 61;
        int counter = i % 128;
        callCounter = counter;
        int i2 = i % 2;
        String str = worker.source;
        if (i2 != 0) {
            int unused = 63 / 0;
        }
        counter += 53;
        callToggle = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * Uses this instance's identity hash as salt, so the same instance always reaches the same
     * branch of dispatch.
     */
    public final String getSource() {
        return (String) dispatch(new Object[]{this}, -1588314182, 1588314183, System.identityHashCode(this));
    }

    /**
     * Delegates a membership test for an arbitrary string to containsImpl through dispatch and
     * unboxes the Boolean it returns.
     */
    public final boolean containsEntry(String str) {
        return (Boolean) dispatch(new Object[]{this, str}, 534293687, -534293687, System.identityHashCode(this));
    }

    /**
     * Routes to hasCameraImpl through dispatch and unboxes the Boolean result.
     */
    public final boolean hasCamera() {
        return (Boolean) dispatch(new Object[]{this}, -1192969867, 1192969869, System.identityHashCode(this));
    }

    /**
     * Looks up a name decoded by decodeChars with an empty mask and reversal turned on.
     */
    public final boolean hasDecodedFeatureH() {
        callToggle = (callCounter + 17) % 128;
        int[] params = {};
        Object[] objArr = new Object[1];
        decodeChars("", params, true, objArr);
        boolean contains = contains(((String) objArr[0]).intern());
        int i = callToggle + 19;
        callCounter = i % 128;
        if (i % 2 != 0) {
            int unused = 58 / 0;
        }
        return contains;
    }

    /**
     * Checks for the same empty-string entry as hasEmptyEntry.
     */
    public final boolean hasDecodedFeatureI() {
        int i = callToggle + 51;
        callCounter = i % 128;
        if (i % 2 != 0) {
            contains("");
            throw null;
        }
        return contains("");
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast never fails and checked exceptions pass through
        // undeclared; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
