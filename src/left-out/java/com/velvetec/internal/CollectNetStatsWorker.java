package com.velvetec.internal;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.media.MediaDrm;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

/**
 * Static helpers shared through mutable static fields. Those fields are not synchronized.
 */
public final class CollectNetStatsWorker
{
    /**
     * These counters are only rewritten modulo 128. Nothing else in this file reads them for a
     * result.
     */
    public static int cursorA = 0;
    public static int cursorB = 1;
    /**
     * Once set to a non-empty id, it short-circuits every later readDrmIdentifier call.
     */
    public static String cachedId;
    public static int stateA = 1;
    public static int stateB = 0;
    /**
     * These are stored masked. Each use XORs them with a long constant and keeps the low 32 bits,
     * giving 18 round keys: 16 for the rounds and 2 for the final step.
     */
    public static int[] keys = { -1544249305, -612085929, 1571767527, 1710768243, -921548733, 1213357893, -558463548, -2088056045, -364995602, 1911038508, 166398881, -2053234206, 189210505, 2121306395, -1940301929, 2099081930, 1392658196, 1915889082 };
    
    // Decodes a string stored as pairs of ints with the 18 round keys and puts it into out[0].
    public static void decryptString(final int[] input, final int n, final Object[] out) {
        final com.velvetec.internal.Data data = new com.velvetec.internal.Data();
        final char[] block = new char[4];
        // The input length must be even, because each pass reads input[position + 1].
        final char[] chars = new char[input.length * 2];
        int[] keys = CollectNetStatsWorker.keys;
        if (keys != null) {
            final int length = keys.length;
            final int[] decodedKeys = new int[length];
            for (int i = 0; i < length; ++i) {
                CollectNetStatsWorker.cursorA = (CollectNetStatsWorker.cursorB + 21) % 128;
                decodedKeys[i] = (int)(keys[i] ^ 0x4db77b37c695a286L);
            }
            keys = decodedKeys;
        }
        final int length2 = keys.length;
        final int[] roundKeys = new int[length2];
        int[] source = CollectNetStatsWorker.keys;
        if (source != null) {
            final int length3 = source.length;
            final int[] decoded = new int[length3];
            CollectNetStatsWorker.cursorB = (CollectNetStatsWorker.cursorA + 41) % 128;
            for (int j = 0; j < length3; ++j) {
                decoded[j] = (int)(source[j] ^ 0x4db77b37c695a286L);
            }
            source = decoded;
        }
        // Only length2 keys are copied, and length2 always matches the source length, which is 18.
        System.arraycopy(source, 0, roundKeys, 0, length2);
        data.position = 0;
        while (true) {
            final int position = data.position;
            if (position >= input.length) {
                break;
            }
            final char c = (char)(input[position] >> 16);
            block[0] = c;
            final char c2 = block[1] = (char)input[position];
            final char c3 = block[2] = (char)(input[position + 1] >> 16);
            final char c4 = block[3] = (char)input[position + 1];
            // Each int already packs two chars, so left and right are the two halves of the block,
            // rebuilt from the chars.
            data.left = (c << 16) + c2;
            data.right = (c3 << 16) + c4;
            // The key order is reversed for the block and restored after it, so roundKeys is back
            // in its original order at the start of every block.
            com.velvetec.internal.Data.reverse(roundKeys);
            // Sixteen Feistel rounds: XOR with the key, mix, then swap the halves.
            for (int k = 0; k < 16; ++k) {
                CollectNetStatsWorker.cursorB = (CollectNetStatsWorker.cursorA + 85) % 128;
                data.left ^= roundKeys[k];
                final int left = data.left;
                data.left = com.velvetec.internal.Data.mix(left) ^ data.right;
                data.right = left;
            }
            final int left2 = data.left;
            final int right = data.right;
            // The last two keys finish the block, and the halves are swapped as they are written
            // out.
            final int n2 = left2 ^ roundKeys[16];
            data.right = n2;
            final int n3 = right ^ roundKeys[17];
            data.left = n3;
            block[0] = (char)(n3 >>> 16);
            block[1] = (char)n3;
            block[2] = (char)(n2 >>> 16);
            block[3] = (char)n2;
            com.velvetec.internal.Data.reverse(roundKeys);
            final int position2 = data.position;
            chars[position2 * 2] = block[0];
            chars[position2 * 2 + 1] = block[1];
            chars[position2 * 2 + 2] = block[2];
            chars[position2 * 2 + 3] = block[3];
            // The position advances by two ints per block, while the output advances by four
            // chars.
            data.position = position2 + 2;
        }
        // Only the first n chars are kept, which drops the padding of the last block.
        out[0] = new String(chars, 0, n);
    }
    
