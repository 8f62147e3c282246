/*
 * Builds integration suggestions from numeric error codes and inspects the host app's package for
 * the permissions it requests and the names of its components. Every piece of text it compares or
 * reports comes from decodeString, which reads a slice of the shared char table that initTable
 * fills once in the static initializer, so the table must be loaded before anything is decoded.
 * suggestionsFor calls suggestionFor once per code, while getComponentNames filters component
 * names by a decoded prefix. Most methods also read and rewrite the static counters stateA and
 * stateB, whose parity picks between branches.
 */
package com.velvetec.internal;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvetec.client.VelveTecClientIntegrationSuggestion;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds only static members, so all callers share one table, one key and one set of counters.
 */
public final class FusedLocationProviderClient {
    /**
     * Written by decodeString from seed on each step of both loops.
     */
    public static int cursor;
    /**
     * Read by decodeString; its parity picks which of the two copy branches runs.
     */
    public static int seed = 1;
    /**
     * Set by initTable and mixed into every decoded character together with the character's
     * position.
     */
    public static long xorKey;
    // Counters advanced on each call; their parity selects between equivalent branches.
    public static int stateB;
    /**
     * Source characters for every decoded string; initTable fills 3149 entries, and each decode
     * reads only the range from offset to offset plus length.
     */
    public static char[] table;
    /**
     * Starts at 1 in the static block and is then rewritten from stateB by most methods.
     */
    public static int stateA;

