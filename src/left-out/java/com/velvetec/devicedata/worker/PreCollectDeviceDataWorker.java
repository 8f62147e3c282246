package com.velvetec.devicedata.worker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.velvetec.internal.BasePendingResult;
import com.velvetec.internal.CollectorSupport;
import com.velvetec.internal.DataStore;
import com.velvetec.internal.DataStores;
import com.velvetec.internal.DynamicClasses;
import com.velvetec.internal.EighthStepCollector;
import com.velvetec.internal.EleventhStepCollector;
import com.velvetec.internal.ErrorMessages;
import com.velvetec.internal.FifthStepCollector;
import com.velvetec.internal.FirstStepCollector;
import com.velvetec.internal.FourteenthStepCollector;
import com.velvetec.internal.FourthStepCollector;
import com.velvetec.internal.IndexHolder;
import com.velvetec.internal.NinthStepCollector;
import com.velvetec.internal.PreCollectConfig;
import com.velvetec.internal.SecondStepCollector;
import com.velvetec.internal.SeventhStepCollector;
import com.velvetec.internal.SixthStepCollector;
import com.velvetec.internal.TenthStepCollector;
import com.velvetec.internal.ThirteenthStepCollector;
import com.velvetec.internal.TwelfthStepCollector;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Map;

public class PreCollectDeviceDataWorker extends Worker {
    public static int decodeTick;
    public static int decodeTock = 1;
    public static long decodeKey;
    public static char[] encodedChars;
    public static int flowTick;
    public static int flowTock;

