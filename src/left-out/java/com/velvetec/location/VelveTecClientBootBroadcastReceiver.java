/*
 * Parses comma-free positioning sentences into a LocationFix through a static table that maps
 * decoded keywords to five SentenceParser implementations. parseSentence checks a decoded prefix,
 * splits the sentence with a decoded separator, uppercases the first field, looks up the matching
 * parser and lets it write into the fix, then calls onSentenceHandled. The coordinate helpers turn
 * degree-minute text into signed decimal degrees and report failure as Float.MAX_VALUE, which
 * every coordinate-reading parser checks before touching the fix. Every key, separator, prefix and
 * hemisphere marker comes from decodeString, which depends on decodeKey, so initDecodeKey has to
 * run before the first decode. The static counters are shared by all methods and changed on each
 * call.
 */
package com.velvetec.location;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.DecoderState;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parses positioning sentences into a location fix.
 */
public final class VelveTecClientBootBroadcastReceiver {

    /**
     * rotorStepA is written inside the decodeString character loop and feeds the next value of
     * rotorStepB; both stay in 0..127 because of the modulo.
     */
    public static int rotorStepA;
    public static int rotorStepB = 1;
    // Counters that steer the opaque branch checks in this class.
    public static int branchCounter;
    /**
     * Set only by initDecodeKey; decodeString sign-extends it to long, XORs it with a long
     * constant and keeps the low 32 bits as the amount subtracted from each character.
     */
    public static int decodeKey;
    /**
     * Keys are interned decoded strings and are matched against the uppercased first field, so a
     * key that differs from its own uppercase form could never be found; LinkedHashMap keeps
     * registration order for iteration.
     */
    public static final Map<String, SentenceParser> parsers;
    public static int branchState;

    /**
     * Receives the whole split array with the keyword still at index 0 and returns whether it
     * accepted the sentence and wrote into the fix.
     */
    public interface SentenceParser {
        boolean parse(String[] fields, LocationFix fix);
    }

    static {
        branchState = 1;
        // Must come before the decodeString calls below, since each of them subtracts a value
        // derived from decodeKey.
        initDecodeKey();
        parsers = new LinkedHashMap<>();
        // Each registration builds a rotation, offset and length from framework calls plus
        // constants; the nested sign comparisons reduce a float or long to -1, 0 or 1, so only the
        // sign of that call affects the sum.
        int rotation = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
        float complexValue = TypedValue.complexToFloat(0);
        int offset = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 208;
        long cpuTime = android.os.Process.getElapsedCpuTime();
        int length = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 5;
        Object[] decoded = new Object[1];
        decodeString(true, rotation, "", offset, length, decoded);
        // One stateless parser instance per keyword is stored and reused for every sentence with
        // that keyword.
        parsers.put(((String) decoded[0]).intern(), new FullFixParser(0));

        rotation = 5 - Color.red(0);
        offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 210;
        cpuTime = android.os.Process.getElapsedCpuTime();
        length = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 5;
        decoded = new Object[1];
        decodeString(true, rotation, "", offset, length, decoded);
        parsers.put(((String) decoded[0]).intern(), new BasicFixParser(0));

        rotation = 4 - (byte) KeyEvent.getModifierMetaStateMask();
        offset = 211 - (ViewConfiguration.getPressedStateDuration() >> 16);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        length = 6 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        decoded = new Object[1];
        decodeString(true, rotation, "", offset, length, decoded);
        parsers.put(((String) decoded[0]).intern(), new SpeedFixParser(0));

        rotation = 2 - MotionEvent.axisFromString("");
        offset = ExpandableListView.getPackedPositionGroup(0L) + 215;
        length = 6 - ExpandableListView.getPackedPositionGroup(0L);
        decoded = new Object[1];
        decodeString(true, rotation, "", offset, length, decoded);
        parsers.put(((String) decoded[0]).intern(), new AltitudeParser(0));

        long uptime = SystemClock.elapsedRealtime();
        rotation = 5 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
        offset = 214 - Drawable.resolveOpacity(0, 0);
        length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6;
        decoded = new Object[1];
        decodeString(true, rotation, "", offset, length, decoded);
        parsers.put(((String) decoded[0]).intern(), new SpeedParser(0));
        branchState = (branchCounter + 109) % 128;
    }

