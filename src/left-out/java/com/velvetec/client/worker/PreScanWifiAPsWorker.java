package com.velvetec.client.worker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.compose.material3.DateVisualTransformation$$ExternalSyntheticOutline0;

import com.velvetec.internal.ApiLevel;
import com.velvetec.internal.CharCursor;
import com.velvetec.internal.ClassResolver;
import com.velvetec.internal.ContextHolder;
import com.velvetec.internal.PreScanPolicy;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.lang.ref.Reference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class PreScanWifiAPsWorker extends Worker {
    // Counters only feed the opaque branch conditions below.
    public static int rotatingState;
    public static int rotatingSeed = 1;
    public static char optionsKey;
    public static char dependencyKey;
    public static int bootCounter = 1;
    public static char deleteKey;
    public static char layoutKey;
    public static int[] keyTable;
    @VisibleForTesting
    public static Handler sharedHandler;
    public static int textCounter;
    @VisibleForTesting
    public PreScanPolicy cachedPermission;
    @VisibleForTesting
    public final String inputKey;
    @VisibleForTesting
    public Runnable pendingRunnable;
    @VisibleForTesting
    public Handler workHandler;
    @VisibleForTesting
    public CountDownLatch latch;
    @VisibleForTesting
    public BroadcastReceiver receiver;

    static {
        initKeys();
        ViewConfiguration.getTouchSlop();
        textCounter = (bootCounter + 11) % 128;
    }

    public static Bundle createStatusBundle(String inputKey, Boolean flag) {
        try {
            Bundle bundle = new Bundle();
            int typeLength = KeyEvent.keyCodeFromString("") + 4;
            Object[] typeOut = new Object[1];
            decodeChars("", typeLength, typeOut);
            String typeKey = ((String) typeOut[0]).intern();
            int[] valueBlocks = {};
            int valueLength = View.MeasureSpec.getMode(0) + 19;
            Object[] valueOut = new Object[1];
            decryptXtea(valueBlocks, valueLength, valueOut);
            bundle.putString(typeKey, ((String) valueOut[0]).intern());
            int[] timeBlocks = {1442417648, 810369237};
            int timeLength = 2 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] timeOut = new Object[1];
            decryptXtea(timeBlocks, timeLength, timeOut);
            String timeKey = ((String) timeOut[0]).intern();
            long timestamp;
            try {
                // Reflective members are resolved once and cached by id.
                Map<Integer, Object> cache = ClassResolver.memberCache;
                Object member = cache.get(1016688309);
                if (member == null) {
                    int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 42;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    member = ((Class) ClassResolver.resolve(length,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 12938,
                            (char) (View.MeasureSpec.getSize(0) + 57098))).getMethod("requestGeolocation", null);
                    cache.put(1016688309, member);
                }
                timestamp = (Long) ((Method) member).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            bundle.putLong(timeKey, timestamp);
            int[] idBlocks = {};
            int idLength = 6 - TextUtils.indexOf("", "");
            Object[] idOut = new Object[1];
            decryptXtea(idBlocks, idLength, idOut);
            bundle.putString(((String) idOut[0]).intern(), inputKey);
            if (flag != null) {
                int counter = bootCounter + 1;
                textCounter = counter % 128;
                Object flagKey;
                if (counter % 2 != 0) {
                    int[] flagBlocks = {};
                    int flagLength = 4 << TextUtils.lastIndexOf("", '\u0001', 0);
                    Object[] flagOut = new Object[1];
                    decryptXtea(flagBlocks, flagLength, flagOut);
                    flagKey = flagOut[0];
                } else {
                    int[] flagBlocks = {};
                    int flagLength = 5 - TextUtils.lastIndexOf("", '0', 0);
                    Object[] flagOut = new Object[1];
                    decryptXtea(flagBlocks, flagLength, flagOut);
                    flagKey = flagOut[0];
                }
                bundle.putBoolean(((String) flagKey).intern(), flag);
                textCounter = (bootCounter + 39) % 128;
            }
            int counter = bootCounter + 43;
            textCounter = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            return bundle;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public static void initKeys() {
        keyTable = new int[]{};
        layoutKey = '\u1a9f';
        dependencyKey = '\u7f77';
        deleteKey = '\u6abe';
        optionsKey = '\u0232';
    }

    public static OneTimeWorkRequest createDelayedRequest(@NonNull Handler handler, String inputKey, long delayMs) {
        PreScanWifiAPsWorker.sharedHandler = handler;
        Data.Builder builder = new Data.Builder();
        int[] blocks = {};
        int keyLength = TextUtils.indexOf("", "", 0, 0) + 6;
        Object[] keyOut = new Object[1];
        decryptXtea(blocks, keyLength, keyOut);
        Data.Builder builder1 = builder.putString(((String) keyOut[0]).intern(), inputKey);
        OneTimeWorkRequest request = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(PreScanWifiAPsWorker.class)
                .setInitialDelay(delayMs, TimeUnit.MILLISECONDS).addTag("PreScanWifiAPsWorker"))
                .setInputData(builder1.build())).build();
        int counter = textCounter + 65;
        bootCounter = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return request;
    }

    public static Bundle buildStatusBundle(String inputKey, Boolean flag) {
        textCounter = (bootCounter + 101) % 128;
        Bundle bundle = createStatusBundle(inputKey, flag);
        int counter = bootCounter + 73;
        textCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return bundle;
    }

    public static Bundle buildLocationBundle() {
        textCounter = (bootCounter + 115) % 128;
        Bundle bundle = createLocationBundle();
        textCounter = (bootCounter + 113) % 128;
        return bundle;
    }

    @Override
    public Worker.Result doWork() {
        try {
            int[] prefixBlocks = {};
            int prefixLength = 15 - KeyEvent.keyCodeFromString("");
            Object[] prefixOut = new Object[1];
            decryptXtea(prefixBlocks, prefixLength, prefixOut);
            String prefix = ((String) prefixOut[0]).intern();
            Throwable e;
            failed: {
                Map<Integer, Object> cache;
                PreScanPolicy policy;
                try {
                    cache = ClassResolver.memberCache;
                    Object member = cache.get(-855412836);
                    if (member == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        member = ((Class) ClassResolver.resolve((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 35,
                                12107 - TextUtils.indexOf("", "", 0, 0), (char) (48 - AndroidCharacter.getMirror('0'))))
                                .getMethod("ResultCallback", null);
                        cache.put(-855412836, member);
                    }
                    policy = (PreScanPolicy) ((Method) member).invoke(null, null);
                } catch (Throwable e1) {
                    try {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    } catch (Exception e2) {
                        e = e2;
                        break failed;
                    }
                }
                Worker.Result result;
                noPolicy: {
                    disabled: {
                        PreScanPolicy current;
                        try {
                            cachedPermission = policy;
                            if (policy == null) {
                                StringBuilder builder = new StringBuilder().append(prefix).append(inputKey);
                                int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16;
                                Object[] out = new Object[1];
                                decodeChars("", length, out);
                                String message = builder.append(((String) out[0]).intern()).toString();
                                try {
                                    Object[] args = {message};
                                    Object member = cache.get(-614326258);
                                    if (member == null) {
                                        member = ((Class) ClassResolver.resolve(-16777173 - Color.rgb(0, 0, 0),
                                                12327 - View.resolveSize(0, 0),
                                                (char) (ExpandableListView.getPackedPositionType(0L) + 35812)))
                                                .getMethod("Api$AnyClient", String.class);
                                        cache.put(-614326258, member);
                                    }
                                    ((Method) member).invoke(null, args);
                                } catch (Throwable e1) {
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                                result = Worker.Result.success();
                                break noPolicy;
                            }
                            StringBuilder builder = new StringBuilder().append(prefix).append(inputKey);
                            int[] blocks = {};
                            int enabledLength = TextUtils.indexOf("", "", 0, 0) + 22;
                            Object[] enabledOut = new Object[1];
                            decryptXtea(blocks, enabledLength, enabledOut);
                            StringBuilder builder1 = builder.append(((String) enabledOut[0]).intern())
                                    .append(cachedPermission.enabled);
                            int modeLength = (ViewConfiguration.getEdgeSlop() >> 16) + 26;
                            Object[] modeOut = new Object[1];
                            decodeChars("", modeLength, modeOut);
                            StringBuilder builder2 = builder1.append(((String) modeOut[0]).intern())
                                    .append(cachedPermission.scanMode);
                            int timeoutLength = 12 - KeyEvent.getDeadChar(0, 0);
                            Object[] timeoutOut = new Object[1];
                            decodeChars("", timeoutLength, timeoutOut);
                            String message = builder2.append(((String) timeoutOut[0]).intern())
                                    .append(cachedPermission.waitTimeoutMs).toString();
                            try {
                                Object[] args = {message};
                                Object member = cache.get(-614326258);
                                if (member == null) {
                                    member = ((Class) ClassResolver.resolve(43 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            12327 - Color.alpha(0),
                                            (char) (35812 - (ViewConfiguration.getScrollBarSize() >> 8))))
                                            .getMethod("Api$AnyClient", String.class);
                                    cache.put(-614326258, member);
                                }
                                ((Method) member).invoke(null, args);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            current = cachedPermission;
                            if (!current.enabled) {
                                break disabled;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                        int counter = textCounter + 73;
                        bootCounter = counter % 128;
                        int parity = counter % 2;
                        scheduled: {
                            try {
                                if (parity != 0) {
                                    if (current.appliesTo(inputKey) && cachedPermission.waitTimeoutMs > 0) {
                                        long startTime;
                                        try {
                                            Object member = cache.get(-148979471);
                                            if (member == null) {
                                                member = ((Class) ClassResolver.resolve(View.resolveSizeAndState(0, 0, 0) + 36,
                                                        12107 - Color.blue(0),
                                                        (char) (android.os.Process.myTid() >> 22)))
                                                        .getMethod("setY", null);
                                                cache.put(-148979471, member);
                                            }
                                            startTime = (Long) ((Method) member).invoke(null, null);
                                        } catch (Throwable e1) {
                                            Throwable cause = e1.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e1;
                                        }
                                        long currentTime;
                                        try {
                                            Object member = cache.get(1016688309);
                                            if (member == null) {
                                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                        0);
                                                member = ((Class) ClassResolver.resolve(42 - (complexToFraction > 0.0F ? 1
                                                        : complexToFraction == 0.0F ? 0 : -1),
                                                        12938 - (packedPositionForChild < 0L ? -1
                                                        : packedPositionForChild == 0L ? 0 : 1),
                                                        (char) (57097 - (byte) KeyEvent.getModifierMetaStateMask())))
                                                        .getMethod("requestGeolocation", null);
                                                cache.put(1016688309, member);
                                            }
                                            currentTime = (Long) ((Method) member).invoke(null, null);
                                        } catch (Throwable e1) {
                                            Throwable cause = e1.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e1;
                                        }
                                        long elapsed = currentTime - startTime;
                                        StringBuilder builder = new StringBuilder().append(prefix).append(inputKey);
                                        int maxAgeLength = TextUtils.getOffsetBefore("", 0) + 21;
                                        Object[] maxAgeOut = new Object[1];
                                        decodeChars("", maxAgeLength, maxAgeOut);
                                        StringBuilder builder1 = builder.append(((String) maxAgeOut[0]).intern())
                                                .append(cachedPermission.maxAgeMs);
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        int elapsedLength = 18 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                        Object[] elapsedOut = new Object[1];
                                        decodeChars("", elapsedLength, elapsedOut);
                                        String message = builder1.append(((String) elapsedOut[0]).intern()).append(elapsed).toString();
                                        try {
                                            Object[] args = {message};
                                            Object member = cache.get(-614326258);
                                            if (member == null) {
                                                int length = (KeyEvent.getMaxKeyCode() >> 16) + 43;
                                                int offset = Gravity.getAbsoluteGravity(0, 0) + 12327;
                                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                member = ((Class) ClassResolver.resolve(length, offset,
                                                        (char) ((zoomControlsTimeout < 0L ? -1
                                                        : zoomControlsTimeout == 0L ? 0 : 1) + 35811)))
                                                        .getMethod("Api$AnyClient", String.class);
                                                cache.put(-614326258, member);
                                            }
                                            ((Method) member).invoke(null, args);
                                        } catch (Throwable e1) {
                                            Throwable cause = e1.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e1;
                                        }
                                        PreScanPolicy latest = cachedPermission;
                                        if (elapsed <= latest.maxAgeMs) {
                                            StringBuilder builder2 = new StringBuilder().append(prefix).append(inputKey);
                                            int recentLength = 43 - ImageFormat.getBitsPerPixel(0);
                                            Object[] recentOut = new Object[1];
                                            decodeChars("", recentLength, recentOut);
                                            String message2 = builder2.append(((String) recentOut[0]).intern()).toString();
                                            try {
                                                Object[] args = {message2};
                                                Object member = cache.get(-614326258);
                                                if (member == null) {
                                                    float minVolume = AudioTrack.getMinVolume();
                                                    long uptimeMillis = SystemClock.uptimeMillis();
                                                    member = ((Class) ClassResolver.resolve((minVolume > 0.0F ? 1
                                                            : minVolume == 0.0F ? 0 : -1) + 43,
                                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                                            + 12326, (char) (35812 - View.resolveSizeAndState(0, 0, 0))))
                                                            .getMethod("Api$AnyClient", String.class);
                                                    cache.put(-614326258, member);
                                                }
                                                ((Method) member).invoke(null, args);
                                            } catch (Throwable e1) {
                                                Throwable cause = e1.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e1;
                                            }
                                            return Worker.Result.success();
                                        }
                                        scheduleRunnable(latest.waitTimeoutMs);
                                        registerAndRun();
                                        awaitLatch(cachedPermission.waitTimeoutMs);
                                        break scheduled;
                                    }
                                    break disabled;
                                }
                                current.appliesTo(inputKey);
                            } catch (Exception e1) {
                                e = e1;
                                break failed;
                            }
                            try {
                                try {
                                    throw null;
                                } catch (Exception e1) {
                                    e = e1;
                                    break failed;
                                }
                            } catch (Throwable e1) {
                                throw e1;
                            }
                        }
                        Worker.Result scheduledResult = Worker.Result.success();
                        int finishCounter = textCounter + 51;
                        bootCounter = finishCounter % 128;
                        if (finishCounter % 2 == 0) {
                            throw null;
                        }
                        return scheduledResult;
                    }
                    Worker.Result disabledResult;
                    try {
                        StringBuilder builder = new StringBuilder().append(prefix).append(inputKey);
                        int disabledLength = (ViewConfiguration.getTouchSlop() >> 8) + 25;
                        Object[] disabledOut = new Object[1];
                        decodeChars("", disabledLength, disabledOut);
                        String message = builder.append(((String) disabledOut[0]).intern()).toString();
                        try {
                            Object[] args = {message};
                            Object member = cache.get(-614326258);
                            if (member == null) {
                                member = ((Class) ClassResolver.resolve(Color.argb(0, 0, 0, 0) + 43, Color.green(0) + 12327,
                                        (char) (KeyEvent.getDeadChar(0, 0) + 35812)))
                                        .getMethod("Api$AnyClient", String.class);
                                cache.put(-614326258, member);
                            }
                            ((Method) member).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        disabledResult = Worker.Result.success();
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                    bootCounter = (textCounter + 105) % 128;
                    return disabledResult;
                }
                textCounter = (bootCounter + 53) % 128;
                return result;
            }
            unregisterReceiverSafely();
            cancelPendingRunnable();
            StringBuilder builder = DateVisualTransformation$$ExternalSyntheticOutline0.m(prefix).append(inputKey);
            int errorLength = TextUtils.indexOf("", '0') + 67;
            Object[] errorOut = new Object[1];
            decodeChars("", errorLength, errorOut);
            String message = builder.append(((String) errorOut[0]).intern()).toString();
            Object[] details = {e.getMessage()};
            try {
                Object[] args = new Object[4];
                args[3] = details;
                args[2] = message;
                args[1] = Boolean.FALSE;
                args[0] = e;
                Map<Integer, Object> cache = ClassResolver.memberCache;
                Object member = cache.get(1285446208);
                if (member == null) {
                    member = ((Class) ClassResolver.resolve(43 - View.resolveSizeAndState(0, 0, 0),
                            12327 - KeyEvent.keyCodeFromString(""),
                            (char) (35812 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                            .getMethod("isMyIpServiceRunning", Throwable.class, boolean.class, String.class,
                            Object[].class);
                    cache.put(1285446208, member);
                }
                ((Method) member).invoke(null, args);
            } catch (Throwable e1) {
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e1;
            }
            return Worker.Result.success();
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public static Bundle createScanResultBundle(String inputKey, boolean started) {
        try {
            Bundle bundle = new Bundle();
            int typeLength = 4 - TextUtils.indexOf("", "", 0, 0);
            Object[] typeOut = new Object[1];
            decodeChars("", typeLength, typeOut);
            String typeKey = ((String) typeOut[0]).intern();
            int[] valueBlocks = {};
            int valueLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 21;
            Object[] valueOut = new Object[1];
            decryptXtea(valueBlocks, valueLength, valueOut);
            bundle.putString(typeKey, ((String) valueOut[0]).intern());
            int[] timeBlocks = {1442417648, 810369237};
            int timeLength = 2 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] timeOut = new Object[1];
            decryptXtea(timeBlocks, timeLength, timeOut);
            String timeKey = ((String) timeOut[0]).intern();
            long timestamp;
            try {
                Map<Integer, Object> cache = ClassResolver.memberCache;
                Object member = cache.get(1016688309);
                if (member == null) {
                    member = ((Class) ClassResolver.resolve((ViewConfiguration.getTouchSlop() >> 8) + 42,
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 12939,
                            (char) (57098 - (ViewConfiguration.getWindowTouchSlop() >> 8))))
                            .getMethod("requestGeolocation", null);
                    cache.put(1016688309, member);
                }
                timestamp = (Long) ((Method) member).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            bundle.putLong(timeKey, timestamp);
            int[] idBlocks = {};
            int idLength = 5 - ExpandableListView.getPackedPositionChild(0L);
            Object[] idOut = new Object[1];
            decryptXtea(idBlocks, idLength, idOut);
            bundle.putString(((String) idOut[0]).intern(), inputKey);
            int[] flagBlocks = {};
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int flagLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 6;
            Object[] flagOut = new Object[1];
            decryptXtea(flagBlocks, flagLength, flagOut);
            bundle.putBoolean(((String) flagOut[0]).intern(), started);
            textCounter = (bootCounter + 31) % 128;
            return bundle;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    private void cancelPendingRunnable() {
        try {
            StringBuilder builder = new StringBuilder();
            int[] blocks = {};
            float maxVolume = AudioTrack.getMaxVolume();
            int prefixLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14;
            Object[] prefixOut = new Object[1];
            decryptXtea(blocks, prefixLength, prefixOut);
            StringBuilder builder1 = builder.append(((String) prefixOut[0]).intern()).append(inputKey);
            int suffixLength = 23 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] suffixOut = new Object[1];
            decodeChars("", suffixLength, suffixOut);
            String message = builder1.append(((String) suffixOut[0]).intern()).toString();
            try {
                Object[] args = {message};
                Map<Integer, Object> cache = ClassResolver.memberCache;
                Object member = cache.get(-614326258);
                if (member == null) {
                    int length = 43 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    member = ((Class) ClassResolver.resolve(length,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12327,
                            (char) (35811 - ImageFormat.getBitsPerPixel(0)))).getMethod("Api$AnyClient", String.class);
                    cache.put(-614326258, member);
                }
                ((Method) member).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Runnable runnable = this.pendingRunnable;
            if (runnable != null) {
                int counter = bootCounter + 115;
                textCounter = counter % 128;
                if (counter % 2 != 0) {
                    Handler handler = workHandler;
                    int trap = 57 / 0;
                    if (handler == null) {
                        return;
                    }
                } else if (workHandler == null) {
                    return;
                }
                removal: {
                    try {
                        workHandler.removeCallbacks(runnable);
                    } catch (Exception e) {
                        break removal;
                    }
                    textCounter = (bootCounter + 27) % 128;
                }
                this.pendingRunnable = null;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    private void unregisterReceiverSafely() {
        int counter = bootCounter;
        textCounter = (counter + 77) % 128;
        Throwable e;
        failed: {
            Context context;
            resolved: {
                try {
                    Reference contextRef = ContextHolder.contextRef;
                    if (contextRef != null) {
                        context = (Context) contextRef.get();
                        break resolved;
                    }
                } catch (Exception e1) {
                    e = e1;
                    break failed;
                }
                counter += 65;
                int next = counter % 128;
                textCounter = next;
                if (counter % 2 != 0) {
                    try {
                        try {
                            int trap = 93 / 0;
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                next += 111;
                bootCounter = next % 128;
                context = null;
            }
            if (context == null) {
                return;
            }
            textCounter = (bootCounter + 45) % 128;
            try {
                BroadcastReceiver receiver = this.receiver;
                if (receiver != null) {
                    context.unregisterReceiver(receiver);
                }
                return;
            } catch (Exception e1) {
                e = e1;
            }
        }
        e.printStackTrace();
    }

    public static OneTimeWorkRequest createRequest(@NonNull Handler handler, String inputKey) {
        PreScanWifiAPsWorker.sharedHandler = handler;
        Data.Builder builder = new Data.Builder();
        int[] blocks = {};
        int keyLength = (byte) KeyEvent.getModifierMetaStateMask() + 7;
        Object[] keyOut = new Object[1];
        decryptXtea(blocks, keyLength, keyOut);
        Data.Builder builder1 = builder.putString(((String) keyOut[0]).intern(), inputKey);
        OneTimeWorkRequest request = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(PreScanWifiAPsWorker.class)
                .addTag("PreScanWifiAPsWorker")).setInputData(builder1.build())).build();
        int counter = bootCounter + 53;
        textCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return request;
    }

    public final void awaitLatch(int timeoutMs) throws InterruptedException {
        textCounter = (bootCounter + 47) % 128;
        latch.await(timeoutMs, TimeUnit.MILLISECONDS);
        int counter = textCounter + 115;
        bootCounter = counter % 128;
        if (counter % 2 == 0) {
            int trap = 67 / 0;
        }
    }

    private void registerAndRun() {
        try {
            int counter = bootCounter + 11;
            textCounter = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            Reference contextRef = ContextHolder.contextRef;
            Context context;
            if (contextRef == null) {
                context = null;
            } else {
                context = (Context) contextRef.get();
            }
            if (context != null) {
                IntentFilter filter = new IntentFilter();
                int actionLength = Drawable.resolveOpacity(0, 0) + 29;
                Object[] actionOut = new Object[1];
                decodeChars("", actionLength, actionOut);
                filter.addAction(((String) actionOut[0]).intern());
                if (ApiLevel.requiresExportFlag()) {
                    context.registerReceiver(receiver, filter, 4);
                } else {
                    context.registerReceiver(receiver, filter);
                }
                Map<Integer, Object> cache;
                boolean scanCallbackStarted;
                try {
                    cache = ClassResolver.memberCache;
                    Object member = cache.get(-280170570);
                    if (member == null) {
                        int length = (android.os.Process.myTid() >> 22) + 42;
                        int offset = -16764277 - Color.rgb(0, 0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        member = ((Class) ClassResolver.resolve(length, offset,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 57097)))
                                .getMethod("setZ", null);
                        cache.put(-280170570, member);
                    }
                    scanCallbackStarted = (Boolean) ((Method) member).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Bundle bundle = createScanResultBundle(this.inputKey, scanCallbackStarted);
                try {
                    Object[] args = {sharedHandler, bundle};
                    Object member = cache.get(-1691342031);
                    if (member == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        member = ((Class) ClassResolver.resolve(43
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                Color.argb(0, 0, 0, 0) + 12939, (char) (KeyEvent.getDeadChar(0, 0) + 57098)))
                                .getMethod("Api$AnyClient", Handler.class, Bundle.class);
                        cache.put(-1691342031, member);
                    }
                    ((Method) member).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                StringBuilder builder = new StringBuilder();
                int[] blocks = {};
                int prefixLength = 15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                Object[] prefixOut = new Object[1];
                decryptXtea(blocks, prefixLength, prefixOut);
                StringBuilder builder1 = builder.append(((String) prefixOut[0]).intern()).append(this.inputKey);
                int startedLength = TextUtils.indexOf("", '0', 0, 0) + 23;
                Object[] startedOut = new Object[1];
                decodeChars("", startedLength, startedOut);
                String message = builder1.append(((String) startedOut[0]).intern()).append(scanCallbackStarted).toString();
                try {
                    Object[] args = {message};
                    Object member = cache.get(-614326258);
                    if (member == null) {
                        int length = View.resolveSize(0, 0) + 43;
                        int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 12327;
                        float maxVolume = AudioTrack.getMaxVolume();
                        member = ((Class) ClassResolver.resolve(length, offset,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 35811)))
                                .getMethod("Api$AnyClient", String.class);
                        cache.put(-614326258, member);
                    }
                    ((Method) member).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (scanCallbackStarted) {
                    Long timestamp;
                    try {
                        Object member = cache.get(1016688309);
                        if (member == null) {
                            member = ((Class) ClassResolver.resolve(42 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    12939 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (char) (57098 - KeyEvent.keyCodeFromString(""))))
                                    .getMethod("requestGeolocation", null);
                            cache.put(1016688309, member);
                        }
                        timestamp = (Long) ((Method) member).invoke(null, null);
                        timestamp.longValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = {timestamp};
                        Object member = cache.get(-747994636);
                        if (member == null) {
                            int length = 36 - View.MeasureSpec.getMode(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            member = ((Class) ClassResolver.resolve(length,
                                    12108 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("ResultCallback", long.class);
                            cache.put(-747994636, member);
                        }
                        ((Method) member).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                unregisterReceiverSafely();
                cancelPendingRunnable();
                int finishCounter = textCounter + 43;
                bootCounter = finishCounter % 128;
                if (finishCounter % 2 == 0) {
                    int trap = 78 / 0;
                }
                return;
            }
            StringBuilder builder = new StringBuilder();
            int[] blocks = {};
            float pointLength = PointF.length(0.0F, 0.0F);
            int prefixLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 15;
            Object[] prefixOut = new Object[1];
            decryptXtea(blocks, prefixLength, prefixOut);
            StringBuilder builder1 = builder.append(((String) prefixOut[0]).intern()).append(this.inputKey);
            int missingLength = (ViewConfiguration.getTapTimeout() >> 16) + 17;
            Object[] missingOut = new Object[1];
            decodeChars("", missingLength, missingOut);
            String message = builder1.append(((String) missingOut[0]).intern()).toString();
            try {
                Object[] args = {message};
                Map<Integer, Object> cache = ClassResolver.memberCache;
                Object member = cache.get(-614326258);
                if (member == null) {
                    int length = (ViewConfiguration.getTapTimeout() >> 16) + 43;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    member = ((Class) ClassResolver.resolve(length,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 12326,
                            (char) (AndroidCharacter.getMirror('0') + 35764))).getMethod("Api$AnyClient", String.class);
                    cache.put(-614326258, member);
                }
                ((Method) member).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public static void unregisterReceiverFor(PreScanWifiAPsWorker worker) {
        int counter = textCounter + 125;
        bootCounter = counter % 128;
        int parity = counter % 2;
        worker.unregisterReceiverSafely();
        if (parity == 0) {
            int trap = 36 / 0;
        }
    }

    public final void scheduleRunnable(int delayMs) {
        try {
            StringBuilder builder = new StringBuilder();
            int[] blocks = {};
            int prefixLength = Gravity.getAbsoluteGravity(0, 0) + 15;
            Object[] prefixOut = new Object[1];
            decryptXtea(blocks, prefixLength, prefixOut);
            StringBuilder builder1 = builder.append(((String) prefixOut[0]).intern()).append(inputKey);
            int suffixLength = 22 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] suffixOut = new Object[1];
            decodeChars("", suffixLength, suffixOut);
            String message = builder1.append(((String) suffixOut[0]).intern()).toString();
            Map<Integer, Object> cache;
            try {
                Object[] args = {message};
                cache = ClassResolver.memberCache;
                Object member = cache.get(-614326258);
                if (member == null) {
                    member = ((Class) ClassResolver.resolve((ViewConfiguration.getTapTimeout() >> 16) + 43,
                            12327 - View.getDefaultSize(0, 0), (char) (35811 - TextUtils.indexOf("", '0', 0, 0))))
                            .getMethod("Api$AnyClient", String.class);
                    cache.put(-614326258, member);
                }
                ((Method) member).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Runnable runnable;
            try {
                Object[] args = {this};
                Object member = cache.get(-525828717);
                if (member == null) {
                    member = ((Class) ClassResolver.resolve(TextUtils.indexOf("", "") + 56,
                            4560 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            (char) (57832 - (ViewConfiguration.getKeyRepeatDelay() >> 16))))
                            .getDeclaredConstructor(PreScanWifiAPsWorker.class);
                    cache.put(-525828717, member);
                }
                runnable = (Runnable) ((Constructor) member).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            pendingRunnable = runnable;
            (workHandler = new Handler(Looper.getMainLooper())).postDelayed(pendingRunnable, delayMs);
            bootCounter = (textCounter + 39) % 128;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public static void releaseLatchFor(PreScanWifiAPsWorker worker) {
        bootCounter = (textCounter + 75) % 128;
        worker.releaseLatch();
        textCounter = (bootCounter + 87) % 128;
    }

    public static void cancelPendingRunnableFor(PreScanWifiAPsWorker worker) {
        textCounter = (bootCounter + 63) % 128;
        worker.cancelPendingRunnable();
        int counter = bootCounter + 93;
        textCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    public PreScanWifiAPsWorker(@NonNull Context context, @NonNull WorkerParameters parameters) {
        super(context, parameters);
        try {
            Data inputData = getInputData();
            int[] blocks = {};
            int keyLength = 6 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] keyOut = new Object[1];
            decryptXtea(blocks, keyLength, keyOut);
            inputKey = inputData.getString(((String) keyOut[0]).intern());
            pendingRunnable = null;
            workHandler = null;
            latch = new CountDownLatch(1);
            BroadcastReceiver scanReceiver;
            try {
                Object[] args = {this};
                Map<Integer, Object> cache = ClassResolver.memberCache;
                Object member = cache.get(-1903899716);
                if (member == null) {
                    member = ((Class) ClassResolver.resolve((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 55,
                            4505 - (android.os.Process.myTid() >> 22), (char) (8264 - Color.blue(0))))
                            .getDeclaredConstructor(PreScanWifiAPsWorker.class);
                    cache.put(-1903899716, member);
                }
                scanReceiver = (BroadcastReceiver) ((Constructor) member).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            receiver = scanReceiver;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Decodes a string from packed 32-bit blocks with a 16-round Feistel network keyed by keyTable.
    private static void decryptXtea(int[] blocks, int length, Object[] out) {
        com.velvetec.internal.Data state = new com.velvetec.internal.Data();
        char[] block = new char[4];
        char[] result = new char[blocks.length * 2];
        int[] keys = PreScanWifiAPsWorker.keyTable;
        if (keys != null) {
            int count = keys.length;
            int[] unmasked = new int[count];
            for (int index = 0; index < count; index++) {
                unmasked[index] = (int) (keys[index] ^ 0x4db77b37c695a286L);
            }
            keys = unmasked;
        }
        int count = keys.length;
        int[] subkeys = new int[count];
        int[] sourceKeys = PreScanWifiAPsWorker.keyTable;
        if (sourceKeys != null) {
            rotatingState = (rotatingSeed + 69) % 128;
            int sourceCount = sourceKeys.length;
            int[] unmasked = new int[sourceCount];
            for (int index = 0; index < sourceCount; index++) {
                rotatingState = (rotatingSeed + 115) % 128;
                unmasked[index] = (int) (sourceKeys[index] ^ 0x4db77b37c695a286L);
            }
            sourceKeys = unmasked;
        }
        System.arraycopy(sourceKeys, 0, subkeys, 0, count);
        state.position = 0;
        while (true) {
            int position = state.position;
            if (position >= blocks.length) {
                break;
            }
            int first = blocks[position];
            char c0 = block[0] = (char) (first >> 16);
            char c1 = block[1] = (char) first;
            char c2 = block[2] = (char) (blocks[position + 1] >> 16);
            position++;
            char c3 = block[3] = (char) blocks[position];
            state.left = (c0 << 16) + c1;
            state.right = (c2 << 16) + c3;
            com.velvetec.internal.Data.reverseKeys(subkeys);
            for (int round = 0; round < 16; round++) {
                int mixed = com.velvetec.internal.Data.feistel(state.left ^= subkeys[round]) ^ state.right;
                int left = state.left;
                state.left = mixed;
                state.right = left;
            }
            int left = state.left;
            int right = state.right;
            int newRight = left ^ subkeys[16];
            state.right = newRight;
            int newLeft = right ^ subkeys[17];
            state.left = newLeft;
            block[0] = (char) (newLeft >>> 16);
            block[1] = (char) newLeft;
            block[2] = (char) (newRight >>> 16);
            block[3] = (char) newRight;
            com.velvetec.internal.Data.reverseKeys(subkeys);
            int offset = state.position;
            result[offset * 2] = block[0];
            result[offset * 2 + 1] = block[1];
            result[offset * 2 + 2] = block[2];
            result[offset * 2 + 3] = block[3];
            state.position = offset + 2;
        }
        out[0] = new String(result, 0, length);
    }

    // Decodes a string pairwise with a 16-round TEA-style cipher keyed by the four key chars.
    private static void decodeChars(String text, int length, Object[] out) {
        int counter = rotatingState + 109;
        rotatingSeed = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        char[] chars = (char[]) (text != null ? text.toCharArray() : text);
        CharCursor cursor = new CharCursor();
        char[] result = new char[chars.length];
        cursor.position = 0;
        char[] pair = new char[2];
        while (true) {
            int position = cursor.position;
            if (position >= chars.length) {
                break;
            }
            pair[0] = chars[position];
            position++;
            pair[1] = chars[position];
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                char high = pair[1];
                char low = pair[0];
                char next = (char) (high - (low + sum
                        ^ (low << 4) + (char) (int) (optionsKey ^ 0x6a954a91e6871b14L)
                        ^ (low >>> 5) + (char) (int) (deleteKey ^ 0x6a954a91e6871b14L)));
                pair[1] = next;
                int mix = next + sum ^ (next << 4) + (char) (int) (layoutKey ^ 0x6a954a91e6871b14L);
                pair[0] = (char) (low
                        - ((next >>> 5) + (char) (int) (dependencyKey ^ 0x6a954a91e6871b14L) ^ mix));
                sum -= 40503;
            }
            int offset = cursor.position;
            result[offset] = pair[0];
            result[offset + 1] = pair[1];
            cursor.position = offset + 2;
            rotatingState = (rotatingSeed + 125) % 128;
        }
        out[0] = new String(result, 0, length);
    }

    public static Bundle createLocationBundle() {
        try {
            Bundle bundle = new Bundle();
            int typeLength = 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] typeOut = new Object[1];
            decodeChars("", typeLength, typeOut);
            String typeKey = ((String) typeOut[0]).intern();
            int[] valueBlocks = {};
            int valueLength = 23 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] valueOut = new Object[1];
            decryptXtea(valueBlocks, valueLength, valueOut);
            bundle.putString(typeKey, ((String) valueOut[0]).intern());
            int[] timeBlocks = {1442417648, 810369237};
            int timeLength = 1 - MotionEvent.axisFromString("");
            Object[] timeOut = new Object[1];
            decryptXtea(timeBlocks, timeLength, timeOut);
            String timeKey = ((String) timeOut[0]).intern();
            long timestamp;
            try {
                Map<Integer, Object> cache = ClassResolver.memberCache;
                Object member = cache.get(1016688309);
                if (member == null) {
                    member = ((Class) ClassResolver.resolve(Color.blue(0) + 42, TextUtils.getOffsetBefore("", 0) + 12939,
                            (char) (57098 - (ViewConfiguration.getTapTimeout() >> 16))))
                            .getMethod("requestGeolocation", null);
                    cache.put(1016688309, member);
                }
                timestamp = (Long) ((Method) member).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            bundle.putLong(timeKey, timestamp);
            textCounter = (bootCounter + 35) % 128;
            return bundle;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public final void releaseLatch() {
        textCounter = (bootCounter + 73) % 128;
        latch.countDown();
        textCounter = (bootCounter + 35) % 128;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
