package com.velvetec.location;

import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.appsflyer.internal.AFd1pSDK$$ExternalSyntheticOutline0;
import com.velvetec.client.isNeedRetry;
import com.velvetec.internal.createPackageContext;
import com.velvetec.internal.setContentInsetStartWithNavigation;
import com.velvetec.util.ClientDeviceConfigListenerNotFoundException;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.Map;

public final class DependenciesNotFoundException implements GpsStatus.Listener, GpsStatus.NmeaListener,
        setLayoutAnimation {
    public static int keyRound;
    public static int keyStep = 1;
    public static long ResultCallback = -2745619604663602613L;
    public static int stepCounter = 1;
    public static int setX;
    public setOnLongClickListener bindIsolatedService;

    @Override
    public final void ResultCallback() {
        int i = setX = (stepCounter + 89) % 128;
        bindIsolatedService.setNavigationOnClickListener = null;
        stepCounter = (i + 85) % 128;
    }

    @Override
    public final deleteDatabase isNeedRetry() {
        int i = setX + 63;
        int i1 = i % 128;
        stepCounter = i1;
        if (i % 2 == 0) {
            deleteDatabase setNavigationOnClickListener = bindIsolatedService.setNavigationOnClickListener;
            throw null;
        }
        deleteDatabase setNavigationOnClickListener = bindIsolatedService.setNavigationOnClickListener;
        i1 += 21;
        setX = i1 % 128;
        return setNavigationOnClickListener;
    }

    public DependenciesNotFoundException() {
        DependenciesNotFoundException setOnFocusChangeListener = this;
        bindIsolatedService = new setOnLongClickListener() {
            public static int tableRound;
            public static int tableStep = 1;
            public static int getObbDir;
            public static int isMyIpServiceRunning = 1;
            public static char[] setNavigationOnClickListener = {};

            // Rebuilds a string from the character table using offset, count, shift and rotation in params.
            public static void unscrambleString(String s, int[] params, boolean reverse, Object[] out)
                    throws UnsupportedEncodingException {
                Object o = s;
                if (s != null) {
                    tableRound = (tableStep + 61) % 128;
                    o = s.getBytes("ISO-8859-1");
                }
                byte[] flags = (byte[]) o;
                createPackageContext context = new createPackageContext();
                int offset = params[0];
                int count = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = setNavigationOnClickListener;
                if (table != null) {
                    int length = table.length;
                    char[] chars = new char[length];
                    int k = 0;
                    while (k < length) {
                        int step = tableRound + 109;
                        tableStep = step % 128;
                        if (step % 2 == 0) {
                            chars[k] = (char) (int) (table[k] / 3115123969971637759L);
                            k >>>= 1;
                        } else {
                            chars[k] = (char) (int) (table[k] ^ 0x2b3b24befd76cdffL);
                            k++;
                        }
                    }
                    table = chars;
                }
                char[] chars = new char[count];
                System.arraycopy(table, offset, chars, 0, count);
                if (flags != null) {
                    tableStep = (tableRound + 25) % 128;
                    char[] decoded = new char[count];
                    context.ResultCallback = 0;
                    char previous = '\0';
                    while (true) {
                        int k = context.ResultCallback;
                        if (k >= count) {
                            break;
                        }
                        tableRound = (tableStep + 77) % 128;
                        if (flags[k] == 1) {
                            decoded[k] = (char) AFd1pSDK$$ExternalSyntheticOutline0.m(chars[k], 2, 1, previous);
                        } else {
                            decoded[k] = (char) (chars[k] * 2 - previous);
                        }
                        previous = decoded[k];
                        k++;
                        context.ResultCallback = k;
                    }
                    tableStep = (tableRound + 121) % 128;
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(chars, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[count];
                    context.ResultCallback = 0;
                    while (true) {
                        int k = context.ResultCallback;
                        if (k >= count) {
                            break;
                        }
                        int step = tableRound + 103;
                        tableStep = step % 128;
                        if (step % 2 == 0) {
                            reversed[k] = chars[count + k];
                            k %= 1;
                        } else {
                            reversed[k] = chars[count - k - 1];
                            k++;
                        }
                        context.ResultCallback = k;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    tableRound = (tableStep + 125) % 128;
                    context.ResultCallback = 0;
                    while (true) {
                        int k = context.ResultCallback;
                        if (k >= count) {
                            break;
                        }
                        chars[k] -= params[2];
                        k++;
                        context.ResultCallback = k;
                    }
                }
                out[0] = new String(chars);
            }

            @Override
            public final void setX(LocationManager manager, GnssStatus status) {
                try {
                    int[] params = {};
                    Object[] out = new Object[1];
                    unscrambleString("",
                            params, false, out);
                    String s = ((String) out[0]).intern();
                    Object[] args = {manager};
                    try {
                        Object[] callArgs = {s, args};
                        Map<Integer, Object> map = isNeedRetry.ICoreLogger;
                        Object cached = map.get(1378726223);
                        if (cached == null) {
                            cached = ((Class) isNeedRetry.bindIsolatedService(43 - KeyEvent.keyCodeFromString(""),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5790,
                                    (char) TextUtils.getTrimmedLength("")))
                                    .getMethod("setX", String.class, Object[].class);
                            map.put(1378726223, cached);
                        }
                        ((Method) cached).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (!ResultCallback) {
                        int i = getObbDir + 39;
                        isMyIpServiceRunning = i % 128;
                        if (i % 2 == 0) {
                            pendingRetry = true;
                            setY = 10000L;
                            if (manager == null) {
                                return;
                            }
                        } else {
                            pendingRetry = false;
                            setY = 10000L;
                            if (manager == null) {
                                return;
                            }
                        }
                        bindIsolatedService = (setX = manager.getGpsStatus(setX)).getTimeToFirstFix();
                        for (GpsSatellite satellite : setX.getSatellites()) {
                            if (satellite != null) {
                                Api$AnyClient.put(satellite.getPrn(), new setOnFocusChangeListener(satellite));
                                isMyIpServiceRunning = (getObbDir + 111) % 128;
                            }
                        }
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public final void setY(LocationManager manager, int i, int i1) {
                try {
                    if (manager != null) {
                        getObbDir = (isMyIpServiceRunning + 79) % 128;
                        this.setX = manager.getGpsStatus(this.setX);
                    }
                    int[] params = {};
                    Object[] out = new Object[1];
                    unscrambleString("",
                            params, true, out);
                    String s = ((String) out[0]).intern();
                    Object[] args = {manager, this.setX};
                    try {
                        Object[] callArgs = {s, args};
                        Map<Integer, Object> map = isNeedRetry.ICoreLogger;
                        Object cached = map.get(1378726223);
                        if (cached == null) {
                            cached = ((Class) isNeedRetry.bindIsolatedService(43 - View.MeasureSpec.getSize(0),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 5790,
                                    (char) TextUtils.getCapsMode("", 0, 0)))
                                    .getMethod("setX", String.class, Object[].class);
                            map.put(1378726223, cached);
                        }
                        ((Method) cached).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    GpsStatus setX = this.setX;
                    if (setX != null) {
                        super.setY(manager, i, setX.getTimeToFirstFix());
                        return;
                    }
                    super.setY(manager, i, i1);
                    getObbDir = (isMyIpServiceRunning + 51) % 128;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }

    // XOR-decodes s with the given key into out[0].
    public static void xorDecode(String s, int bindIsolatedService, Object[] out) {
        Object o = s;
        if (s != null) {
            keyStep = (keyRound + 33) % 128;
            o = s.toCharArray();
        }
        char[] chars = (char[]) o;
        setContentInsetStartWithNavigation navigation = new setContentInsetStartWithNavigation();
        navigation.bindIsolatedService = bindIsolatedService;
        int length = chars.length;
        long[] mixed = new long[length];
        navigation.isNeedRetry = 0;
        while (true) {
            int index = navigation.isNeedRetry;
            if (index >= chars.length) {
                break;
            }
            keyRound = (keyStep + 103) % 128;
            mixed[index] = chars[index] ^ (long) index * navigation.bindIsolatedService
                    ^ (ResultCallback ^ 0xc5ef7637e551601cL);
            index++;
            navigation.isNeedRetry = index;
        }
        char[] decoded = new char[length];
        navigation.isNeedRetry = 0;
        while (true) {
            int index = navigation.isNeedRetry;
            if (index >= chars.length) {
                break;
            }
            decoded[index] = (char) (int) mixed[index];
            index++;
            navigation.isNeedRetry = index;
        }
        out[0] = new String(decoded);
    }

    @Override
    public final void onGpsStatusChanged(int i) {
        setX = (stepCounter + 27) % 128;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int key = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 19500;
        Object[] out = new Object[1];
        xorDecode("", key, out);
        LocationManager manager = (LocationManager) ClientDeviceConfigListenerNotFoundException.setY(((String) out[0])
                .intern());
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    bindIsolatedService.setY(manager, i, -1);
                    return;
                }
                if (i == 4) {
                    bindIsolatedService.setX(manager, null);
                    return;
                }
            } else {
                stepCounter = (setX + 11) % 128;
            }
            int i2 = stepCounter + 115;
            setX = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 1 / 0;
            }
        }
    }

    @Override
    public final void onNmeaReceived(long l, String s) {
        int i = stepCounter + 71;
        setX = i % 128;
        if (i % 2 != 0) {
            bindIsolatedService.setY(s);
            throw null;
        }
        bindIsolatedService.setY(s);
    }

    @Override
    public final Map<Integer, setOnFocusChangeListener> setX() {
        int i = stepCounter + 39;
        setX = i % 128;
        Map<Integer, setOnFocusChangeListener> map;
        if (i % 2 != 0) {
            map = bindIsolatedService.setX();
            int i1 = 90 / 0;
        } else {
            map = bindIsolatedService.setX();
        }
        setX = (stepCounter + 81) % 128;
        return map;
    }
}
