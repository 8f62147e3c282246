package com.velvetec.provider.predict.worker;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.velvetec.internal.Data;
import com.velvetec.internal.ReflectionCache;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class IntervalWarmUpLocationProvidersWorker extends Worker {
    public static int decodeRound;
    public static int decodeStep = 1;
    @VisibleForTesting
    public static Handler handler;

    public static int flowSeed = 1;
    public static int flowState;

    public IntervalWarmUpLocationProvidersWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }


    public static int[] encodedKeys;

    static {
        initKeys();
        ViewConfiguration.getFadingEdgeLength();
        flowState = (flowSeed + 81) % 128;
    }

    // Decodes an obfuscated string with a 16-round Feistel cipher over the unmasked key table.
    private static void decodeString(int[] encoded, int length, Object[] result) {
        Data data = new Data();
        char[] block = new char[4];
        char[] decoded = new char[encoded.length * 2];
        int[] keys = encodedKeys;
        if (keys != null) {
            int keyCount = keys.length;
            int[] unmasked = new int[keyCount];
            int index = 0;
            while (index < keyCount) {
                int step = decodeRound + 39;
                int next = step % 128;
                decodeStep = next;
                if (step % 2 == 0) {
                    unmasked[index] = (int) (keys[index] + 5600080141143614086L);
                } else {
                    unmasked[index] = (int) (keys[index] ^ 0x4db77b37c695a286L);
                    index++;
                }
                next += 105;
                decodeRound = next % 128;
            }
            keys = unmasked;
        }
        int keyCount = keys.length;
        int[] roundKeys = new int[keyCount];
        int[] sourceKeys = encodedKeys;
        if (sourceKeys != null) {
            decodeStep = (decodeRound + 81) % 128;
            int sourceCount = sourceKeys.length;
            int[] unmasked = new int[sourceCount];
            int index = 0;
            while (index < sourceCount) {
                int step = decodeRound + 7;
                decodeStep = step % 128;
                if (step % 2 == 0) {
                    unmasked[index] = (int) (sourceKeys[index] % 5600080141143614086L);
                    continue;
                }
                unmasked[index] = (int) (sourceKeys[index] ^ 0x4db77b37c695a286L);
                index++;
            }
            sourceKeys = unmasked;
        }
        System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
        data.index = 0;
        while (data.index < encoded.length) {
            block[0] = (char) (encoded[data.index] >> 16);
            block[1] = (char) encoded[data.index];
            block[2] = (char) (encoded[data.index + 1] >> 16);
            block[3] = (char) encoded[data.index + 1];
            data.left = (block[0] << 16) + block[1];
            data.right = (block[2] << 16) + block[3];
            Data.reverseKeys(roundKeys);
            for (int i = 0; i < 16; i++) {
                decodeStep = (decodeRound + 109) % 128;
                int mixed = data.left ^ roundKeys[i];
                data.left = Data.roundFunction(mixed) ^ data.right;
                data.right = mixed;
            }
            int left = data.left;
            int right = data.right;
            data.right = left ^ roundKeys[16];
            data.left = right ^ roundKeys[17];
            block[0] = (char) (data.left >>> 16);
            block[1] = (char) data.left;
            block[2] = (char) (data.right >>> 16);
            block[3] = (char) data.right;
            Data.reverseKeys(roundKeys);
            decoded[data.index * 2] = block[0];
            decoded[(data.index * 2) + 1] = block[1];
            decoded[(data.index * 2) + 2] = block[2];
            decoded[(data.index * 2) + 3] = block[3];
            data.index += 2;
            decodeRound = (decodeStep + 55) % 128;
        }
        result[0] = new String(decoded, 0, length);
    }

    public static void initKeys() {
        encodedKeys = new int[]{};
    }

    public static OneTimeWorkRequest createWarmUpRequest(
            @NonNull Handler oneTimeHandler,
            long initialDelay,
            long intervalDelay
    ) {
        handler = oneTimeHandler;

        com.velvetec.workmanager.datatypes.Data.Builder dataBuilder = new com.velvetec.workmanager.datatypes.Data.Builder();
        int[] encodedKey = {};
        int keyLength = KeyEvent.getDeadChar(0, 0) + 19;
        Object[] decodedKey = new Object[1];
        decodeString(encodedKey, keyLength, decodedKey);
        com.velvetec.workmanager.datatypes.Data.Builder filledBuilder = dataBuilder.putLong(
                ((String) decodedKey[0]).intern(), intervalDelay
        );

        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(IntervalWarmUpLocationProvidersWorker.class)
                .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                .setInputData(filledBuilder.build())
                .addTag("IntervalWarmUpLocationProvidersWorker")
                .build();
        int next = flowState + 79;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return oneTimeWorkRequest;
    }


    @NonNull
    @Override
    public Result doWork() {
        try {
            flowState = (flowSeed + 67) % 128;
            com.velvetec.workmanager.datatypes.Data inputData = getInputData();
            int[] encodedKey = {};
            int keyLength = 19 - (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] decodedKey = new Object[1];
            decodeString(encodedKey, keyLength, decodedKey);
            long intervalDelay = inputData.getLong(((String) decodedKey[0]).intern(), 0L);

            if (intervalDelay < 10000L) {
                int next = flowSeed + 41;
                flowState = next % 128;
                if (next % 2 != 0) {
                    Result.success();
                    throw null;
                }
                return Result.success();
            }

            int[] encodedMessage = {};
            int messageLength = 67 - TextUtils.getOffsetAfter("", 0);
            Object[] decodedMessage = new Object[1];
            decodeString(encodedMessage, messageLength, decodedMessage);
            String message = ((String) decodedMessage[0]).intern();
            Map<Integer, Object> cache;
            try {
                Object[] arguments = {message};
                // Target methods are resolved by reflection once and then cached.
                cache = ReflectionCache.methodCache;
                Object method = cache.get(-614326258);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(43 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (ViewConfiguration.getTapTimeout() >> 16) + 12327,
                            (char) (View.getDefaultSize(0, 0) + 35812))).getMethod("Api$AnyClient", String.class);
                    cache.put(-614326258, method);
                }
                ((Method) method).invoke(null, arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (handler != null) {
                flowState = (flowSeed + 45) % 128;
                Context applicationContext = getApplicationContext();
                int[] encodedTag = {};
                int tagLength = Color.rgb(0, 0, 0) + 16777222;
                Object[] decodedTag = new Object[1];
                decodeString(encodedTag, tagLength, decodedTag);
                String tag = ((String) decodedTag[0]).intern();
                try {
                    Object[] arguments = {applicationContext, handler, tag};
                    Object method = cache.get(1528500339);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("") + 49,
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 12455,
                                (char) (TextUtils.getTrimmedLength("") + 38899)))
                                .getMethod("Api$AnyClient", Context.class, Handler.class, String.class);
                        cache.put(1528500339, method);
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            try {
                Thread.sleep(intervalDelay);
                return Result.retry();
            } catch (Exception e) {
                int[] encodedError = {};
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int errorLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 53;
                Object[] decodedError = new Object[1];
                decodeString(encodedError, errorLength, decodedError);
                String errorMessage = ((String) decodedError[0]).intern();
                Object[] formatArguments = {e.getMessage()};
                try {
                    Object[] arguments = {e, errorMessage, formatArguments};
                    Map<Integer, Object> errorCache = ReflectionCache.methodCache;
                    Object method = errorCache.get(178080209);
                    if (method == null) {
                        int classIndex = 43 - (android.os.Process.myTid() >> 22);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classIndex,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12327,
                                (char) (35813 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                .getMethod("ResultCallback", Throwable.class, String.class, Object[].class);
                        errorCache.put(178080209, method);
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                e.printStackTrace();
                return Result.success();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
