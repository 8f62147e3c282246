/*
 * Turns semicolon-separated text lines into records of up to seven string fields. Only records
 * whose url passes a reflectively loaded static check are kept. It also reads a stored list to
 * work out the next sequence number, using the character decoder here to build the name it passes
 * to FileStore.readLines. Reflective methods are looked up once and kept in
 * ReflectionRegistry.methodCache under fixed integer keys. Failures inside reflective calls are
 * unwrapped to their cause and, unless caught for a single line, escape unchecked through rethrow.
 */
package com.velvetec.internal;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;

import com.appsflyer.internal.AFf1cSDK$$ExternalSyntheticOutline0;
import com.velvetec.client.ReflectionRegistry;
import com.velvetec.util.FileStore;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DependenciesNotFoundException {
    /**
     * Substitution table used by the string decoder.
     */
    public static char[] decodeTable = {};
    /**
     * Key that gives the width of the decoder table.
     */
    public static char tableKey = '\u86a0';
    /**
     * The id
     */
    public String id = "";
    /**
     * The version
     */
    public String version = "";
    /**
     * The url
     */
    public String url = "";
    /**
     * The label
     */
    public String label = "";
    /**
     * The extra
     */
    public String extra = "";
    /**
     * The hash
     */
    public String hash = "";
    /**
     * The note
     */
    public String note = "";

    /**
     * Decodes an obfuscated string and stores it in {@code result[0]}.
     */
    public static void decodeString(int length, String encoded, byte key, Object[] result) {
        // The source must hold at least length chars; a null string leaves source null, which only
        // works when length is 0 and then gives an empty result.
        Object chars = encoded;
        if (encoded != null) {
            chars = encoded.toCharArray();
        }
        char[] source = (char[]) chars;
        DecodeState state = new DecodeState();
        // A fresh decoded copy is built on every call, so the static table itself always stays in
        // its stored form.
        char[] table = decodeTable;
        if (table != null) {
            int tableLength = table.length;
            char[] decodedTable = new char[tableLength];
            for (int i = 0; i < tableLength; i++) {
                decodedTable[i] = (char) (int) (table[i] ^ 0xd3c995fb0b4b86a3L);
            }
            table = decodedTable;
        }
        char width = (char) (int) (0xd3c995fb0b4b86a3L ^ tableKey);
        char[] output = new char[length];
        int pairLength;
        // An odd length leaves the final char without a partner, so it is only shifted down by key
        // before the pair loop fills the rest.
        if (length % 2 != 0) {
            pairLength = length - 1;
            output[pairLength] = (char) (source[pairLength] - key);
        } else {
            pairLength = length;
        }
        if (pairLength > 1) {
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index >= pairLength) {
                    break;
                }
                // Walks the input two chars at a time; state mirrors each step's chars, rows and
                // columns, but output is built from the locals.
                char first = source[index];
                state.first = first;
                char second = source[index + 1];
                state.second = second;
                // A pair of identical chars skips the grid and is shifted down by key, like the
                // odd trailing char.
                if (first == second) {
                    output[index] = (char) (first - key);
                    output[index + 1] = (char) (second - key);
                } else {
                    // Each char names a grid cell, with row c / width and column c % width; e.g.
                    // with a width of 5, char 12 sits at row 2, column 2, which is table index 2 *
                    // 5 + 2 = 12.
                    int firstRow = first / width;
                    state.firstRow = firstRow;
                    int firstColumn = first % width;
                    state.firstColumn = firstColumn;
                    int secondRow = second / width;
                    state.secondRow = secondRow;
                    int secondColumn = second % width;
                    state.secondColumn = secondColumn;
                    // Same column: both rows pass through the helper with width and 1 before the
                    // lookup, while the columns stay.
                    if (firstColumn == secondColumn) {
                        int shiftedFirstRow = state.firstRow = AFf1cSDK$$ExternalSyntheticOutline0.m(firstRow, width, 1,
                                width);
                        int shiftedSecondRow = state.secondRow = AFf1cSDK$$ExternalSyntheticOutline0.m(secondRow, width,
                                1, width);
                        output[index] = table[shiftedFirstRow * width + firstColumn];
                        output[index + 1] = table[shiftedSecondRow * width + secondColumn];
                    } else if (firstRow == secondRow) {
                        // Same row: the columns pass through the same helper instead, while the
                        // rows stay.
                        int shiftedFirstColumn = state.firstColumn = AFf1cSDK$$ExternalSyntheticOutline0.m(firstColumn,
                                width, 1, width);
                        int shiftedSecondColumn = state.secondColumn = AFf1cSDK$$ExternalSyntheticOutline0.m(
                                secondColumn, width, 1, width);
                        output[index] = table[firstRow * width + shiftedFirstColumn];
                        output[index + 1] = table[secondRow * width + shiftedSecondColumn];
                    } else {
                        // Otherwise each char takes the other's column on its own row; e.g. cells
                        // (1,0) and (2,3) give table[1 * width + 3] and table[2 * width + 0].
                        output[index] = table[firstRow * width + secondColumn];
                        output[index + 1] = table[secondRow * width + firstColumn];
                    }
                }
                index += 2;
                state.index = index;
            }
        }
        // The final XOR covers every position, including the odd trailing char and identical-pair
        // chars that bypassed the table.
        for (int i = 0; i < length; i++) {
            output[i] ^= 0x359a;
        }
        // The result is returned through the out-parameter, so callers must pass an array with at
        // least one slot.
        result[0] = new String(output);
    }

    /**
     * Reads the stored list and returns the first field of its last entry plus one.
     *
     * @param context Android Context.
     * @return Next number, or 1 when the list is empty or can't be read.
     */
    public static int nextSequenceNumber(Context context) {
        // 1 is both the start value and the result of any failure before a usable line is found.
        int next = 1;
        List<String> lines;
        try {
            int length = Color.green(0) + 12;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            byte key = (byte) (124 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            Object[] decoded = new Object[1];
            // Any exception while decoding the name or reading the list ends the method with 1.
            decodeString(length, "", key, decoded);
            lines = FileStore.readLines(context, ((String) decoded[0]).intern());
            if (lines.size() <= 0) {
                return next;
            }
        } catch (Exception e) {
            return next;
        }
        try {
            // Only the last line counts and only its first field is parsed; e.g. a last line of
            // "7;abc" gives 8, a blank or non-numeric first field leaves 1, and a first field of
            // Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
            String[] values = lines.get(lines.size() - 1).split(";");
            if (values.length > 0) {
                next = 1 + Integer.parseInt(values[0]);
            }
        } catch (Exception e) {
            // Keep the default value.
        }
        return next;
    }

    /**
     * Main method for parsing input to a reboot list dto.
     *
     * @param rebootList Lines to parse.
     * @param code Value passed to the url check.
     * @return List of Reboot Dtos whose url passed the check.
     */
    public static List<DependenciesNotFoundException> parseList(final List<String> rebootList, int code) {
        // The outer try only passes any Throwable that escapes the per-line handling on to the
        // caller unchecked.
        try {
            final List<DependenciesNotFoundException> resultRebootList = new ArrayList<>();
            // A null or empty input gives an empty list, never null.
            if (rebootList != null && rebootList.size() > 0) {
                for (int index = 0; index < rebootList.size(); index++)
                    try {
                        // Blank lines are skipped, and lines with fewer than three fields are
                        // dropped without a report.
                        if (!TextUtils.isEmpty(rebootList.get(index))) {
                            // String.split drops trailing empty fields, so "3;1.0;u;;" yields
                            // three values and label and note stay empty.
                            String[] values = rebootList.get(index).split(";");
                            if (values.length > 2) {
                                final DependenciesNotFoundException dependenciesNotFoundException = new DependenciesNotFoundException();
                                dependenciesNotFoundException.id = values[0];
                                dependenciesNotFoundException.version = values[1];
                                dependenciesNotFoundException.url = values[2];
                                boolean isValid;
                                try {
                                    Object[] args = {dependenciesNotFoundException.url, code};
                                    // The check method is looked up on first use and cached under
                                    // a fixed key shared by every later call.
                                    Map<Integer, Object> cache = ReflectionRegistry.methodCache;
                                    Object method = cache.get(-1458657622);
                                    if (method == null) {
                                        method = ((Class) ReflectionRegistry.loadClass(36
                                                - View.combineMeasuredStates(0, 0),
                                                Gravity.getAbsoluteGravity(0, 0) + 6335,
                                                (char) TextUtils.getOffsetAfter("", 0)))
                                                .getMethod("isNeedRetry", String.class, int.class);
                                        cache.put(-1458657622, method);
                                    }
                                    // The check receives the url and the caller's code; a false
                                    // result drops the line without a report.
                                    isValid = (Boolean) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // Reflection wraps the check's own exception, so its cause is
                                    // rethrown: an Exception cause is then caught for this line
                                    // and the loop goes on, while an Error leaves the method.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (isValid) {
                                    // Fields four to seven are optional and filled in order; e.g.
                                    // "3;1.0;u;L" sets label to L and leaves extra, hash and note
                                    // as empty strings.
                                    if (values.length > 3) {
                                        dependenciesNotFoundException.label = values[3];
                                    }
                                    if (values.length > 4) {
                                        dependenciesNotFoundException.extra = values[4];
                                    }
                                    if (values.length > 5) {
                                        dependenciesNotFoundException.hash = values[5];
                                    }
                                    if (values.length > 6) {
                                        dependenciesNotFoundException.note = values[6];
                                    }
                                    resultRebootList.add(dependenciesNotFoundException);
                                }
                            }
                        }
                    } catch (Exception exception) {
                        // A failing line is reported with its exception, a message pattern and the
                        // exception's message as the single argument, then the loop moves to the
                        // next line.
                        Object[] details = new Object[1];
                        details[0] = exception.getMessage();
                        try {
                            Object[] args = {exception, "An error occurred while get valid list reboot dtos. Details: {0}.",
                                    details};
                            Map<Integer, Object> cache = ReflectionRegistry.methodCache;
                            Object method = cache.get(832676477);
                            // Cached under the same key that ICoreLogger uses for its own error
                            // report.
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.loadClass(42
                                        - android.os.Process.getGidForName(""),
                                        5790 - ExpandableListView.getPackedPositionGroup(0L),
                                        (char) TextUtils.indexOf("", "", 0)))
                                        .getMethod("bindIsolatedService", Throwable.class, String.class, Object[].class);
                                cache.put(832676477, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // If the report itself fails, its cause escapes the loop and the outer
                            // catch rethrows it, ending the whole parse.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
            }
            return resultRebootList;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Attribute Id getter.
     *
     * @return Id value
     */
    public final String getId() {
        return id;
    }

    /**
     * Attribute Version getter.
     *
     * @return Version value
     */
    public final String getVersion() {
        return version;
    }

    /**
     * Attribute Url getter.
     *
     * @return Url value
     */
    public final String getUrl() {
        return url;
    }

    /**
     * Attribute Label getter.
     *
     * @return Label value
     */
    public final String getLabel() {
        return label;
    }

    /**
     * Attribute Extra getter.
     *
     * @return Extra value
     */
    public final String getExtra() {
        // Trimmed on each read while the stored field keeps its spaces; label and hash are
        // returned as stored.
        return extra.trim();
    }

    /**
     * Attribute Hash getter.
     *
     * @return Hash value
     */
    public final String getHash() {
        return hash;
    }

    /**
     * Attribute Note getter.
     *
     * @return Note value
     */
    public final String getNote() {
        // Trimmed on read in the same way as getExtra.
        return note.trim();
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, leave a method that declares none;
     * the RuntimeException return type lets callers write throw rethrow(...) so code after it
     * counts as unreachable.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