    /**
     * TextUtils.isEmpty treats both null and a zero-length string as empty, while a field
     * containing only spaces is not blank.
     */
    public static boolean isBlank(String value) {
        int state = branchState + 59;
        branchCounter = state % 128;
        if (state % 2 != 0) {
            TextUtils.isEmpty(value);
            throw null;
        }
        boolean empty = TextUtils.isEmpty(value);
        branchState = (branchCounter + 97) % 128;
        return empty;
    }

    // Empty fields cannot be parsed, so they are treated as invalid.
    public static boolean isInvalidField(String value) {
        int state = branchState + 55;
        branchCounter = state % 128;
        int parity = state % 2;
        // Because this delegates to isBlank, a missing (null) field counts as invalid, but a
        // whitespace field passes and later fails inside Float.parseFloat.
        boolean blank = isBlank(value);
        if (parity != 0) {
            int ignored = 51 / 0;
        }
        return blank;
    }

    /**
     * Unlike parseSentence, this does not check the leading prefix; it only asks whether the
     * uppercased first field names a registered parser.
     */
    public static boolean isKnownSentence(String sentence) {
        int state = branchCounter + 29;
        branchState = state % 128;
        if (state % 2 == 0) {
            TextUtils.isEmpty(sentence);
            throw null;
        }
        if (TextUtils.isEmpty(sentence)) {
            int nextState = branchState + 77;
            branchCounter = nextState % 128;
            if (nextState % 2 != 0) {
                throw null;
            }
            return false;
        }
        int rotation = 1 - (ViewConfiguration.getScrollBarSize() >> 8);
        int offset = 187 - (ViewConfiguration.getTapTimeout() >> 16);
        int length = 1 - View.MeasureSpec.getSize(0);
        Object[] decoded = new Object[1];
        decodeString(true, rotation, "", offset, length, decoded);
        String separator = ((String) decoded[0]).intern();
        // String.split treats the separator as a regular expression and drops trailing empty
        // strings, so a sentence ending in empty fields yields a shorter array that the parsers'
        // length checks then reject.
        String[] tmp = sentence.split(separator);
        if (tmp.length > 0 && parsers.containsKey(tmp[0].toUpperCase())) {
            branchState = (branchCounter + 69) % 128;
            return true;
        }
        return false;
    }

    /**
     * Parse one sentence and fill the provided fix.
     *
     * @return true if a known sentence was parsed into the fix.
     */
    public static boolean parseSentence(String sentence, LocationFix fix) {
        // Flow: the decoded prefix check, then the split, then the table lookup and parse, then
        // onSentenceHandled; the result stays false for an unknown keyword or a rejected sentence.
        branchCounter = (branchState + 47) % 128;
        int rotation = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
        int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 179;
        int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
        Object[] decoded = new Object[1];
        boolean parseOk = false;
        decodeString(false, rotation, "", offset, length, decoded);
        // Sentences without the prefix are ignored entirely, and onSentenceHandled is not called
        // for them.
        if (sentence.startsWith(((String) decoded[0]).intern())) {
            rotation = TextUtils.indexOf("", "") + 1;
            offset = 187 - View.combineMeasuredStates(0, 0);
            length = 1 - Color.argb(0, 0, 0, 0);
            decoded = new Object[1];
            decodeString(true, rotation, "", offset, length, decoded);
            String separator = ((String) decoded[0]).intern();
            String[] tmp = sentence.split(separator);
            // An empty array only occurs when the sentence consists of nothing but separators.
            if (tmp.length == 0) {
                return false;
            }
            String keyword = tmp[0].toUpperCase();
            if (parsers.containsKey(keyword)) {
                // Number parsing inside the parsers is not caught here, so a NumberFormatException
                // leaves this method before onSentenceHandled runs.
                parseOk = parsers.get(keyword).parse(tmp, fix);
                branchState = (branchCounter + 77) % 128;
            }
            // Runs for every prefixed sentence, whether or not the keyword was known or parsing
            // succeeded.
            fix.onSentenceHandled();
        }
        return parseOk;
    }