    static {
        // The counter is seeded first, and the table is loaded before anything else in the class
        // runs, because every public method decodes from it.
        stateA = 1;
        initTable();
        ViewConfiguration.getPressedStateDuration();
        TextUtils.lastIndexOf("", '0');
        android.os.Process.myTid();
        View.resolveSize(0, 0);
        ViewConfiguration.getTapTimeout();
        TextUtils.getOffsetBefore("", 0);
        int i = stateB + 37;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns null for codes outside 1 to 13. Each case decodes its message from its own slice of
     * the table, and the level stays REQUIRED except in cases 5, 6, 9, 11 and 13, which set
     * OPTIONAL. The slices sit end to end: case 1 reads 104 characters from 28, case 2 starts at
     * 132, case 3 at 367, and so on up to case 13, which reads 239 characters from 2881.
     */
    @Nullable
    public static VelveTecClientIntegrationSuggestion suggestionFor(int errorCode) {
        VelveTecClientIntegrationSuggestion.Level level = VelveTecClientIntegrationSuggestion.Level.REQUIRED;
        ViewConfiguration.getKeyRepeatTimeout();
        View.MeasureSpec.getMode(0);
        View.resolveSizeAndState(0, 0, 0);
        String message;
        switch (errorCode) {
            case 1: {
                // Color.alpha(0) is 0 and the long-press timeout shifted right by 16 is 0, so this
                // case decodes with key 21872 and reads 104 characters starting at 28.
                char key = (char) (Color.alpha(0) + 21872);
                int length = ExpandableListView.getPackedPositionGroup(0L) + 104;
                int offset = 28 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] result = new Object[1];
                decodeString(key, length, offset, result);
                message = ((String) result[0]).intern();
                stateA = (stateB + 103) % 128;
                break;
            }
            case 2: {
                char key = (char) (24604 - (ViewConfiguration.getScrollBarSize() >> 8));
                int length = 235 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                int offset = 132 - Color.alpha(0);
                Object[] result = new Object[1];
                decodeString(key, length, offset, result);
                message = ((String) result[0]).intern();
                break;
            }
            case 3: {
                char key = (char) (Color.red(0) + 9932);
                int length = 255 - KeyEvent.keyCodeFromString("");
                int offset = KeyEvent.normalizeMetaState(0) + 367;
                Object[] result = new Object[1];
                decodeString(key, length, offset, result);
                message = ((String) result[0]).intern();
                break;
            }
            case 4: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // A positive timeout gives a sign of 1, so the key works out to 0 here.
                char key = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                int length = 194 - (ViewConfiguration.getPressedStateDuration() >> 16);
                int offset = TextUtils.getOffsetAfter("", 0) + 622;
                Object[] result = new Object[1];
                decodeString(key, length, offset, result);
                message = ((String) result[0]).intern();
                break;
            }
            case 5: {
                char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int length = 303 - ExpandableListView.getPackedPositionType(0L);
                float minVolume = AudioTrack.getMinVolume();
                int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 816;
                Object[] result = new Object[1];
                decodeString(key, length, offset, result);
                message = ((String) result[0]).intern();
                level = VelveTecClientIntegrationSuggestion.Level.OPTIONAL;
                break;
            }
            case 6: {
                float pointLength = PointF.length(0.0F, 0.0F);
                char key = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                // getMirror returns '0' (48) unchanged because it has no mirror, so the length is
                // 232 and the slice runs from 1119 to 1350.
                int length = AndroidCharacter.getMirror('0') + 184;
                int offset = 1119 - View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] result = new Object[1];
                decodeString(key, length, offset, result);
                message = ((String) result[0]).intern();
                level = VelveTecClientIntegrationSuggestion.Level.OPTIONAL;
                stateB = (stateA + 13) % 128;
                break;
            }
            case 7: {
                char key = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The zoom-controls timeout is positive, so the length is 229 and this slice ends
                // at 1579, just before case 8 begins at 1580.
                int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 228;
                float complexToFloat = TypedValue.complexToFloat(0);
                int offset = 1351 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] result = new Object[1];
                decodeString(key, length, offset, result);
                message = ((String) result[0]).intern();
                break;
            }
            case 8: {
                char key = (char) KeyEvent.getDeadChar(0, 0);
                float minVolume = AudioTrack.getMinVolume();
                int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 400;
                int offset = TextUtils.indexOf("", "", 0) + 1580;
                Object[] result = new Object[1];
                decodeString(key, length, offset, result);
                message = ((String) result[0]).intern();
                break;
            }
            case 9: {
                char key = (char) View.getDefaultSize(0, 0);
                int length = 153 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int offset = 1981 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                Object[] result = new Object[1];
                decodeString(key, length, offset, result);
                message = ((String) result[0]).intern();
                level = VelveTecClientIntegrationSuggestion.Level.OPTIONAL;
                break;
            }
            case 10: {
                char key = (char) Color.red(0);
                // TextUtils.indexOf on an empty string returns -1, so the length is 354 and this
                // slice ends at 2486, just before case 11 at 2487.
                int length = TextUtils.indexOf("", '0', 0, 0) + 355;
                float pointLength = PointF.length(0.0F, 0.0F);
                int offset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2133;
                Object[] result = new Object[1];
                decodeString(key, length, offset, result);
                message = ((String) result[0]).intern();
                break;
            }
            case 11: {
                char key = (char) (19748 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 145;
                int offset = 2487 - View.MeasureSpec.getMode(0);
                Object[] result = new Object[1];
                decodeString(key, length, offset, result);
                message = ((String) result[0]).intern();
                level = VelveTecClientIntegrationSuggestion.Level.OPTIONAL;
                break;
            }
            case 12: {
                char key = (char) TextUtils.indexOf("", "");
                int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 248;
                // Subtracting the -1 from indexOf gives offset 2633, which directly follows case
                // 11's 146 characters from 2487.
                int offset = 2632 - TextUtils.indexOf("", '0');
                Object[] result = new Object[1];
                decodeString(key, length, offset, result);
                message = ((String) result[0]).intern();
                stateA = (stateB + 117) % 128;
                break;
            }
            case 13: {
                char key = (char) (55960 - View.resolveSize(0, 0));
                int length = TextUtils.indexOf("", '0') + 240;
                int offset = Color.green(0) + 2881;
                Object[] result = new Object[1];
                decodeString(key, length, offset, result);
                message = ((String) result[0]).intern();
                level = VelveTecClientIntegrationSuggestion.Level.OPTIONAL;
                break;
            }
            default:
                return null;
        }
        // The suggestion carries the original code, the chosen level and the decoded message.
        return new VelveTecClientIntegrationSuggestion(errorCode, level, message);
    }

    /**
     * Returns the permission names the app declares it requests. It returns an empty list when the
     * package reports none and when any Throwable is raised, for example if the package lookup
     * fails.
     */
    public static List<String> getRequestedPermissions(@NonNull Context context) {
        // The parity of this sum picks which flag set is passed to getPackageInfo. Both branches
        // then read requestedPermissions in the same way.
        int i = stateA + 55;
        stateB = i % 128;
        int parity = i % 2;
        List<String> permissions;
        try {
            PackageInfo packageInfo;
            if (parity != 0) {
                Context applicationContext = context.getApplicationContext();
                packageInfo = applicationContext.getPackageManager()
                        .getPackageInfo(applicationContext.getPackageName(), 28244);
                if (packageInfo.requestedPermissions == null) {
                    return Collections.emptyList();
                }
                // Arrays.asList wraps the array in a fixed-size list, so callers cannot add to or
                // remove from the result.
                permissions = Arrays.asList(packageInfo.requestedPermissions);
            } else {
                // 4096 is PackageManager.GET_PERMISSIONS
                Context applicationContext = context.getApplicationContext();
                packageInfo = applicationContext.getPackageManager()
                        .getPackageInfo(applicationContext.getPackageName(), 4096);
                if (packageInfo.requestedPermissions == null) {
                    return Collections.emptyList();
                }
                permissions = Arrays.asList(packageInfo.requestedPermissions);
            }
        } catch (Throwable e) {
            return Collections.emptyList();
        }
        stateA = (stateB + 27) % 128;
        return permissions;
    }

    /**
     * Decodes two strings and reports whether they are equal. Both reads take 15 characters from
     * offset 0. The first key is 0 because getDefaultSize(0, 0) returns 0, and the second key is 0
     * whenever the process CPU time is positive, since the sign 1 minus 1 gives 0.
     */
    public static boolean matchesPlatform() {
        stateB = (stateA + 87) % 128;
        char firstKey = (char) View.getDefaultSize(0, 0);
        int firstLength = Color.argb(0, 0, 0, 0) + 15;
        int firstOffset = TextUtils.getTrimmedLength("");
        Object[] first = new Object[1];
        decodeString(firstKey, firstLength, firstOffset, first);
        String firstValue = ((String) first[0]).intern();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char secondKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The scroll friction is positive, so the sign is 1 and the second length matches the
        // first at 15.
        int secondLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14;
        int secondOffset = Color.alpha(0);
        Object[] second = new Object[1];
        decodeString(secondKey, secondLength, secondOffset, second);
        boolean equals = firstValue.equals(((String) second[0]).intern());
        stateB = (stateA + 101) % 128;
        return equals;
    }

    /**
     * Never returns null: a null array yields an empty list. Codes that suggestionFor maps to null
     * are dropped, and the suggestions that remain keep the order of their codes.
     */
    @NonNull
    public static List<VelveTecClientIntegrationSuggestion> suggestionsFor(int[] errorCodes) {
        ArrayList<VelveTecClientIntegrationSuggestion> list = new ArrayList<>();
        if (errorCodes != null) {
            int i = stateB + 87;
            stateA = i % 128;
            int index;
            if (i % 2 == 0) {
                index = 1;
            } else {
                index = 0;
            }
            for (; index < errorCodes.length; index++) {
                int j = stateA + 101;
                stateB = j % 128;
                if (j % 2 != 0) {
                    suggestionFor(errorCodes[index]);
                    throw null;
                }
                VelveTecClientIntegrationSuggestion suggestion = suggestionFor(errorCodes[index]);
                if (suggestion != null) {
                    list.add(suggestion);
                }
            }
        }
        return list;
    }

    /**
     * Decodes {@code length} characters of the table starting at {@code offset} with the given key
     * and stores the resulting string in {@code out[0]}.
     */
    public static void decodeString(char key, int length, int offset, Object[] out) {
        // holder.index carries the loop position between the read and the write of each step, and
        // it is reset to 0 before the second loop.
        IndexHolder holder = new IndexHolder();
        long[] decoded = new long[length];
        holder.index = 0;
        while (true) {
            int i = holder.index;
            if (i >= length) {
                break;
            }
            cursor = (seed + 113) % 128;
            // The table character is XORed with the constant and cast to char before the position
            // term and the key are applied, so the position term i times (constant XOR xorKey) is
            // a full 64-bit product.
            decoded[i] = (char) (int) (table[offset + i] ^ 0x37076ff18a9a5cccL) ^ i * (0x37076ff18a9a5cccL ^ xorKey) ^ key;
            i++;
            holder.index = i;
        }
        char[] chars = new char[length];
        holder.index = 0;
        while (true) {
            int i = holder.index;
            if (i >= length) {
                break;
            }
            // seed is read into a local here, and cursor is derived from it both before and after
            // the character is stored.
            int current = seed;
            int next = current + 1;
            cursor = next % 128;
            if (next % 2 != 0) {
                chars[i] = (char) (int) decoded[i];
                i %= 1;
            } else {
                chars[i] = (char) (int) decoded[i];
                i++;
            }
            holder.index = i;
            current += 93;
            cursor = current % 128;
        }
        // The resulting string goes into out[0], so callers pass a one-element array and cast it
        // back to String.
        out[0] = new String(chars);
    }

    /**
     * Collects the names of the app's content providers, then broadcast receivers, then services,
     * keeping each name that starts with a decoded prefix. If anything throws, the whole list is
     * discarded and an empty one is returned.
     */
    public static List<String> getComponentNames(@NonNull Context context) {
        try {
            ArrayList<String> list = new ArrayList<>();
            Context applicationContext = context.getApplicationContext();
            // Flags 2, 4 and 8 are GET_RECEIVERS, GET_SERVICES and GET_PROVIDERS; together they
            // make 14, so activities are not fetched.
            PackageInfo packageInfo = applicationContext.getPackageManager()
                    .getPackageInfo(applicationContext.getPackageName(), 14);

            ProviderInfo[] providers = packageInfo.providers;
            if (providers != null) {
                int count = providers.length;
                for (int i = 0; i < count; i++) {
                    stateA = (stateB + 17) % 128;
                    PackageItemInfo info = providers[i];
                    String name = info.name;
                    // keyCodeFromString of an empty string yields 0, and the packed position for
                    // group 0 is 0, so the provider prefix is 13 characters from offset 15 decoded
                    // with key 0.
                    char key = (char) KeyEvent.keyCodeFromString("");
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int length = 13 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    int offset = 15 - View.combineMeasuredStates(0, 0);
                    Object[] result = new Object[1];
                    decodeString(key, length, offset, result);
                    if (name.startsWith(((String) result[0]).intern())) {
                        stateA = (stateB + 119) % 128;
                        list.add(info.name);
                    }
                }
            }

            ActivityInfo[] receivers = packageInfo.receivers;
            if (receivers != null) {
                int i = stateB + 31;
                stateA = i % 128;
                int count;
                int index;
                // The parity of stateB plus 31 sets the index the receiver loop starts from.
                if (i % 2 == 0) {
                    count = receivers.length;
                    index = 1;
                } else {
                    count = receivers.length;
                    index = 0;
                }
                while (index < count) {
                    stateB = (stateA + 17) % 128;
                    PackageItemInfo info = receivers[index];
                    String name = info.name;
                    char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int length = 12 - (byte) KeyEvent.getModifierMetaStateMask();
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The maximum volume is positive, so the offset is again 15, the same start
                    // that the provider and service prefixes use.
                    int offset = 16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    Object[] result = new Object[1];
                    decodeString(key, length, offset, result);
                    if (name.startsWith(((String) result[0]).intern())) {
                        list.add(info.name);
                    }
                    index++;
                }
            }

            ServiceInfo[] services = packageInfo.services;
            if (services != null) {
                int count = services.length;
                for (int i = 0; i < count; i++) {
                    stateA = (stateB + 11) % 128;
                    PackageItemInfo info = services[i];
                    String name = info.name;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // The uptime since boot is positive, so the key is 1 minus 1, which is 0, the
                    // same as the provider key.
                    char key = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    int length = TextUtils.getCapsMode("", 0, 0) + 13;
                    int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15;
                    Object[] result = new Object[1];
                    decodeString(key, length, offset, result);
                    if (name.startsWith(((String) result[0]).intern())) {
                        // The parity of stateB plus 13 picks which of the two branches adds the
                        // name.
                        int j = stateB + 13;
                        stateA = j % 128;
                        if (j % 2 == 0) {
                            list.add(info.name);
                            int trap = 56 / 0;
                        } else {
                            list.add(info.name);
                        }
                    }
                }
            }
            return list;
        } catch (Throwable e) {
            return Collections.emptyList();
        }
    }

    /**
     * Sets xorKey and loads the char table. The table and the key must be set together, because
     * decodeString combines both for every character.
     */
    public static void initTable() {
        try {
            xorKey = 7168671296018688203L;
            char[] chars = new char[3149];
            // ByteBuffer reads big-endian by default, so each pair of ISO-8859-1 bytes becomes one
            // char, and 3149 chars need 6298 bytes. Any exception from the encoding lookup or the
            // buffer read is passed to sneakyThrow.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 3149);
            table = chars;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type parameters are erased, so the cast checks nothing and the original throwable
        // propagates unchanged. Because the method is declared to return RuntimeException, callers
        // can write throw sneakyThrow(...) and satisfy the compiler's reachability rules.
        throw (T) thrown;
    }
}
