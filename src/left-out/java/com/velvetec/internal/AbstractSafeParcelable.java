package com.velvetec.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.appsflyer.internal.AFe1eSDK$$ExternalSyntheticOutline0;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AbstractSafeParcelable {
    /**
     * The four static counters stay within 0 to 127 after each update, because every assignment
     * takes a value modulo 128. Their parity picks which branch a method takes.
     */
    public static int decodeParity;
    public static int decodeStep = 1;
    public static char[] cipherTable;
    public static int parity = 1;
    public static char cipherKey;
    public static int step;
    /**
     * numberValue defaults to 0, so fromJson leaves it at 0 when the number key is absent.
     * stringValue starts as the empty string for the same reason.
     */
    public long numberValue;
    public String stringValue = "";
    /**
     * Starts as an empty HashMap, but setStringArrays may replace it with any map, including null.
     * For that reason toJson, getMatchingArrays and getNonMatchingArrays each check for null
     * before they iterate.
     */
    public Map<String, String[]> stringArrays = new HashMap<>();

    static {
        // Must run before any other static code, so that cipherTable and cipherKey are set before
        // the first decodeString call.
        getCodeFromString();
        TextUtils.getOffsetBefore("", 0);
        ExpandableListView.getPackedPositionType(0L);
        TextUtils.lastIndexOf("", '0', 0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getTouchSlop();
        ExpandableListView.getPackedPositionChild(0L);
        // With parity at its starting value of 1, branch is 62, so step becomes 62 and the even
        // result skips the block below.
        int branch = parity + 61;
        step = branch % 128;
        if (branch % 2 != 0) {
            int fault = 6 / 0;
        }
    }

    /**
     * Sets the shared table to an empty array and assigns the key char. decodeString reads both
     * fields on every call, so calling this again resets the values that decoding depends on.
     */
    public static void getCodeFromString() {
        cipherTable = new char[]{};
        cipherKey = '\u9c0b';
    }

    /**
     * Decodes an obfuscated string and stores the result in res_arr[0].
     */
    public static void decodeString(int str_len_enc, byte key_len_enc, String v, Object[] res_arr) {
        // A null input leaves res_char null. Otherwise v must have at least str_len_enc chars,
        // because the loops below index it up to str_len_enc - 1.
        char[] res_char = (char[]) (v != null ? v.toCharArray() : v);
        DecodeState state = new DecodeState();
        // Builds a transformed copy of the table and uses the copy for this call only. cipherTable
        // itself is never written here, so repeated calls start from the same table.
        char[] ca = cipherTable;
        if (ca != null) {
            int length = ca.length;
            char[] cc_tmp = new char[length];
            int i_tmp = 0;
            while (i_tmp < length) {
                int branch = decodeStep + 49;
                decodeParity = branch % 128;
                if (branch % 2 != 0) {
                    cc_tmp[i_tmp] = (char) (int) (ca[i_tmp] + 5320156319854730253L);
                    continue;
                }
                // The XOR is done on a long, and the casts to int and then to char keep only its
                // low 16 bits. This keeps each table entry a valid char.
                cc_tmp[i_tmp] = (char) (int) (ca[i_tmp] ^ 0x49d4fdfc4a7d9c0dL);
                i_tmp++;
            }
            ca = cc_tmp;
        }
        // width of the character grid
        char ca_len = (char) (int) (0x49d4fdfc4a7d9c0dL ^ AbstractSafeParcelable.cipherKey);

        // char array to store result
        char[] res_char_arr = new char[str_len_enc];
        int pairedLength;
        // For an odd length the last char has no partner, so it is decoded alone by subtracting
        // key_len_enc. The pair loop then covers only the even prefix. For example, str_len_enc 11
        // gives pairedLength 10: indexes 0 to 9 are decoded as pairs and index 10 alone.
        if (str_len_enc % 2 != 0) {
            pairedLength = str_len_enc - 1;
            res_char_arr[pairedLength] = (char) (res_char[pairedLength] - key_len_enc);
        } else {
            pairedLength = str_len_enc;
        }
        // With a length of 0 or 1 there is no pair, and the grid step is skipped entirely.
        if (pairedLength > 1) {
            decodeStep = (decodeParity + 79) % 128;
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index >= pairedLength) {
                    break;
                }
                char first = res_char[index];
                state.first = first;
                char second = res_char[index + 1];
                state.second = second;
                // A pair of identical chars is not looked up in the grid; each char is only
                // shifted down by key_len_enc.
                if (first == second) {
                    res_char_arr[index] = (char) (first - key_len_enc);
                    res_char_arr[index + 1] = (char) (second - key_len_enc);
                } else {
                    // A char's grid position is its value divided by the width for the row and its
                    // remainder for the column. With width 8, the char 19 is at row 2, column 3.
                    int firstRow = first / ca_len;
                    state.firstRow = firstRow;
                    int firstCol = first % ca_len;
                    state.firstCol = firstCol;
                    int secondRow = second / ca_len;
                    state.secondRow = secondRow;
                    int secondCol = second % ca_len;
                    state.secondCol = secondCol;
                    // When both chars share a column, each row is replaced by the value that m
                    // returns for that row, the width and 1. Both chars are then read from their
                    // original columns.
                    if (firstCol == secondCol) {
                        int shiftedFirstRow = state.firstRow = AFe1eSDK$$ExternalSyntheticOutline0.m(firstRow, ca_len, 1, ca_len);
                        int shiftedSecondRow = state.secondRow = AFe1eSDK$$ExternalSyntheticOutline0.m(secondRow, ca_len, 1, ca_len);
                        res_char_arr[index] = ca[shiftedFirstRow * ca_len + firstCol];
                        res_char_arr[index + 1] = ca[shiftedSecondRow * ca_len + secondCol];
                    } else if (firstRow == secondRow) {
                        int shiftedFirstCol = state.firstCol = AFe1eSDK$$ExternalSyntheticOutline0.m(firstCol, ca_len, 1, ca_len);
                        int shiftedSecondCol = state.secondCol = AFe1eSDK$$ExternalSyntheticOutline0.m(secondCol, ca_len, 1, ca_len);
                        res_char_arr[index] = ca[firstRow * ca_len + shiftedFirstCol];
                        res_char_arr[index + 1] = ca[secondRow * ca_len + shiftedSecondCol];
                    } else {
                        res_char_arr[index] = ca[firstRow * ca_len + secondCol];
                        res_char_arr[index + 1] = ca[secondRow * ca_len + firstCol];
                        decodeParity = (decodeStep + 73) % 128;
                    }
                }
                index += 2;
                state.index = index;
            }
        }
        int position = 0;
        while (position < str_len_enc) {
            int branch = decodeStep + 109;
            decodeParity = branch % 128;
            if (branch % 2 != 0) {
                res_char_arr[position] &= 0x4fa3;
                position += 114;
                continue;
            }
            // Every output char, including the odd last char, is XORed with 0x359a as the final
            // step, after the grid lookup.
            res_char_arr[position] ^= 0x359a;
            position++;
        }
        String sparseResult = new String(res_char_arr);
        int branch = decodeParity + 121;
        decodeStep = branch % 128;
        if (branch % 2 == 0) {
            throw null;
        }
        // The result is returned through the caller's array, so res_arr must have at least one
        // slot. Callers read the decoded string from slot 0.
        res_arr[0] = sparseResult;
    }

    /**
     * Each of the three fields is optional. An absent key leaves the default value, and an absent
     * arrays object leaves stringArrays as an empty map. A null object, a value of the wrong type
     * or a non-string array element throws, and the exception goes through the report path before
     * it is rethrown. The labeled blocks numberField and arraysField let an absent key skip to the
     * next field, while failure collects the exception e for reporting.
     */
    public static AbstractSafeParcelable fromJson(@NonNull JSONObject object) throws Exception {
        try {
            AbstractSafeParcelable parcelable = new AbstractSafeParcelable();
            Throwable e;
            failure: {
                numberField: {
                    try {
                        int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 10;
                        float maxVolume = AudioTrack.getMaxVolume();
                        byte key = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 98);
                        Object[] decoded = new Object[1];
                        decodeString(length, key, "", decoded);
                        // has() is checked first because getString throws on a missing key, and a
                        // missing string is allowed.
                        if (object.has(((String) decoded[0]).intern())) {
                            int valueLength = TextUtils.indexOf("", '0') + 11;
                            byte valueKey = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 99);
                            Object[] decodedValue = new Object[1];
                            decodeString(valueLength, valueKey, "", decodedValue);
                            // The value is set through setStringValue rather than the field, so
                            // the shared counters advance as they do for any caller.
                            parcelable.setStringValue(object.getString(((String) decodedValue[0]).intern()));
                        }
                        int numberLength = 19 - (android.os.Process.myPid() >> 22);
                        byte numberKey = (byte) (View.MeasureSpec.getMode(0) + 96);
                        Object[] decodedNumber = new Object[1];
                        decodeString(numberLength, numberKey,
                                "",
                                decodedNumber);
                        // Without the number key, the number block is skipped and numberValue
                        // stays 0.
                        if (!object.has(((String) decodedNumber[0]).intern())) {
                            break numberField;
                        }
                    } catch (Exception caught) {
                        e = caught;
                        break failure;
                    }
                    // The parity of step + 79 chooses which of two decoded keys the number is read
                    // from. getLong throws if the value cannot be read as a long.
                    int branch = step + 79;
                    parity = branch % 128;
                    int branchParity = branch % 2;
                    try {
                        long number;
                        if (branchParity == 0) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            int length = 61 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            float complexToFraction = TypedValue.complexToFraction(0, 2.0F, 2.0F);
                            byte key = (byte) (6 - (complexToFraction > 2.0F ? 1 : complexToFraction == 2.0F ? 0 : -1));
                            Object[] decoded = new Object[1];
                            decodeString(length, key, "",
                                    decoded);
                            number = object.getLong(((String) decoded[0]).intern());
                        } else {
                            float maxVolume = AudioTrack.getMaxVolume();
                            int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 18;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            byte key = (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 96);
                            Object[] decoded = new Object[1];
                            decodeString(length, key, "",
                                    decoded);
                            number = object.getLong(((String) decoded[0]).intern());
                        }
                        parcelable.setNumberValue(number);
                    } catch (Exception caught) {
                        e = caught;
                        break failure;
                    }
                }
                arraysField: {
                    try {
                        int length = 8 - (KeyEvent.getMaxKeyCode() >> 16);
                        byte key = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 79);
                        Object[] decoded = new Object[1];
                        decodeString(length, key, "", decoded);
                        // Without the arrays key, stringArrays keeps the empty HashMap from the
                        // field initializer.
                        if (!object.has(((String) decoded[0]).intern())) {
                            break arraysField;
                        }
                    } catch (Exception caught) {
                        e = caught;
                        break failure;
                    }
                    // As with the number, the parity of the shared counter chooses which decoded
                    // key the nested object is read from.
                    int branch = step + 35;
                    parity = branch % 128;
                    int branchParity = branch % 2;
                    JSONObject arrays;
                    Iterator<String> keys;
                    try {
                        if (branchParity == 0) {
                            int length = 75 >>> TextUtils.indexOf("", "");
                            byte key = (byte) (Color.argb(1, 1, 1, 0) + 10);
                            Object[] decoded = new Object[1];
                            decodeString(length, key, "", decoded);
                            arrays = object.getJSONObject(((String) decoded[0]).intern());
                        } else {
                            int length = TextUtils.indexOf("", "") + 8;
                            byte key = (byte) (Color.argb(0, 0, 0, 0) + 79);
                            Object[] decoded = new Object[1];
                            decodeString(length, key, "", decoded);
                            arrays = object.getJSONObject(((String) decoded[0]).intern());
                        }
                        // The iterator walks the names of the nested object, and each name must
                        // map to a JSON array.
                        keys = arrays.keys();
                    } catch (Exception caught) {
                        e = caught;
                        break failure;
                    }
                    entries: while (true) {
                        String name;
                        JSONArray values;
                        String[] strings;
                        int position;
                        try {
                            do {
                                if (!keys.hasNext()) {
                                    break entries;
                                }
                                name = keys.next();
                                // getJSONArray throws when the value under a name is not an array,
                                // which sends control to the report path.
                                values = arrays.getJSONArray(name);
                            } while (values == null);
                            // One slot is made per element, so the copy keeps the array's length
                            // and order.
                            strings = new String[values.length()];
                            position = 0;
                        } catch (Exception caught) {
                            e = caught;
                            break failure;
                        }
                        while (true) {
                            try {
                                if (position >= values.length()) {
                                    // An entry is added only after all of its elements are copied.
                                    // It goes into the live map returned by getStringArrays, so it
                                    // joins any entries already there.
                                    parcelable.getStringArrays().put(name, strings);
                                    break;
                                }
                            } catch (Exception caught) {
                                e = caught;
                                break failure;
                            }
                            step = (parity + 109) % 128;
                            try {
                                // The cast requires each element to be a string. A number or a
                                // nested object throws ClassCastException here, which goes to the
                                // report path.
                                strings[position] = (String) values.get(position);
                                position++;
                            } catch (Exception caught) {
                                e = caught;
                                break failure;
                            }
                        }
                    }
                }
                parity = (step + 121) % 128;
                return parcelable;
            }
            // Report the failure through the dynamically loaded handler, then rethrow it
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int length = 70 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            byte key = (byte) (21 - Color.green(0));
            Object[] decoded = new Object[1];
            decodeString(length, key, "",
                    decoded);
            String message = ((String) decoded[0]).intern();
            // The handler gets the exception, the decoded message, and an array that holds only
            // the exception's own message, which may be null.
            Object[] messageArgs = {e.getMessage()};
            try {
                Object[] reportArgs = {e, message, messageArgs};
                // The reporting Method is looked up once and cached under 178080209 in the shared
                // DynamicClasses.methodCache. All four methods use this key, so whichever fails
                // first fills it for the rest. The lookup expects a static method taking a
                // Throwable, a String and an Object[], and invoke is called with a null target.
                Map<Integer, Object> cache = DynamicClasses.methodCache;
                Object method = cache.get(178080209);
                if (method == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    method = ((Class) DynamicClasses.loadClass(44 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            12327 - Color.blue(0), (char) (Color.rgb(0, 0, 0) + 16813028)))
                            .getMethod("", Throwable.class, String.class, Object[].class);
                    cache.put(178080209, method);
                }
                ((Method) method).invoke(null, reportArgs);
            } catch (Throwable invokeError) {
                // When the reflective call fails and the error has a cause, such as the handler's
                // own exception wrapped by invoke, that cause is thrown instead of the wrapper.
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
            // If the handler returns normally, the original exception is still rethrown, so
            // reporting never hides a failure.
            throw e;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through sneakyThrow without being wrapped,
            // which lets this method declare only Exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a new map with the entries whose key appears among the names in s. A null
     * stringArrays gives an empty map. The arrays are the same objects held in stringArrays, so
     * changing them also changes this instance.
     */
    public final Map<String, String[]> getMatchingArrays(String s) {
        try {
            HashMap map = new HashMap<>();
            Throwable e;
            failure: {
                done: {
                    nullFilter: {
                        List list;
                        Iterator<String> keys;
                        try {
                            if (stringArrays == null) {
                                break done;
                            }
                            // A null s skips the filter entirely, and no entry is added.
                            if (s == null) {
                                break nullFilter;
                            }
                            int length = Color.rgb(0, 0, 0) + 16777217;
                            byte key = (byte) (11 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            Object[] decoded = new Object[1];
                            decodeString(length, key, "", decoded);
                            // replace removes every occurrence of the decoded string from s before
                            // the split.
                            String cleaned = s.replace(((String) decoded[0]).intern(), "");
                            int separatorLength = -TextUtils.lastIndexOf("", '0', 0, 0);
                            byte separatorKey = (byte) (117 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            Object[] decodedSeparator = new Object[1];
                            decodeString(separatorLength, separatorKey, "", decodedSeparator);
                            // split treats the decoded separator as a regular expression. contains
                            // compares with equals, so names must match exactly, including case.
                            // For example, names x and y select key x but not key z.
                            list = Arrays.asList(cleaned.split(((String) decodedSeparator[0]).intern()));
                            keys = stringArrays.keySet().iterator();
                        } catch (Exception caught) {
                            e = caught;
                            break failure;
                        }
                        while (true) {
                            try {
                                if (!keys.hasNext()) {
                                    // Normal completion goes to done and returns the map. Only a
                                    // caught exception leaves the loop through break, which
                                    // reaches break failure below.
                                    break done;
                                }
                            } catch (Exception caught) {
                                e = caught;
                                break;
                            }
                            parity = (step + 89) % 128;
                            String name;
                            try {
                                name = keys.next();
                                if (!list.contains(name)) {
                                    continue;
                                }
                            } catch (Exception caught) {
                                e = caught;
                                break;
                            }
                            parity = (step + 113) % 128;
                            try {
                                map.put(name, (String[]) stringArrays.get(name));
                            } catch (Exception caught) {
                                e = caught;
                                break;
                            }
                        }
                        // Reached only after the loop caught an exception, so control goes to the
                        // report path.
                        break failure;
                    }
                    int branch = step + 123;
                    parity = branch % 128;
                    if (branch % 2 != 0) {
                        return map;
                    }
                    try {
                        try {
                            throw null;
                        } catch (Exception caught) {
                            e = caught;
                            break failure;
                        }
                    } catch (Throwable rethrown) {
                        throw rethrown;
                    }
                }
                try {
                    return map;
                } catch (Exception caught) {
                    e = caught;
                }
            }
            // Report the failure through the dynamically loaded handler, then rethrow it
            int length = 72 - View.MeasureSpec.getSize(0);
            byte key = (byte) (68 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            Object[] decoded = new Object[1];
            decodeString(length, key, "",
                    decoded);
            String message = ((String) decoded[0]).intern();
            Object[] messageArgs = {e.getMessage()};
            try {
                Object[] reportArgs = {e, message, messageArgs};
                Map<Integer, Object> cache = DynamicClasses.methodCache;
                Object method = cache.get(178080209);
                if (method == null) {
                    int classLength = 43 - View.resolveSizeAndState(0, 0, 0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) DynamicClasses.loadClass(classLength,
                            12328 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 35811)))
                            .getMethod("", Throwable.class, String.class, Object[].class);
                    cache.put(178080209, method);
                }
                ((Method) method).invoke(null, reportArgs);
            } catch (Throwable invokeError) {
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String getStringValue() {
        // Returns stringValue and moves step on from parity. Like the other accessors, it changes
        // the shared counters as a side effect.
        int branch = parity + 91;
        step = branch % 128;
        if (branch % 2 != 0) {
            throw null;
        }
        return stringValue;
    }

    public final long getNumberValue() {
        // The counter update runs after the read, and it has no effect on the returned value.
        int current = AbstractSafeParcelable.parity;
        long number = numberValue;
        step = (current + 89) % 128;
        return number;
    }

    public final void setStringValue(String stringValue) {
        int current = AbstractSafeParcelable.step;
        // No null check is made. A null stored here makes toJson put null under the string key,
        // and Android's JSONObject.put then drops that key.
        this.stringValue = stringValue;
        parity = (current + 53) % 128;
    }

    /**
     * Writes the arrays object only when stringArrays is non-null, then always writes the string
     * and number fields under their decoded keys. Failures take the same report-then-rethrow path
     * as fromJson.
     */
    public final JSONObject toJson() throws Exception {
        try {
            JSONObject object = new JSONObject();
            Throwable e;
            failure: {
                arraysWritten: {
                    JSONObject arrays;
                    Iterator<String> keys;
                    try {
                        // A null map skips the arrays key entirely, whereas an empty map writes an
                        // empty nested object.
                        if (stringArrays == null) {
                            break arraysWritten;
                        }
                        arrays = new JSONObject();
                        keys = stringArrays.keySet().iterator();
                    } catch (Exception caught) {
                        e = caught;
                        break failure;
                    }
                    entries: while (true) {
                        String name;
                        String[] strings;
                        JSONArray array;
                        int length;
                        try {
                            do {
                                if (!keys.hasNext()) {
                                    // The nested object is put into the result only once the
                                    // iterator is exhausted, so it always holds every non-null
                                    // entry.
                                    int keyLength = 8 - View.MeasureSpec.getMode(0);
                                    byte key = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 79);
                                    Object[] decoded = new Object[1];
                                    decodeString(keyLength, key, "", decoded);
                                    object.put(((String) decoded[0]).intern(), arrays);
                                    break entries;
                                }
                                name = keys.next();
                                strings = stringArrays.get(name);
                            } while (strings == null);
                            array = new JSONArray();
                            length = strings.length;
                        } catch (Exception caught) {
                            e = caught;
                            break failure;
                        }
                        step = (parity + 13) % 128;
                        int position = 0;
                        // The elements are appended in index order, so fromJson rebuilds the
                        // arrays with the same order.
                        while (position < length) {
                            step = (parity + 29) % 128;
                            try {
                                array.put(strings[position]);
                                position++;
                            } catch (Exception caught) {
                                e = caught;
                                break failure;
                            }
                        }
                        try {
                            arrays.put(name, array);
                        } catch (Exception caught) {
                            e = caught;
                            break failure;
                        }
                    }
                }
                try {
                    int length = (ViewConfiguration.getEdgeSlop() >> 16) + 10;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    byte key = (byte) (99 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                    Object[] decoded = new Object[1];
                    decodeString(length, key, "", decoded);
                    object.put(((String) decoded[0]).intern(), stringValue);
                    int numberLength = Color.alpha(0) + 19;
                    float maxVolume = AudioTrack.getMaxVolume();
                    byte numberKey = (byte) (97 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    Object[] decodedNumber = new Object[1];
                    decodeString(numberLength, numberKey,
                            "",
                            decodedNumber);
                    // numberValue is written as a long, matching the getLong read in fromJson.
                    object.put(((String) decodedNumber[0]).intern(), numberValue);
                } catch (Exception caught) {
                    e = caught;
                    break failure;
                }
                step = (parity + 125) % 128;
                return object;
            }
            // Report the failure through the dynamically loaded handler, then rethrow it
            float maxVolume = AudioTrack.getMaxVolume();
            int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 68;
            byte key = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 34);
            Object[] decoded = new Object[1];
            decodeString(length, key, "",
                    decoded);
            String message = ((String) decoded[0]).intern();
            Object[] messageArgs = {e.getMessage()};
            try {
                Object[] reportArgs = {e, message, messageArgs};
                Map<Integer, Object> cache = DynamicClasses.methodCache;
                Object method = cache.get(178080209);
                if (method == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) DynamicClasses.loadClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 42,
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12327,
                            (char) (TextUtils.lastIndexOf("", '0', 0) + 35813)))
                            .getMethod("", Throwable.class, String.class, Object[].class);
                    cache.put(178080209, method);
                }
                ((Method) method).invoke(null, reportArgs);
            } catch (Throwable invokeError) {
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the caller's map itself, not a copy, so later changes by the caller show here. A null
     * map is allowed.
     */
    public final void setStringArrays(Map<String, String[]> stringArrays) {
        int branch = parity + 73;
        int next = branch % 128;
        step = next;
        int branchParity = branch % 2;
        // The field is assigned before the branch check, so the new map is stored either way.
        this.stringArrays = stringArrays;
        if (branchParity != 0) {
            int fault = 27 / 0;
        }
        next += 41;
        parity = next % 128;
    }

    /**
     * Returns the live map, not a copy. fromJson adds its entries through this reference.
     */
    public final Map<String, String[]> getStringArrays() {
        int branch = parity + 1;
        step = branch % 128;
        Map arrays;
        if (branch % 2 != 0) {
            arrays = this.stringArrays;
            int fault = 14 / 0;
        } else {
            arrays = this.stringArrays;
        }
        return arrays;
    }

    public final void setNumberValue(long number) {
        int current = AbstractSafeParcelable.step;
        int branch = current + 57;
        parity = branch % 128;
        int branchParity = branch % 2;
        // The value is stored before the branch check, as in setStringArrays.
        numberValue = number;
        if (branchParity == 0) {
            int fault = 4 / 0;
        }
        current += 79;
        parity = current % 128;
    }

    public final boolean hasNonMatchingArrays(String s) {
        int branch = parity + 17;
        step = branch % 128;
        int branchParity = branch % 2;
        // The result is true exactly when getNonMatchingArrays returns a non-empty map. A null
        // stringArrays therefore gives false.
        Map<String, String[]> map = getNonMatchingArrays(s);
        if (branchParity != 0) {
            map.isEmpty();
            throw null;
        }
        if (!map.isEmpty()) {
            int next = parity + 33;
            step = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return true;
        }
        return false;
    }

    /**
     * The complement of getMatchingArrays: it keeps the entries whose key is not among the names
     * in s, splitting s the same way. A null stringArrays gives an empty map. A null s returns
     * stringArrays itself rather than a new map, so callers then hold the instance's own map.
     */
    public final Map<String, String[]> getNonMatchingArrays(String s) {
        try {
            HashMap map = new HashMap<>();
            Throwable e;
            failure: {
                done: {
                    Map arrays;
                    try {
                        arrays = this.stringArrays;
                        if (arrays == null) {
                            break done;
                        }
                    } catch (Exception caught) {
                        e = caught;
                        break failure;
                    }
                    int branch = (step + 5) % 128;
                    parity = branch;
                    if (s == null) {
                        branch += 101;
                        step = branch % 128;
                        if (branch % 2 != 0) {
                            try {
                                try {
                                    int fault = 92 / 0;
                                } catch (Exception caught) {
                                    e = caught;
                                    break failure;
                                }
                            } catch (Throwable rethrown) {
                                throw rethrown;
                            }
                        }
                        return arrays;
                    }
                    List list;
                    Iterator<String> keys;
                    try {
                        int length = Color.alpha(0) + 1;
                        byte key = (byte) (View.resolveSizeAndState(0, 0, 0) + 11);
                        Object[] decoded = new Object[1];
                        decodeString(length, key, "", decoded);
                        // The decoded string is removed and the rest is split on a decoded
                        // separator as a regex, the same steps getMatchingArrays takes.
                        String cleaned = s.replace(((String) decoded[0]).intern(), "");
                        int separatorLength = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
                        byte separatorKey = (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 117);
                        Object[] decodedSeparator = new Object[1];
                        decodeString(separatorLength, separatorKey, "", decodedSeparator);
                        list = Arrays.asList(cleaned.split(((String) decodedSeparator[0]).intern()));
                        keys = this.stringArrays.keySet().iterator();
                    } catch (Exception caught) {
                        e = caught;
                        break failure;
                    }
                    step = (parity + 103) % 128;
                    while (true) {
                        try {
                            if (!keys.hasNext()) {
                                break;
                            }
                        } catch (Exception caught) {
                            e = caught;
                            break failure;
                        }
                        int next = parity + 97;
                        step = next % 128;
                        int nextParity = next % 2;
                        try {
                            // On the even branch a key is copied only when the list does not
                            // contain it. Its array is shared with stringArrays, not copied.
                            if (nextParity == 0) {
                                String name = keys.next();
                                if (!list.contains(name)) {
                                    map.put(name, (String[]) this.stringArrays.get(name));
                                }
                                continue;
                            }
                            list.contains((String) keys.next());
                        } catch (Exception caught) {
                            e = caught;
                            break failure;
                        }
                        try {
                            try {
                                throw null;
                            } catch (Exception caught) {
                                e = caught;
                                break failure;
                            }
                        } catch (Throwable rethrown) {
                            throw rethrown;
                        }
                    }
                }
                try {
                    // Also the result when stringArrays is null: the map is still empty.
                    return map;
                } catch (Exception caught) {
                    e = caught;
                }
            }
            // Report the failure through the dynamically loaded handler, then rethrow it
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The reporting here matches fromJson: a decoded message, the shared method cache
            // under 178080209, and the original exception rethrown afterward.
            int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 79;
            byte key = (byte) (125 - TextUtils.lastIndexOf("", '0'));
            Object[] decoded = new Object[1];
            decodeString(length, key, "",
                    decoded);
            String message = ((String) decoded[0]).intern();
            Object[] messageArgs = {e.getMessage()};
            try {
                Object[] reportArgs = {e, message, messageArgs};
                Map<Integer, Object> cache = DynamicClasses.methodCache;
                Object method = cache.get(178080209);
                if (method == null) {
                    method = ((Class) DynamicClasses.loadClass(43 - KeyEvent.normalizeMetaState(0),
                            12327 - Drawable.resolveOpacity(0, 0), (char) (35812 - TextUtils.getCapsMode("", 0, 0))))
                            .getMethod("", Throwable.class, String.class, Object[].class);
                    cache.put(178080209, method);
                }
                ((Method) method).invoke(null, reportArgs);
            } catch (Throwable invokeError) {
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the throwable propagates
        // unchanged. Callers write throw sneakyThrow(x) so the compiler treats the call as ending
        // the method, even though it never returns.
        throw (T) thrown;
    }
}
