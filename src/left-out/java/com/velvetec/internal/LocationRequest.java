package com.velvetec.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.display.DeviceProductInfo;
import android.hardware.display.DisplayManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Display.getDeviceProductInfo and DeviceProductInfo need API level 31, so every caller must run
 * at that level or above.
 */
@RequiresApi(api = 31)
public final class LocationRequest {
    /**
     * These counters are only ever assigned a value modulo 128, so after a write they stay in
     * 0..127.
     */
    public static int callIndex = 1;
    /**
     * Process-wide result of loadDisplays. When it is null or empty, the next call queries the
     * displays again.
     */
    public static List<LocationRequest> cachedDisplays = null;
    /**
     * decodeString needs at least 18 entries here: the rounds use indexes 0..15, and the final
     * step uses 16 and 17.
     */
    public static int[] encodedTable = { 342546856, -1876015879, -1092517954, -254731997, 1085011163, 597631630, 198263231, 1864016608, -798692359, -110884306, -2075154971, -1844262635, -325203789, -667153129, -1541379233, 1805068812, -735521994, 1272528580 };
    public static int nextIndex = 0;
    public static int readIndex = 1;
    public static int writeIndex;
    public final int manufactureWeek;
    public final int manufactureYear;
    public final String manufacturerPnpId;
    public final String productId;

    /**
     * All four values are read once here, and the fields are final, so this object keeps a fixed
     * snapshot of one display.
     */
    public LocationRequest(DeviceProductInfo deviceProductInfo) {
        this.productId = deviceProductInfo.getProductId();
        this.manufactureYear = deviceProductInfo.getManufactureYear();
        this.manufactureWeek = deviceProductInfo.getManufactureWeek();
        this.manufacturerPnpId = deviceProductInfo.getManufacturerPnpId();
    }

    // Decodes a string packed as int pairs by running each pair through 16 Feistel rounds keyed by the table.
    public static void decodeString(int[] iArr, int n, Object[] objArr) {
        Data data = new Data();
        char[] chars = new char[4];
        // Each input int yields two chars. iArr.length must be even, because every step reads
        // iArr[position + 1] and writes four chars.
        char[] chars1 = new char[iArr.length * 2];
        int[] encodedTable = LocationRequest.encodedTable;
        if (encodedTable != null) {
            int length = encodedTable.length;
            int[] ints = new int[length];
            for (int i = 0; i < length; i++) {
                callIndex = (nextIndex + 13) % 128;
                // The cast keeps only the low 32 bits of the long, so each key is the table entry
                // XORed with 0xc695a286.
                ints[i] = (int) (encodedTable[i] ^ 0x4db77b37c695a286L);
            }
            // Only the length of this first copy is used below. The working keys come from the
            // second pass.
            encodedTable = ints;
        }
        int length = encodedTable.length;
        int[] ints1 = new int[length];
        int[] encodedTable2 = LocationRequest.encodedTable;
        if (encodedTable2 != null) {
            int nextIndex2 = nextIndex;
            int nextIndex1 = nextIndex2 + 5;
            callIndex = nextIndex1 % 128;
            int length2 = encodedTable2.length;
            int[] ints = new int[length2];
            int i2 = 1;
            // nextIndex is never written in this class, so 0 + 5 is odd and the loop starts at 0.
            // An even sum would leave ints[0] at 0.
            if (nextIndex1 % 2 != 0) {
                i2 = 0;
            }
            int nextIndex3 = nextIndex2 + 77;
            callIndex = nextIndex3 % 128;
            for (int i3 = i2; i3 < length2; i3++) {
                callIndex = (nextIndex + 91) % 128;
                ints[i3] = (int) (encodedTable2[i3] ^ 0x4db77b37c695a286L);
            }
            encodedTable2 = ints;
        }
        // Working copy of the keys. Whatever transformKeys does to its argument never reaches the
        // static table.
        System.arraycopy(encodedTable2, 0, ints1, 0, length);
        data.position = 0;
        while (data.position < iArr.length) {
            int position = data.position;
            // Each int is split into 16-bit halves and rejoined, so left and right carry the two
            // input ints unchanged.
            chars[0] = (char) (iArr[position] >> 16);
            chars[1] = (char) iArr[position];
            chars[2] = (char) (iArr[position + 1] >> 16);
            chars[3] = (char) iArr[position + 1];
            data.left = (chars[0] << 16) + chars[1];
            data.right = (chars[2] << 16) + chars[3];
            // transformKeys runs before and after every block, so key state carries from block to
            // block. Blocks must be processed in input order.
            Data.transformKeys(ints1);
            for (int round = 0; round < 16; round++) {
                data.left ^= ints1[round];
                int mixed = Data.roundFunction(data.left) ^ data.right;
                data.right = data.left;
                data.left = mixed;
            }
            int left = data.left;
            int right = data.right;
            // After 16 rounds the halves swap back and are XORed with keys 16 and 17.
            data.right = left ^ ints1[16];
            data.left = right ^ ints1[17];
            chars[0] = (char) (data.left >>> 16);
            chars[1] = (char) data.left;
            chars[2] = (char) (data.right >>> 16);
            chars[3] = (char) data.right;
            Data.transformKeys(ints1);
            int position2 = data.position;
            chars1[(position2 * 2)] = chars[0];
            chars1[(position2 * 2) + 1] = chars[1];
            chars1[(position2 * 2) + 2] = chars[2];
            chars1[(position2 * 2) + 3] = chars[3];
            // Two ints are consumed per block. The output index is position * 2, so 2 ints give 4
            // chars.
            data.position = position2 + 2;
        }
        // n must not exceed iArr.length * 2, or the String constructor throws. Chars past n are
        // dropped.
        objArr[0] = new String(chars1, 0, n);
    }