    // Reads an identifier from a MediaDrm property and caches it; null when none could be read.
    @Nullable
    public static String readDrmIdentifier() {
        try {
            final String cached = CollectNetStatsWorker.cachedId;
            if (cached != null) {
                return cached;
            }
            // DrmGuard.exit() is called on every path that follows a successful enter, and its
            // result decides some of the branches below.
            final boolean entered = DrmGuard.enter();
            MediaDrm openDrm = null;
            noResult: {
                if (entered) {
                    final ArrayList<UUID> list = new ArrayList<UUID>();
                    final long n = -1301668207276963122L;
                    // The same UUID is added twice, so a failing scheme gets a second attempt.
                    list.add(new UUID(n, -6645017420763422227L));
                    list.add(new UUID(n, -6645017420763422227L));
                    MediaDrm lastDrm;
                    releaseLast: {
                        Throwable failure;
                        failed: {
                            MediaDrm currentDrm = null;
                            Throwable error;
                            reportError: {
                                int index;
                                try {
                                    try {
                                        currentDrm = null;
                                        final int[] encoded = { 1288475785, 489143123, -1596092649, -1296062806, 725062213, 1772297684, -2090454926, -1181570693, 1706209772, -420512181, -795480602, -2031670944, -1984933084, 1441057251, 126437480, -1518642096 };
                                        final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        // A positive CPU time makes the length 30.
                                        final int length = 31 - ((elapsedCpuTime < 0L) ? -1 : ((elapsedCpuTime == 0L) ? 0 : 1));
                                        final Object[] decoded = new Object[1];
                                        decryptString(encoded, length, decoded);
                                        final String text = ((String)decoded[0]).intern();
                                        try {
                                            final Object[] args = new Object[2];
                                            args[1] = text;
                                            args[0] = Boolean.FALSE;
                                            final Map<Integer, Object> map = ReflectionCache.cache;
                                            Object o = map.get(-1850429142);
                                            if (o == null) {
                                                final int classIndex = TextUtils.getOffsetAfter("", 0) + 43;
                                                final long threadTime = SystemClock.currentThreadTimeMillis();
                                                o = ((Class)ReflectionCache.resolveClass(classIndex, ((threadTime < -1L) ? -1 : ((threadTime == -1L) ? 0 : 1)) + 12326, (char)(35812 - (ViewConfiguration.getFadingEdgeLength() >> 16)))).getMethod("Api$AnyClient", boolean.class, String.class);
                                                map.put(-1850429142, o);
                                            }
                                            ((Method)o).invoke(null, args);
                                            // The scan begins with the first scheme and no open
                                            // instance.
                                            index = 0;
                                            lastDrm = null;
                                        }
                                        catch (Throwable t) {
                                            currentDrm = null;
                                            final Throwable cause = t.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw t;
                                        }
                                    }
                                    catch (Exception ex) {
                                        error = ex;
                                        break reportError;
                                    }
                                }
                                catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                                while (true) {
                                    MediaDrm drm;
                                    String id;
                                    foundId: {
                                        try {
                                            try {
                                                openDrm = lastDrm;
                                                currentDrm = lastDrm;
                                                // Once every scheme has been tried, the loop leaves
                                                // with lastDrm pointing at the last instance that
                                                // was opened without yielding an id.
                                                if (index < list.size()) {
                                                    final UUID uuid = list.get(index);
                                                    if (MediaDrm.isCryptoSchemeSupported(uuid)) {
                                                        // Each new MediaDrm holds native resources and must
                                                        // be released. Only lastDrm and openDrm track them
                                                        // for the exits below.
                                                        drm = new MediaDrm(uuid);
                                                        openDrm = drm;
                                                        currentDrm = drm;
                                                        final int[] encodedProperty = { -708081729, -2025487476, 1697200539, -1869574411, 1638159292, 106699218, -33468859, 1892177211 };
                                                        final int propertyLength = View.combineMeasuredStates(0, 0) + 14;
                                                        final Object[] property = new Object[1];
                                                        decryptString(encodedProperty, propertyLength, property);
                                                        final byte[] propertyByteArray = drm.getPropertyByteArray(((String)property[0]).intern());
                                                        Map<Integer, Object> map;
                                                        try {
                                                            final Object[] args = new Object[2];
                                                            // The 2 is passed to the reflected method alongside
                                                            // the raw property bytes.
                                                            args[1] = 2;
                                                            args[0] = propertyByteArray;
                                                            map = ReflectionCache.cache;
                                                            Object o = map.get(1701717207);
                                                            if (o == null) {
                                                                final int classIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 42;
                                                                final int classOffset = android.os.Process.getGidForName("") + 12940;
                                                                final long elapsedRealtime = SystemClock.elapsedRealtime();
                                                                o = ((Class)ReflectionCache.resolveClass(classIndex, classOffset, (char)(((elapsedRealtime < 0L) ? -1 : ((elapsedRealtime == 0L) ? 0 : 1)) + 57097))).getMethod("setY", byte[].class, int.class);
                                                                map.put(1701717207, o);
                                                            }
                                                            id = (String)((Method)o).invoke(null, args);
                                                        }
                                                        catch (Throwable t) {
                                                            openDrm = drm;
                                                            currentDrm = drm;
                                                            final Throwable cause = t.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw t;
                                                        }
                                                        // An empty or null id counts as a miss, so the next
                                                        // scheme is tried.
                                                        if (!TextUtils.isEmpty(id)) {
                                                            CollectNetStatsWorker.cachedId = id;
                                                            break foundId;
                                                        }
                                                        final StringBuilder sb = new StringBuilder();
                                                        final int[] encodedPrefix = { 957362532, 636176397, -2053560011, -385534567, 78026066, 1756034403, -1809481815, -605169622, 1939703472, -156938527, -1094542426, -465721763, -1938010282, -2088774393 };
                                                        final int prefixLength = 26 - (ViewConfiguration.getTouchSlop() >> 8);
                                                        final Object[] prefix = new Object[1];
                                                        decryptString(encodedPrefix, prefixLength, prefix);
                                                        final StringBuilder line = sb.append(((String)prefix[0]).intern()).append(index + 1);
                                                        final int[] encodedSuffix = { 1829659017, -175110159, -2130903015, -1236910422, 383409492, -510010454, 206369592, -689201482, 1322586476, -587515831 };
                                                        final float maxVolume = AudioTrack.getMaxVolume();
                                                        final int suffixLength = 19 - ((maxVolume > 0.0f) ? 1 : ((maxVolume == 0.0f) ? 0 : -1));
                                                        final Object[] suffix = new Object[1];
                                                        decryptString(encodedSuffix, suffixLength, suffix);
                                                        final String text = line.append(((String)suffix[0]).intern()).toString();
                                                        try {
                                                            final Object[] args = { text };
                                                            // This reuses the map fetched before the property
                                                            // call. The map is assigned only when that call gets
                                                            // that far.
                                                            Object o = map.get(-614326258);
                                                            if (o == null) {
                                                                o = ((Class)ReflectionCache.resolveClass(43 - TextUtils.getCapsMode("", 0, 0), 12326 - ImageFormat.getBitsPerPixel(0), (char)(35812 - (ViewConfiguration.getEdgeSlop() >> 16)))).getMethod("Api$AnyClient", String.class);
                                                                map.put(-614326258, o);
                                                            }
                                                            ((Method)o).invoke(null, args);
                                                            // The previous lastDrm is overwritten without being
                                                            // released, so only the most recent instance is
                                                            // released at the end.
                                                            lastDrm = drm;
                                                        }
                                                        catch (Throwable t) {
                                                            openDrm = drm;
                                                            currentDrm = drm;
                                                            final Throwable cause = t.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw t;
                                                        }
                                                    }
                                                    else {
                                                        final StringBuilder sb = new StringBuilder();
                                                        final int[] encodedPrefix = { 957362532, 636176397, -2053560011, -385534567, 78026066, 1756034403, -1809481815, -605169622, 1939703472, -156938527, -1094542426, -465721763, -1938010282, -2088774393 };
                                                        final float minVolume = AudioTrack.getMinVolume();
                                                        // A zero minimum volume keeps the length at 26.
                                                        final int prefixLength = ((minVolume > 0.0f) ? 1 : ((minVolume == 0.0f) ? 0 : -1)) + 26;
                                                        final Object[] prefix = new Object[1];
                                                        decryptString(encodedPrefix, prefixLength, prefix);
                                                        final StringBuilder line = sb.append(((String)prefix[0]).intern()).append(index + 1);
                                                        final int[] encodedSuffix = { 1761691730, -2113090761, -1671452594, -1889460110, -804823198, 143059914, 928761651, -554158025 };
                                                        final float maxVolume = AudioTrack.getMaxVolume();
                                                        final int suffixLength = 15 - ((maxVolume > 0.0f) ? 1 : ((maxVolume == 0.0f) ? 0 : -1));
                                                        final Object[] suffix = new Object[1];
                                                        decryptString(encodedSuffix, suffixLength, suffix);
                                                        final String text = line.append(((String)suffix[0]).intern()).toString();
                                                        try {
                                                            final Object[] args = { text };
                                                            final Map<Integer, Object> map = ReflectionCache.cache;
                                                            Object o = map.get(-614326258);
                                                            if (o == null) {
                                                                o = ((Class)ReflectionCache.resolveClass((ViewConfiguration.getScrollBarSize() >> 8) + 43, 12327 - TextUtils.getOffsetAfter("", 0), (char)(35811 - TextUtils.indexOf("", '0', 0)))).getMethod("Api$AnyClient", String.class);
                                                                map.put(-614326258, o);
                                                            }
                                                            ((Method)o).invoke(null, args);
                                                        }
                                                        catch (Throwable t) {
                                                            openDrm = lastDrm;
                                                            currentDrm = lastDrm;
                                                            final Throwable cause = t.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw t;
                                                        }
                                                    }
                                                    // Both the supported and the unsupported branch
                                                    // advance the index to the next scheme.
                                                    ++index;
                                                    continue;
                                                }
                                                if (lastDrm == null) {
                                                    break noResult;
                                                }
                                            }
                                            catch (Exception ex) {
                                                error = ex;
                                                break;
                                            }
                                        }
                                        catch (Throwable t) {
                                            failure = t;
                                            break failed;
                                        }
                                        DrmGuard.exit();
                                        break releaseLast;
                                    }
                                    // On success the instance is released before the id is
                                    // returned. The id is already cached.
                                    final boolean exited = DrmGuard.exit();
                                    drm.release();
                                    if (exited) {
                                        CollectNetStatsWorker.stateB = (CollectNetStatsWorker.stateA + 15) % 128;
                                    }
                                    return id;
                                }
                            }
                            // Reached from an Exception: the message is logged through a reflected
                            // call, and then the last open instance is released.
                            try {
                                lastDrm = currentDrm;
                                openDrm = lastDrm;
                                final StringBuilder sb = new StringBuilder();
                                final int[] encodedPrefix = { 1090187497, -593834139, 32052109, 841234258, 1215445748, -1854476076, -1941440315, -1828014507, -1344197731, -1241545630, -2053560011, -385534567, 151831851, 1768565111, -1238188232, -469012136, -700750919, 315664465, -1113207014, -1681227136 };
                                final int prefixLength = 37 - ExpandableListView.getPackedPositionGroup(0L);
                                final Object[] prefix = new Object[1];
                                decryptString(encodedPrefix, prefixLength, prefix);
                                // Appends error.getMessage(), which may be null and then appears
                                // as the text "null".
                                final String text = sb.append(((String)prefix[0]).intern()).append(error.getMessage()).toString();
                                try {
                                    final Object[] args = { text };
                                    final Map<Integer, Object> map = ReflectionCache.cache;
                                    Object o = map.get(1454046198);
                                    if (o == null) {
                                        o = ((Class)ReflectionCache.resolveClass(TextUtils.indexOf("", "", 0) + 43, 12327 - ExpandableListView.getPackedPositionType(0L), (char)((KeyEvent.getMaxKeyCode() >> 16) + 35812))).getMethod("isMyIpServiceRunning", String.class);
                                        map.put(1454046198, o);
                                    }
                                    ((Method)o).invoke(null, args);
                                }
                                catch (Throwable t) {
                                    openDrm = lastDrm;
                                    final Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                if (lastDrm == null) {
                                    break noResult;
                                }
                            }
                            catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            if (!DrmGuard.exit()) {
                                lastDrm.release();
                                CollectNetStatsWorker.stateA = (CollectNetStatsWorker.stateB + 103) % 128;
                                break noResult;
                            }
                            break releaseLast;
                        }
                        // Reached from a Throwable: any open instance is released before the
                        // failure is thrown on.
                        if (openDrm != null) {
                            if (DrmGuard.exit()) {
                                final int counter = CollectNetStatsWorker.stateB + 89;
                                CollectNetStatsWorker.stateA = counter % 128;
                                if (counter % 2 == 0) {
                                    openDrm.release();
                                    final int trap = 79 / 0;
                                }
                                else {
                                    openDrm.release();
                                }
                            }
                            else {
                                openDrm.release();
                            }
                        }
                        throw failure;
                    }
                    lastDrm.release();
                }
            }
            // Reached when no identifier was found. The method returns null and cachedId stays
            // unset, so the next call scans again.
            final int counter = CollectNetStatsWorker.stateA + 1;
            CollectNetStatsWorker.stateB = counter % 128;
            if (counter % 2 != 0) {
                final int trap = 80 / 0;
            }
            return null;
        }
        catch (Throwable thrown) {
            // Checked exceptions leave through rethrow unchanged, even though this method declares
            // none.
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
