package com.velvetec.internal;

import android.annotation.SuppressLint;
import android.media.AudioTrack;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PreCollectDeviceDataWorker {
    public static int decodeStep;
    public static int decodeRound = 1;
    public static int branchState = 1;
    public static PreCollectDeviceDataWorker instance;
    public static long decodeKey;
    public static int branchSeed;

    // fields
    public int codecCount;
    public String encodedCodecs;

    @SuppressLint("NewApi")
    public static PreCollectDeviceDataWorker getInstance() {
        try {
            branchState = (branchSeed + 37) % 128;
            if (instance == null) {
                try {
                    int tagKey = (ViewConfiguration.getScrollBarSize() >> 8) + 51817;
                    Object[] tagHolder = new Object[1];
                    decode("", tagKey, tagHolder);
                    String tag = ((String) tagHolder[0]).intern();
                    // Invokes a dynamically loaded helper, caching the Method by its id
                    try {
                        Object[] args = new Object[2];
                        args[1] = tag;
                        args[0] = Boolean.FALSE;
                        Map<Integer, Object> cache = DynamicLoader.methodCache;
                        Object method = cache.get(-1850429142);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass((android.os.Process.myPid() >> 22) + 43,
                                    TextUtils.indexOf("", "", 0, 0) + 12327,
                                    (char) (KeyEvent.normalizeMetaState(0) + 35812)))
                                    .getMethod("Api$AnyClient", boolean.class, String.class);
                            cache.put(-1850429142, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    JSONArray jSONArray = new JSONArray();
                    int codecCount = MediaCodecList.getCodecCount();
                    if (codecCount > 0) {
                        instance = new PreCollectDeviceDataWorker(0);
                        for (int i = 0; i < codecCount; i++) {
                            MediaCodecInfo codecInfoAt = MediaCodecList.getCodecInfoAt(i);
                            JSONObject jSONObject = new JSONObject();
                            int nameKey = 12037 - View.combineMeasuredStates(0, 0);
                            Object[] nameHolder = new Object[1];
                            decode("", nameKey, nameHolder);
                            jSONObject.put(((String) nameHolder[0]).intern(), codecInfoAt.getName());
                            float maxVolume = AudioTrack.getMaxVolume();
                            int typesKey = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40738;
                            Object[] typesHolder = new Object[1];
                            decode("", typesKey, typesHolder);
                            jSONObject.put(((String) typesHolder[0]).intern(), PreCollectDeviceDataWorker.join(codecInfoAt.getSupportedTypes()));
                            jSONArray.put(jSONObject);
                        }
                        PreCollectDeviceDataWorker preCollectDeviceDataWorker = instance;
                        preCollectDeviceDataWorker.codecCount = codecCount;
                        String json = jSONArray.toString();
                        String encoded;
                        try {
                            Object[] args = {json};
                            Map<Integer, Object> cache = DynamicLoader.methodCache;
                            Object method = cache.get(-921869663);
                            if (method == null) {
                                method = ((Class) DynamicLoader.loadClass(KeyEvent.normalizeMetaState(0) + 42,
                                        12939 - View.combineMeasuredStates(0, 0),
                                        (char) (57098 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                                        .getMethod("unregisterComponentCallbacks", String.class);
                                cache.put(-921869663, method);
                            }
                            encoded = (String) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        preCollectDeviceDataWorker.encodedCodecs = encoded;
                    }
                } catch (Exception e) {
                    int messageKey = 46049 - View.combineMeasuredStates(0, 0);
                    Object[] messageHolder = new Object[1];
                    decode("", messageKey, messageHolder);
                    String message = ((String) messageHolder[0]).intern();
                    Object[] details = {e.getMessage()};
                    try {
                        Object[] args = new Object[4];
                        args[3] = details;
                        args[2] = message;
                        args[1] = Boolean.FALSE;
                        args[0] = e;
                        Map<Integer, Object> cache = DynamicLoader.methodCache;
                        Object method = cache.get(1285446208);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 43,
                                    TextUtils.indexOf("", "", 0, 0) + 12327,
                                    (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 35812)))
                                    .getMethod("isMyIpServiceRunning", Throwable.class, boolean.class, String.class,
                                    Object[].class);
                            cache.put(1285446208, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    instance = null;
                }
            }
            PreCollectDeviceDataWorker preCollectDeviceDataWorker2 = instance;
            int i = branchState + 103;
            branchSeed = i % 128;
            if (i % 2 != 0) {
                int m = 68 / 0;
            }
            return preCollectDeviceDataWorker2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String join(String[] strArr) {
        int i0 = branchSeed + 111;
        branchState = i0 % 128;
        if (i0 % 2 == 0) {
            throw null;
        }
        if (strArr != null) {
            StringBuilder sb = new StringBuilder();
            int length = strArr.length;
            int i = 0;
            while (i < length) {
                String str = strArr[i];
                sb.append(',');
                sb.append(str);
                i++;
                branchState = (branchSeed + 53) % 128;
            }
            return sb.substring(1);
        }
        return "";
    }

    public final int getCodecCount() {
        int i = branchState;
        int count = this.codecCount;
        int i2 = i + 9;
        branchSeed = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 97 / 0;
        }
        return count;
    }

    static {
        initKey();
        View.resolveSizeAndState(0, 0, 0);
        TypedValue.complexToFloat(0);
        branchSeed = (branchState + 113) % 128;
    }

    public static void initKey() {
        decodeKey = -8704666063657002803L;
    }

    public PreCollectDeviceDataWorker() {
    }

    public PreCollectDeviceDataWorker(int i) {
    }

    // Decodes an obfuscated string with the given key and stores it in out[0]
    public static void decode(String encoded, int key, Object[] out) {
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        DecodeState state = new DecodeState();
        state.key = key;
        int length = chars.length;
        long[] mixed = new long[length];
        state.index = 0;
        while (true) {
            int i = state.index;
            if (i >= chars.length) {
                break;
            }
            decodeRound = (decodeStep + 37) % 128;
            mixed[i] = chars[i] ^ (long) i * state.key ^ (decodeKey ^ 0x751f97415ed133e8L);
            i++;
            state.index = i;
        }
        char[] result = new char[length];
        state.index = 0;
        while (true) {
            int i = state.index;
            if (i >= chars.length) {
                break;
            }
            int i1 = decodeRound + 21;
            decodeStep = i1 % 128;
            if (i1 % 2 != 0) {
                result[i] = (char) (int) mixed[i];
                i--;
            } else {
                result[i] = (char) (int) mixed[i];
                i++;
            }
            state.index = i;
        }
        out[0] = new String(result);
    }

    public final String getResult() {
        int i = branchSeed + 101;
        branchState = i % 128;
        if (i % 2 == 0) {
            String str = this.encodedCodecs;
            int i2 = 42 / 0;
            return str;
        }
        return this.encodedCodecs;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