    static {
        flowTock = 1;
        loadEncodedChars();
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getMaximumDrawingCacheSize();
        AudioTrack.getMinVolume();
        ViewConfiguration.getKeyRepeatTimeout();
        Color.red(0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        int state = flowTick + 67;
        flowTock = state % 128;
        if (state % 2 == 0) {
            int unused = 68 / 0;
        }
    }

    public PreCollectDeviceDataWorker(@NonNull Context context, @NonNull WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    public static OneTimeWorkRequest buildWorkRequest(String str) {
        Data.Builder builder = new Data.Builder();
        char key = (char) (TextUtils.getOffsetAfter("", 0) + 46032);
        int length = TextUtils.getOffsetAfter("", 0) + 17;
        int offset = Color.blue(0);
        Object[] decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        Data data = builder.putString(((String) decoded[0]).intern(), str).build();
        OneTimeWorkRequest build = new OneTimeWorkRequest.Builder(PreCollectDeviceDataWorker.class)
                .addTag("PreCollectDeviceDataWorker").setInputData(data).build();
        flowTock = (flowTick + 21) % 128;
        return build;
    }

    // Decodes a string of the given length from the encoded character table, starting at offset.
    public static void decodeString(char key, int length, int offset, Object[] out) {
        IndexHolder index = new IndexHolder();
        long[] mixed = new long[length];
        index.value = 0;
        while (true) {
            int position = index.value;
            if (position >= length) {
                break;
            }
            decodeTock = (decodeTick + 57) % 128;
            mixed[position] = (char) (int) (encodedChars[offset + position] ^ 0x37076ff18a9a5cccL)
                    ^ position * (0x37076ff18a9a5cccL ^ decodeKey) ^ key;
            position++;
            index.value = position;
        }
        char[] chars = new char[length];
        index.value = 0;
        decodeTick = (decodeTock + 27) % 128;
        while (true) {
            int position = index.value;
            if (position >= length) {
                break;
            }
            decodeTick = (decodeTock + 57) % 128;
            chars[position] = (char) (int) mixed[position];
            position++;
            index.value = position;
        }
        out[0] = new String(chars);
    }

    public static void loadEncodedChars() {
        try {
            decodeKey = -8536116502118847637L;
            char[] chars = new char[1065];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1065);
            encodedChars = chars;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Worker.Result doWork() {
        try {
            Exception error;
            try {
                char key;
                int length;
                int offset;
                Object[] decoded;
                String checkName;
                Object method;
                boolean checkPassed;

                Data inputData = getInputData();
                if (inputData == null) {
                    key = (char) (541 - TextUtils.indexOf("", ""));
                    length = 82 - TextUtils.getTrimmedLength("");
                    offset = 17 - View.resolveSizeAndState(0, 0, 0);
                    decoded = new Object[1];
                    decodeString(key, length, offset, decoded);
                    String message = ((String) decoded[0]).intern();
                    try {
                        Object[] args = {message};
                        Map<Integer, Object> cache = DynamicClasses.methodCache;
                        method = cache.get(-614326258);
                        if (method == null) {
                            method = ((Class) DynamicClasses.loadClass(43
                                    - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    AndroidCharacter.getMirror('0') + 12279,
                                    (char) (35812 - (ViewConfiguration.getKeyRepeatDelay() >> 16))))
                                    .getMethod("Api$AnyClient", String.class);
                            cache.put(-614326258, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    return new Worker.Result.Success();
                }

                key = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 46032);
                length = 16 - TextUtils.indexOf("", '0', 0);
                offset = ExpandableListView.getPackedPositionChild(0L) + 1;
                decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                PreCollectConfig config = PreCollectConfig.parse(inputData.getString(((String) decoded[0]).intern()));
                if (config == null) {
                    key = (char) (31215 - (ViewConfiguration.getTapTimeout() >> 16));
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    length = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 84;
                    offset = 99 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    decoded = new Object[1];
                    decodeString(key, length, offset, decoded);
                    String message = ((String) decoded[0]).intern();
                    try {
                        Object[] args = {message};
                        Map<Integer, Object> cache = DynamicClasses.methodCache;
                        method = cache.get(-614326258);
                        if (method == null) {
                            method = ((Class) DynamicClasses.loadClass(43 - Color.argb(0, 0, 0, 0),
                                    12327 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (char) (Color.green(0) + 35812))).getMethod("Api$AnyClient", String.class);
                            cache.put(-614326258, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    return new Worker.Result.Success();
                }

                Context applicationContext = getApplicationContext();
                DataStore store = DataStores.get(DataStore.StorageType.Memory);
                if (store == null) {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    key = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 9658);
                    length = 83 - View.combineMeasuredStates(0, 0);
                    offset = (ViewConfiguration.getTouchSlop() >> 8) + 184;
                    decoded = new Object[1];
                    decodeString(key, length, offset, decoded);
                    String message = ((String) decoded[0]).intern();
                    try {
                        Object[] args = {message};
                        Map<Integer, Object> cache = DynamicClasses.methodCache;
                        method = cache.get(-614326258);
                        if (method == null) {
                            int first = 43 - Color.red(0);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) DynamicClasses.loadClass(first,
                                    12327 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (View.resolveSize(0, 0) + 35812)))
                                    .getMethod("Api$AnyClient", String.class);
                            cache.put(-614326258, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    return new Worker.Result.Success();
                }

                if (config.isFirstStepEnabled()) {
                    new FirstStepCollector(store).collect(applicationContext);
                }
                if (config.isSecondStepEnabled()) {
                    new SecondStepCollector(store).collect(applicationContext);
                }

                // Each following step is gated by a check run through a dynamically loaded class.
                key = (char) (android.os.Process.myPid() >> 22);
                length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 52;
                offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 267;
                decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                checkName = ((String) decoded[0]).intern();
                Map<Integer, Object> cache;
                try {
                    Object[] args = new Object[]{applicationContext, checkName};
                    cache = DynamicClasses.methodCache;
                    method = cache.get(-1838263299);
                    if (method == null) {
                        int first = 35 - TextUtils.lastIndexOf("", '0');
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) DynamicClasses.loadClass(first,
                                12108 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                (char) KeyEvent.normalizeMetaState(0)))
                                .getMethod("setY", Context.class, String.class);
                        cache.put(-1838263299, method);
                    }
                    checkPassed = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                if (checkPassed) {
                    int state = flowTick + 85;
                    flowTock = state % 128;
                    boolean runStep;
                    if (state % 2 != 0) {
                        runStep = config.isThirdStepEnabled();
                    } else {
                        runStep = config.isThirdStepEnabled();
                        int unused = 70 / 0;
                    }
                    if (runStep) {
                        new BasePendingResult(store).collect(applicationContext);
                    }
                }

                key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                length = KeyEvent.getDeadChar(0, 0) + 45;
                offset = AndroidCharacter.getMirror('0') + 271;
                decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                checkName = ((String) decoded[0]).intern();
                try {
                    Object[] args = {applicationContext, checkName};
                    method = cache.get(-1838263299);
                    if (method == null) {
                        method = ((Class) DynamicClasses.loadClass(36 - TextUtils.getOffsetBefore("", 0),
                                12107 - Color.green(0),
                                (char) ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("setY", Context.class, String.class);
                        cache.put(-1838263299, method);
                    }
                    checkPassed = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                if (checkPassed && config.isFourthStepEnabled()) {
                    new FourthStepCollector(store).collect(applicationContext);
                }

                key = (char) (35519 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                long threadTime = SystemClock.currentThreadTimeMillis();
                length = 43 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                float pointLength = PointF.length(0.0F, 0.0F);
                offset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 364;
                decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                checkName = ((String) decoded[0]).intern();
                try {
                    Object[] args = {applicationContext, checkName};
                    method = cache.get(-1838263299);
                    if (method == null) {
                        method = ((Class) DynamicClasses.loadClass(36 - TextUtils.getOffsetAfter("", 0),
                                (byte) KeyEvent.getModifierMetaStateMask() + 12108,
                                (char) (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("setY", Context.class, String.class);
                        cache.put(-1838263299, method);
                    }
                    checkPassed = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                if (checkPassed) {
                    flowTock = (flowTick + 11) % 128;
                    if (config.isFifthStepEnabled()) {
                        key = (char) (TextUtils.indexOf("", '0', 0, 0) + 49032);
                        length = 53 - View.MeasureSpec.getSize(0);
                        offset = Drawable.resolveOpacity(0, 0) + 406;
                        decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        checkName = ((String) decoded[0]).intern();
                        try {
                            Object[] args = {applicationContext, checkName};
                            method = cache.get(-1838263299);
                            if (method == null) {
                                method = ((Class) DynamicClasses.loadClass(36 - Color.argb(0, 0, 0, 0),
                                        12107 - View.resolveSize(0, 0), (char) TextUtils.getTrimmedLength("")))
                                        .getMethod("setY", Context.class, String.class);
                                cache.put(-1838263299, method);
                            }
                            checkPassed = (Boolean) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        new FifthStepCollector(store, checkPassed).collect(applicationContext);
                    }
                }

                key = (char) (48574 - TextUtils.indexOf("", ""));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 53;
                offset = ExpandableListView.getPackedPositionGroup(0L) + 459;
                decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                checkName = ((String) decoded[0]).intern();
                try {
                    Object[] args = {applicationContext, checkName};
                    method = cache.get(-1838263299);
                    if (method == null) {
                        int first = TextUtils.getOffsetBefore("", 0) + 36;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) DynamicClasses.loadClass(first,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12107,
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("setY", Context.class, String.class);
                        cache.put(-1838263299, method);
                    }
                    checkPassed = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                if (checkPassed && config.isSixthStepEnabled()) {
                    new SixthStepCollector(store).collect(applicationContext);
                }

                key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                length = Color.alpha(0) + 42;
                offset = TextUtils.lastIndexOf("", '0', 0, 0) + 514;
                decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                checkName = ((String) decoded[0]).intern();
                try {
                    Object[] args = {applicationContext, checkName};
                    method = cache.get(-1838263299);
                    if (method == null) {
                        int first = 35 - ImageFormat.getBitsPerPixel(0);
                        int second = TextUtils.indexOf("", '0', 0) + 12108;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) DynamicClasses.loadClass(first, second,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                - 1))).getMethod("setY", Context.class, String.class);
                        cache.put(-1838263299, method);
                    }
                    checkPassed = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                if (checkPassed) {
                    flowTick = (flowTock + 39) % 128;
                    if (config.isSeventhStepEnabled()) {
                        new SeventhStepCollector(store).collect(applicationContext);
                    }
                }

                key = (char) (MotionEvent.axisFromString("") + 1);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                length = 58 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                pointLength = PointF.length(0.0F, 0.0F);
                offset = 555 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                checkName = ((String) decoded[0]).intern();
                try {
                    Object[] args = {applicationContext, checkName};
                    method = cache.get(-1838263299);
                    if (method == null) {
                        int first = Color.rgb(0, 0, 0) + 16777252;
                        long currentThreadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) DynamicClasses.loadClass(first,
                                12108
                                - (currentThreadTime < -1L ? -1 : currentThreadTime == -1L ? 0 : 1),
                                (char) Color.blue(0))).getMethod("setY", Context.class, String.class);
                        cache.put(-1838263299, method);
                    }
                    checkPassed = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                if (checkPassed && config.isEighthStepEnabled() && CollectorSupport.isSupported()) {
                    new EighthStepCollector(store).collect(applicationContext);
                }

                key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                length = 55 - TextUtils.getCapsMode("", 0, 0);
                offset = 613 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                checkName = ((String) decoded[0]).intern();
                try {
                    Object[] args = {applicationContext, checkName};
                    method = cache.get(-1838263299);
                    if (method == null) {
                        method = ((Class) DynamicClasses.loadClass(36 - TextUtils.getTrimmedLength(""),
                                AndroidCharacter.getMirror('0') + 12059,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getMethod("setY", Context.class, String.class);
                        cache.put(-1838263299, method);
                    }
                    checkPassed = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                if (checkPassed && config.isNinthStepEnabled()) {
                    new NinthStepCollector(store).collect(applicationContext);
                }

                if (config.isTenthStepEnabled()) {
                    key = (char) KeyEvent.keyCodeFromString("");
                    length = (android.os.Process.myTid() >> 22) + 53;
                    offset = KeyEvent.keyCodeFromString("") + 668;
                    decoded = new Object[1];
                    decodeString(key, length, offset, decoded);
                    checkName = ((String) decoded[0]).intern();
                    try {
                        Object[] args = {applicationContext, checkName};
                        method = cache.get(-1838263299);
                        if (method == null) {
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) DynamicClasses.loadClass((cpuTime < 0L ? -1
                                    : cpuTime == 0L ? 0 : 1) + 35,
                                    12107 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("setY", Context.class, String.class);
                            cache.put(-1838263299, method);
                        }
                        checkPassed = (Boolean) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    new TenthStepCollector(store, checkPassed).collect(applicationContext);
                }

                key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 47;
                offset = (android.os.Process.myTid() >> 22) + 721;
                decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                checkName = ((String) decoded[0]).intern();
                try {
                    Object[] args = {applicationContext, checkName};
                    method = cache.get(-1838263299);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int first = 37 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        int second = 12107 - TextUtils.getOffsetAfter("", 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) DynamicClasses.loadClass(first, second,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                                .getMethod("setY", Context.class, String.class);
                        cache.put(-1838263299, method);
                    }
                    checkPassed = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                if (checkPassed && config.isEleventhStepEnabled()) {
                    new EleventhStepCollector(store).collect(applicationContext);
                }
                if (config.isTwelfthStepEnabled()) {
                    new TwelfthStepCollector(store).collect(applicationContext);
                }

                pointLength = PointF.length(0.0F, 0.0F);
                key = (char) (24090 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                long uptimeMillis = SystemClock.uptimeMillis();
                length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 56;
                offset = 768 - (android.os.Process.myTid() >> 22);
                decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                checkName = ((String) decoded[0]).intern();
                try {
                    Object[] args = {applicationContext, checkName};
                    method = cache.get(-1838263299);
                    if (method == null) {
                        method = ((Class) DynamicClasses.loadClass(36 - View.getDefaultSize(0, 0),
                                12107 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) (-1 - ImageFormat.getBitsPerPixel(0))))
                                .getMethod("setY", Context.class, String.class);
                        cache.put(-1838263299, method);
                    }
                    checkPassed = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                if (checkPassed && config.isThirteenthStepEnabled()) {
                    new ThirteenthStepCollector(store).collect(applicationContext);
                }

                key = (char) (44277 - TextUtils.indexOf("", "", 0, 0));
                length = ExpandableListView.getPackedPositionType(0L) + 69;
                offset = KeyEvent.keyCodeFromString("") + 825;
                decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                checkName = ((String) decoded[0]).intern();
                try {
                    Object[] args = {applicationContext, checkName};
                    method = cache.get(-1838263299);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) DynamicClasses.loadClass(36
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                TextUtils.getOffsetBefore("", 0) + 12107,
                                (char) View.MeasureSpec.getSize(0)))
                                .getMethod("setY", Context.class, String.class);
                        cache.put(-1838263299, method);
                    }
                    checkPassed = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                if (checkPassed) {
                    flowTick = (flowTock + 79) % 128;
                    if (config.isFourteenthStepEnabled()) {
                        new FourteenthStepCollector(store).collect(applicationContext);
                    }
                }

                key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                length = Drawable.resolveOpacity(0, 0) + 51;
                offset = 894 - TextUtils.indexOf("", "", 0, 0);
                decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                checkName = ((String) decoded[0]).intern();
                try {
                    Object[] args = {applicationContext, checkName};
                    method = cache.get(-1838263299);
                    if (method == null) {
                        method = ((Class) DynamicClasses.loadClass((ViewConfiguration.getPressedStateDuration() >> 16)
                                + 36, 12106 - android.os.Process.getGidForName(""),
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("setY", Context.class, String.class);
                        cache.put(-1838263299, method);
                    }
                    checkPassed = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                if (checkPassed && config.isFifteenthStepEnabled()) {
                    new ErrorMessages(store).collect(applicationContext);
                }
                return new Worker.Result.Success();
            } catch (Exception e) {
                error = e;
            }

            error.printStackTrace();
            char key = (char) (60893 - ExpandableListView.getPackedPositionGroup(0L));
            int length = KeyEvent.keyCodeFromString("") + 94;
            int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 945;
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            String message = ((String) decoded[0]).intern();
            Object[] messageArgs = {error.getMessage()};
            try {
                Object[] args = {error, Boolean.FALSE, message, messageArgs};
                Map<Integer, Object> cache = DynamicClasses.methodCache;
                Object method = cache.get(1285446208);
                if (method == null) {
                    int first = (ViewConfiguration.getWindowTouchSlop() >> 8) + 43;
                    int second = (byte) KeyEvent.getModifierMetaStateMask() + 12328;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    method = ((Class) DynamicClasses.loadClass(first, second,
                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 35811)))
                            .getMethod("isMyIpServiceRunning", Throwable.class, boolean.class, String.class,
                            Object[].class);
                    cache.put(1285446208, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            return new Worker.Result.Failure();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