    /**
     * Returns product info for every display that has it. It returns null, after a reflected
     * report, when context is null, when the display service is missing, or when an Exception is
     * thrown.
     */
    public static List<LocationRequest> loadDisplays(Context context) {
        try {
            List<LocationRequest> list = cachedDisplays;
            if (list != null) {
                // An empty cached list counts as a miss, so a device without product info is
                // queried again on every call.
                if (!list.isEmpty()) {
                    writeIndex = (readIndex + 69) % 128;
                    return cachedDisplays;
                }
            }
            if (context == null) {
                readIndex = (writeIndex + 81) % 128;
                int[] iArr = new int[]{-1545250490, 1879058292, 1212988142, 355155887, -307062306, -1853939864, 2137951692, 1652496631, 458957612, 1976588260, -274362742, 656156872, -1120406553, 1842442783, 60440951, -91663200, -1182412923, 512602898, 51564248, -1228560116, -475086447, 2101720429};
                Object[] objArr = new Object[1];
                // getDefaultSize(0, 0) returns 0, so 43 of the 44 decoded chars are kept.
                decodeString(iArr, 43 - View.getDefaultSize(0, 0), objArr);
                String str = ((String) objArr[0]).intern();
                try {
                    Object[] objArr2 = new Object[1];
                    objArr2[0] = str;
                    // Reflected methods are cached by a numeric key.
                    Map<Integer, Object> methods = ReflectionCache.methods;
                    // Each Method is looked up once per key and then reused from the shared map.
                    Object objB = methods.get(-948820539);
                    if (objB == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        objB = ((Class) ReflectionCache.loadClass(43 - View.MeasureSpec.getSize(0), (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 12326, (char) (35812 - Color.blue(0)))).getMethod("setX", String.class);
                        methods.put(-948820539, objB);
                    }
                    ((Method) objB).invoke(null, objArr2);
                    return null;
                } catch (Throwable th) {
                    // Reflection wraps the callee's exception. The cause is rethrown so callers
                    // see the original exception.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            try {
                int[] iArr2 = new int[]{2061932304, -145444229, -2009165991, -307943073, -74749790, 1021548399, 533134313, 1300649240, 1463375158, -1726539154, -1831723694, 1287075096, -2048957955, -1142024265, -1299405912, 2075350792};
                Object[] objArr = new Object[1];
                // getTrimmedLength("") is 0, so 29 of the 32 decoded chars are kept.
                decodeString(iArr2, TextUtils.getTrimmedLength("") + 29, objArr);
                String str = ((String) objArr[0]).intern();
                Map<Integer, Object> methods;
                try {
                    methods = ReflectionCache.methods;
                    Object objB2 = methods.get(-1850429142);
                    if (objB2 == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        objB2 = ((Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 43, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12327, (char) (35812 - (ViewConfiguration.getScrollBarSize() >> 8)))).getMethod("Api$AnyClient", Boolean.TYPE, String.class);
                        methods.put(-1850429142, objB2);
                    }
                    ((Method) objB2).invoke(null, Boolean.FALSE, str);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
                int[] iArr3 = new int[]{-745053602, -1440593087, 1342651032, 980343830};
                long uptimeMillis = SystemClock.uptimeMillis();
                Object[] objArr3 = new Object[1];
                // uptimeMillis is positive on a running device, so this is 8 - 1 = 7 chars out of
                // 8.
                decodeString(iArr3, 8 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), objArr3);
                DisplayManager displayManager = (DisplayManager) context.getSystemService(((String) objArr3[0]).intern());
                if (displayManager != null) {
                    ArrayList<LocationRequest> arrayList = new ArrayList<>();
                    for (Display display : displayManager.getDisplays()) {
                        // Displays with no product info are skipped, so the list can be shorter
                        // than the display count, or empty.
                        if (display != null) {
                            DeviceProductInfo deviceProductInfo = display.getDeviceProductInfo();
                            if (deviceProductInfo != null) {
                                arrayList.add(new LocationRequest(deviceProductInfo));
                            }
                        }
                    }
                    // An empty list is stored too, but the check above ignores it on the next
                    // call.
                    cachedDisplays = arrayList;
                    return arrayList;
                }
                writeIndex = (readIndex + 61) % 128;
                int[] iArr4 = new int[]{-945603127, -745565288, 385466230, 654073318, -1831723694, 1287075096, -1783731287, 163257089, -1316202331, -561459084, 126979421, 1465944854, 1430034521, 808728272, -1596340401, -1345299549, -1384722888, 819692886, -1853495507, -1132657379};
                Object[] objArr4 = new Object[1];
                // TextUtils.indexOf on an empty string returns -1, so 40 of the 40 decoded chars
                // are kept.
                decodeString(iArr4, TextUtils.indexOf("", '0', 0, 0) + 41, objArr4);
                String str3 = ((String) objArr4[0]).intern();
                try {
                    Object[] objArr5 = {str3};
                    // This is the same static map that was fetched inside the earlier try block.
                    Object objB4 = methods.get(-614326258);
                    if (objB4 == null) {
                        objB4 = ((Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("") + 43, 12327 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) (35812 - (ViewConfiguration.getFadingEdgeLength() >> 16)))).getMethod("Api$AnyClient", String.class);
                        methods.put(-614326258, objB4);
                    }
                    ((Method) objB4).invoke(null, objArr5);
                } catch (Throwable th4) {
                    Throwable cause4 = th4.getCause();
                    if (cause4 != null) {
                        throw cause4;
                    }
                    throw th4;
                }
                writeIndex = (readIndex + 27) % 128;
                return null;
            } catch (Exception e) {
                int[] iArr = new int[]{458081329, 1671782659, 1686999781, -1418317089, 1682952894, 670355727, 2033434859, -1627871220, 525126455, -123023358, -769273974, -1974172766, -1182412923, 512602898, 51564248, -1228560116, 1463401008, 623305588, -947099935, 1380277127};
                int length = 40 - KeyEvent.keyCodeFromString("");
                Object[] objArr = new Object[1];
                decodeString(iArr, length, objArr);
                String str2 = ((String) objArr[0]).intern();
                Object[] objArr2 = {e.getMessage()};
                try {
                    Map<Integer, Object> methods = ReflectionCache.methods;
                    Object objB3 = methods.get(1285446208);
                    if (objB3 == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        objB3 = ((Class) ReflectionCache.loadClass(43 - (ViewConfiguration.getPressedStateDuration() >> 16), 12327 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), (char) (35812 - ExpandableListView.getPackedPositionType(0L)))).getMethod("isMyIpServiceRunning", Throwable.class, Boolean.TYPE, String.class, Object[].class);
                        methods.put(1285446208, objB3);
                    }
                    ((Method) objB3).invoke(null, e, Boolean.FALSE, str2, objArr2);
                    return null;
                } catch (Throwable th3) {
                    Throwable cause3 = th3.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw th3;
                }
            }
        } catch (Throwable th) {
            // Checked Throwables from the reflected calls escape here without a throws clause.
            throw sneakyThrow(th);
        }
    }

    public final int getManufactureYear() {
        int i = readIndex;
        int i2 = this.manufactureYear;
        writeIndex = (i + 1) % 128;
        return i2;
    }

    public final String getProductId() {
        int i = readIndex;
        writeIndex = (i + 103) % 128;
        if ((i + 103) % 2 == 0) {
            String str = this.productId;
            writeIndex = (i + 49) % 128;
            return str;
        }
        throw null;
    }

    public final String getManufacturerPnpId() {
        int i = readIndex;
        writeIndex = (i + 77) % 128;
        if ((i + 77) % 2 == 0) {
            return this.manufacturerPnpId;
        }
        throw null;
    }

    public final int getManufactureWeek() {
        int i = writeIndex;
        int i1 = (i + 29) % 128;
        readIndex = i1;
        if (i % 2 == 0) {
            int i2 = this.manufactureWeek;
            writeIndex = (i1 + 41) % 128;
            return i2;
        }
        throw null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