    // Latitude fields are degrees+minutes (DDmm.mmmmm), longitude fields are
    // DDDmm.mmmmm, so both need the same minutes-to-decimal conversion; only the
    // hemisphere field decides the sign.
    public static float parseLatitude(String value, String hemi) {
        int state = branchCounter + 25;
        branchState = state % 128;
        if (state % 2 == 0) {
            parseLatitudeValue(value, hemi);
            throw null;
        }
        return parseLatitudeValue(value, hemi);
    }

    public static float parseLongitude(String value, String hemi) {
        int state = branchCounter + 63;
        branchState = state % 128;
        if (state % 2 == 0) {
            parseLongitudeValue(value, hemi);
            throw null;
        }
        return parseLongitudeValue(value, hemi);
    }

    // Convert DDmm.mmmmm coordinates to decimal degrees. Any failure is reported
    // as the MAX_VALUE sentinel ("no usable fix").
    public static float parseLatitudeValue(String value, String hemi) {
        // Degrees are the first two characters and minutes the rest; for example, "4807.038" gives
        // 7.038 / 60 ≈ 0.1173 plus 48, which is about 48.1173. A null or too-short value,
        // non-numeric text or a null hemisphere all end in the catch block.
        branchCounter = (branchState + 67) % 128;
        float degs;
        boolean negative;
        try {
            degs = Float.parseFloat(value.substring(2)) / 60.0F + Float.parseFloat(value.substring(0, 2));
            int rotation = View.resolveSizeAndState(0, 0, 0) + 1;
            int offset = 226 - Color.argb(0, 0, 0, 0);
            int length = 1 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] decoded = new Object[1];
            decodeString(true, rotation, "", offset, length, decoded);
            // The hemisphere field is compared only by its start against the decoded marker; any
            // other value leaves the result positive.
            negative = hemi.startsWith(((String) decoded[0]).intern());
        } catch (Exception e) {
            // Returned before any negation, so the sentinel is always positive and callers can
            // test it with >= Float.MAX_VALUE.
            return Float.MAX_VALUE;
        }
        if (negative) {
            branchCounter = (branchState + 21) % 128;
            return -degs;
        }
        return degs;
    }

    // Convert DDDmm.mmmmm coordinates to decimal degrees. Any failure is reported
    // as the MAX_VALUE sentinel ("no usable fix").
    public static float parseLongitudeValue(String value, String hemi) {
        branchState = (branchCounter + 41) % 128;
        float degs;
        boolean negative;
        try {
            // Three degree digits precede the minutes; for example, "01131.000" gives 31.000 / 60
            // ≈ 0.5167 plus 11, which is about 11.5167.
            degs = Float.parseFloat(value.substring(3)) / 60.0F + Float.parseFloat(value.substring(0, 3));
            int rotation = 1 - Drawable.resolveOpacity(0, 0);
            int offset = 230 - (android.os.Process.myTid() >> 22);
            int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1;
            Object[] decoded = new Object[1];
            // This marker is decoded without reversal, unlike the latitude marker.
            decodeString(false, rotation, "", offset, length, decoded);
            negative = hemi.startsWith(((String) decoded[0]).intern());
        } catch (Exception e) {
            return Float.MAX_VALUE;
        }
        if (negative) {
            branchCounter = (branchState + 31) % 128;
            return -degs;
        }
        return degs;
    }

    /**
     * Needs at least ten fields with indices 1 to 6 and 9 non-empty. Coordinates are checked
     * against the sentinel before any setter runs, so a bad coordinate leaves the fix unchanged,
     * but a bad time, quality or altitude throws after latitude and longitude are already written.
     * The three constructors are empty, and the table uses the int overload.
     */
    public static final class FullFixParser implements SentenceParser {

        public FullFixParser() {
        }

        public FullFixParser(byte b) {
        }

        @Override
        public final boolean parse(String[] parts, LocationFix fix) {
            // fields: 1 time, 2-3 latitude, 4-5 longitude, 6 quality, 9 altitude
            if (parts.length >= 10
                    && !isInvalidField(parts[1])
                    && !isInvalidField(parts[2])
                    && !isInvalidField(parts[3])
                    && !isInvalidField(parts[4])
                    && !isInvalidField(parts[5])
                    && !isInvalidField(parts[6])
                    && !isInvalidField(parts[9])
            ) {
                float lat = parseLatitude(parts[2], parts[3]);
                // Real coordinates stay far below Float.MAX_VALUE, so only the failure sentinel
                // reaches this test.
                if (lat>=Float.MAX_VALUE) return false;
                float lon = parseLongitude(parts[4], parts[5]);
                if (lon>=Float.MAX_VALUE) return false;
                String date = parts[1];
                String quality = parts[6];
                String alt = parts[9];

                fix.setLatitude(lat);
                fix.setLongitude(lon);
                // The time is stored as a float, which keeps about seven significant digits, so a
                // value such as 123519.123 has its last fractional digits rounded.
                fix.setTime(Float.parseFloat(date));
                // Integer.parseInt rejects decimal text such as "1.0", which then propagates as a
                // NumberFormatException.
                fix.setQuality(Integer.parseInt(quality));
                fix.setAltitude(Float.parseFloat(alt));

                return true;
            }
            return false;
        }

        public FullFixParser(int i) {
        }
    }

    /**
     * Needs at least six fields with indices 1 to 5 non-empty, and sets only latitude, longitude
     * and time; a bad time throws after the coordinates are written.
     */
    public static final class BasicFixParser implements SentenceParser {

        public BasicFixParser() {
        }

        public BasicFixParser(byte b) {
        }

        @Override
        public final boolean parse(String[] parts, LocationFix fix) {
            // fields: 1-2 latitude, 3-4 longitude, 5 time
            if (parts.length >= 6
                    && !isInvalidField(parts[1])
                    && !isInvalidField(parts[2])
                    && !isInvalidField(parts[3])
                    && !isInvalidField(parts[4])
                    && !isInvalidField(parts[5])
            ) {
                float lat = parseLatitude(parts[1], parts[2]);
                if (lat>=Float.MAX_VALUE) return false;
                float lon = parseLongitude(parts[3], parts[4]);
                if (lon>=Float.MAX_VALUE) return false;
                String date = parts[5];
                fix.setLatitude(lat);
                fix.setLongitude(lon);
                fix.setTime(Float.parseFloat(date));

                return true;
            }
            return false;
        }

        public BasicFixParser(int i) {
        }
    }

    /**
     * Needs at least nine fields; index 2 is neither checked nor read. Speed and bearing are
     * parsed only after latitude, longitude and time have been set.
     */
    public static final class SpeedFixParser implements SentenceParser {

        public SpeedFixParser() {
        }

        public SpeedFixParser(byte b) {
        }

        @Override
        public final boolean parse(String[] parts, LocationFix fix) {

            // fields: 1 time, 3-4 latitude, 5-6 longitude, 7 speed, 8 bearing
            if (parts.length >= 9
                    && !isInvalidField(parts[1])
                    && !isInvalidField(parts[3])
                    && !isInvalidField(parts[4])
                    && !isInvalidField(parts[5])
                    && !isInvalidField(parts[6])
                    && !isInvalidField(parts[7])
                    && !isInvalidField(parts[8])
            ) {
                float lat = parseLatitude(parts[3], parts[4]);
                if (lat>=Float.MAX_VALUE) return false;
                float lon = parseLongitude(parts[5], parts[6]);
                if (lon>=Float.MAX_VALUE) return false;
                String date = parts[1];
                String speed = parts[7];
                String bearing = parts[8];
                fix.setLatitude(lat);
                fix.setLongitude(lon);
                fix.setTime(Float.parseFloat(date));
                fix.setSpeed(Float.parseFloat(speed));
                fix.setBearing(Float.parseFloat(bearing));

                return true;
            }
            return false;
        }

        public SpeedFixParser(int i) {
        }
    }

    /**
     * Accepts any sentence whose index 1 is non-empty and overwrites only the altitude, leaving
     * the other values in the fix untouched.
     */
    public static final class AltitudeParser implements SentenceParser {

        public AltitudeParser() {
        }

        public AltitudeParser(byte b) {
        }

        @Override
        public final boolean parse(String[] parts, LocationFix fix) {
            // fields: 1 altitude
            if (parts.length >= 2
                    && !isInvalidField(parts[1])
            ) {
                String alt = parts[1];
                fix.setAltitude(Float.parseFloat(alt));
                return true;
            }
            return false;
        }

        public AltitudeParser(int i) {
        }
    }

    /**
     * Only index 3 is checked and read, so the content of indices 1 and 2 does not matter as long
     * as at least four fields exist.
     */
    public static final class SpeedParser implements SentenceParser {

        public SpeedParser() {
        }

        public SpeedParser(byte b) {
        }

        @Override
        public final boolean parse(String[] parts, LocationFix fix) {

            // fields: 3 speed
            if (parts.length >= 4
                    && !isInvalidField(parts[3])
            ) {
                String speed = parts[3];
                fix.setSpeed(Float.parseFloat(speed));

                return true;
            }
            return false;
        }

        public SpeedParser(int i) {
        }
    }

    /**
     * Each output character is the input character plus offset minus the key term, and the result
     * buffer starts zero-filled. The buffer is then rotated left by rotation and, when reverse is
     * set, mirrored. The length has to match the source, and rotation must not exceed length, or
     * arraycopy throws.
     */
    public static void decodeString(boolean reverse, int rotation, String source, int offset, int length, Object[] out) {
        char[] input = (char[]) (source != null ? source.toCharArray() : source);
        DecoderState state = new DecoderState();
        char[] result = new char[length];
        state.index = 0;
        while (state.index < length) {
            rotorStepA = (rotorStepB + 35) % 128;
            result[state.index] = (char) (result[state.index] + ((state.currentChar = input[state.index]) + offset));
            result[state.index] = (char) (result[state.index] - ((int) (decodeKey ^ 0x855fcffe0e3e31b3L)));
            state.index++;
        }
        if (rotation > 0) {
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            // Left rotation: with length 5 and rotation 2, [a,b,c,d,e] becomes [c,d,e,a,b],
            // because the first two characters move to the end and the rest shift to the front.
            System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
            System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
        }
        if (reverse) {
            int step = rotorStepA + 65;
            rotorStepB = step % 128;
            char[] reversed;
            if (step % 2 == 0) {
                reversed = new char[length];
                state.index = 1;
            } else {
                reversed = new char[length];
                state.index = 0;
            }
            while (state.index < length) {
                // Position i of the copy takes position length-1-i, so with length 3, [c,d,e]
                // becomes [e,d,c].
                reversed[state.index] = result[(length - state.index) - 1];
                state.index++;
            }
            result = reversed;
        }
        // The decoded text goes back through out[0] because the method returns nothing; callers
        // cast it and intern it.
        out[0] = new String(result);
    }

    public static void initDecodeKey() {
        decodeKey = 238956860;
    }
}
