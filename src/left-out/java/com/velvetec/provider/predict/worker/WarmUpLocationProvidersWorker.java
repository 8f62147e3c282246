/*
 * Schedules and runs a one-time background job that passes a container id string to two methods
 * found through reflection. buildRequest stores the caller's Handler in a static field and puts
 * the ids into the request's input data under a key that decodeString produces. doWork builds the
 * same key again and reads the ids back. It then calls a String method with a message that wraps
 * the ids and, only when the static Handler is set, a second method with the application context,
 * the Handler and the raw ids. Any failure leaves doWork as a thrown exception.
 */
package com.velvetec.provider.predict.worker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.appsflyer.internal.AFc1dSDK$$ExternalSyntheticOutline0;
import com.velvetec.internal.setContentCaptureSession;
import com.velvetec.internal.setY;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class WarmUpLocationProvidersWorker extends Worker {
    /**
     * Changed only modulo 128 inside decodeString, so after its first call both stay in 0..127;
     * decodeString's output does not depend on them.
     */
    public static int sequenceHead;
    public static int sequenceTail = 1;
    /**
     * Set by initKeys from the static initializer and mixed into every character that decodeString
     * produces, so they must be set before any decode.
     */
    public static char keyChar;
    public static int keyInt;
    public static long keyLong;
    /**
     * Stepped modulo 128 in the initializer, buildRequest and doWork, so they stay in 0..127; none
     * of the returned values depends on them.
     */
    public static int stateA;
    public static int stateB;

    /**
     * Written by buildRequest and read by doWork, so one value is shared by every instance in the
     * process. The latest buildRequest call wins, and in a process where it never ran doWork sees
     * null and skips the second call.
     */
    @VisibleForTesting
    public static Handler handler;

    static {
        stateB = 1;
        // Must run before any decodeString call because decoding reads keyLong, keyInt and
        // keyChar; running it at class load covers both buildRequest and doWork.
        initKeys();
        View.MeasureSpec.getSize(0);
        AudioTrack.getMinVolume();
        stateB = (stateA + 111) % 128;
        if (stateB % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    public WarmUpLocationProvidersWorker(@NonNull Context context, @NonNull WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    // Decodes an obfuscated string and stores it in out[0]
    private static void decodeString(String seed, String encoded, char c, int offset, String key, Object[] out) {
        // Runs a keystream over encoded. Two four-slot arrays are copied from key and seed, with
        // key slot 0 XORed by c and seed slot 2 raised by offset. The arrays produce one mixed
        // value per character, and the result, as long as encoded, goes into out[0]. key and seed
        // must be non-null with at least four chars, and encoded must be non-null.
        char[] keyChars;
        char[] encodedChars;
        char[] seedChars;
        sequenceHead = (sequenceTail + 89) % 128;
        if (key != null) {
            sequenceTail = (sequenceHead + 75) % 128;
            keyChars = key.toCharArray();
        } else {
            keyChars = null;
        }
        if (encoded != null) {
            encodedChars = encoded.toCharArray();
        } else {
            encodedChars = null;
        }
        if (seed != null) {
            sequenceHead = (sequenceTail + 31) % 128;
            seedChars = seed.toCharArray();
        } else {
            seedChars = null;
        }
        setContentCaptureSession state = new setContentCaptureSession();
        int length = keyChars.length;
        char[] keyState = new char[length];
        int length2 = seedChars.length;
        char[] seedState = new char[length2];
        System.arraycopy(keyChars, 0, keyState, 0, length);
        System.arraycopy(seedChars, 0, seedState, 0, length2);
        keyState[0] = (char) (keyState[0] ^ c);
        seedState[2] = (char) (seedState[2] + offset);
        int length3 = encodedChars.length;
        char[] decodedChars = new char[length3];
        state.ResultCallback = 0;
        while (true) {
            int index = state.ResultCallback;
            if (index < length3) {
                sequenceHead = (sequenceTail + 67) % 128;
                // The slots rotate with the index. At index 0 the step reads key 0, seed 2 and key
                // 3 and rewrites slot 3 of both arrays. At index 1 it reads key 1, seed 3 and key
                // 0 and rewrites slot 0, so every write feeds a later step.
                char keyValue = keyState[index % 4];
                char seedValue = seedState[(index + 2) % 4];
                char keyNext = keyState[(index + 3) % 4];
                // The sum fits in an int, since at most 65535 * 32718 + 65535 = 2,144,239,665,
                // below Integer.MAX_VALUE. The modulo therefore sees no overflow, and mixed lies
                // in 0..65534.
                char mixed = (char) (((keyValue * 32718) + seedValue) % 65535);
                state.setY = mixed;
                seedState[(index + 3) % 4] = (char) AFc1dSDK$$ExternalSyntheticOutline0.m(keyNext, 32718, seedValue, 65535);
                keyState[(index + 3) % 4] = mixed;
                // The fixed key terms are combined as long values, and the char cast keeps only
                // the low 16 bits of the result.
                decodedChars[index] = (char) (int) (encodedChars[index] ^ mixed ^ (keyLong ^ 0xfed96d43ed42628eL) ^ (int) (keyInt ^ 0xfed96d43ed42628eL) ^ (char) (int) (keyChar ^ 0xfed96d43ed42628eL));
                state.ResultCallback = index + 1;
            } else {
                out[0] = new String(decodedChars);
                return;
            }
        }
    }

    /**
     * Fills the three fields that decodeString XORs into each output char; calling it again only
     * sets the same values.
     */
    public static void initKeys() {
        keyLong = 2216415909059798459L;
        keyInt = -314416498;
        keyChar = '\u628e';
    }

    /**
     * The delay is in milliseconds, and containerIds is stored under the decoded key, which doWork
     * must rebuild exactly to read it back. The handler overwrites the shared static field even if
     * a job from an earlier call has not run yet.
     */
    public static OneTimeWorkRequest buildRequest(@NonNull Handler handler, long delay, String containerIds) {
        WarmUpLocationProvidersWorker.handler = handler;
        Data.Builder builder = new Data.Builder();
        Object[] inputKey = new Object[1];
        // For a max key code and edge slop below 65536 the right shifts give 0, so c is 45155 and
        // offset is 0, the same arguments doWork uses for this key.
        decodeString("", "", (char) (45155 - (KeyEvent.getMaxKeyCode() >> 16)), ViewConfiguration.getEdgeSlop() >> 16, "", inputKey);
        OneTimeWorkRequest request = ((OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(WarmUpLocationProvidersWorker.class).setInitialDelay(delay, TimeUnit.MILLISECONDS)).setInputData(builder.putString(((String) inputKey[0]).intern(), containerIds).build())).addTag("").build();
        stateA = (stateB + 73) % 128;
        if (stateA % 2 != 0) {
            int ignored = 79 / 0;
        }
        return request;
    }

    @Override
    public Result doWork() {
        try {
            Data inputData = getInputData();
            Object[] inputKey = new Object[1];
            // With a tap timeout below 65536 the shift gives 0, so c is 45155. With a positive
            // global-action timeout Long.compare returns 1, so offset is 0. Both match
            // buildRequest, and the lookup depends on that.
            decodeString("", "", (char) ((ViewConfiguration.getTapTimeout() >> 16) + 45155), Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) - 1, "", inputKey);
            // Null when the input data holds no value for the key; StringBuilder then appends it
            // as the text "null".
            String containerIds = inputData.getString(((String) inputKey[0]).intern());
            StringBuilder sb = new StringBuilder();
            Object[] prefix = new Object[1];
            // makeMeasureSpec(0, 0) and resolveOpacity(0, 0) both return 0, so c and offset are 0
            // here.
            decodeString("", "", (char) View.MeasureSpec.makeMeasureSpec(0, 0), Drawable.resolveOpacity(0, 0), "", prefix);
            sb.append(((String) prefix[0]).intern());
            sb.append(containerIds);
            Object[] suffix = new Object[1];
            decodeString("", "", (char) TextUtils.indexOf("", "", 0, 0), Color.alpha(0), "", suffix);
            String message = sb.append(((String) suffix[0]).intern()).toString();
            // Reflected methods are cached in a shared map by key
            Map<Integer, Object> methodCache;
            try {
                Object[] args = {message};
                methodCache = setY.DisabledIndoorGeolocationException;
                // The lookup is cached under a fixed int key in the map held by setY, so class
                // resolution and getMethod run only when that entry is absent.
                Object method = methodCache.get(-614326258);
                if (method == null) {
                    // invoke is given a null receiver, so the method fetched here must be static;
                    // a lookup failure is caught below like a failure of the call itself.
                    method = ((Class) setY.Api$AnyClient(43 - Drawable.resolveOpacity(0, 0), Color.blue(0) + 12327,
                            (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 35812)))
                            .getMethod("", String.class);
                    methodCache.put(-614326258, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps whatever the called method throws in
                // InvocationTargetException, and rethrowing the cause surfaces the original
                // exception. Exceptions without a cause are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Runs only when buildRequest stored a Handler in this process; otherwise the job
            // succeeds after the first call alone.
            if (handler != null) {
                stateA = (stateB + 123) % 128;
                Context applicationContext = getApplicationContext();
                try {
                    Object[] args = {applicationContext, handler, containerIds};
                    Object method = methodCache.get(1528500339);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        // The sign expression gives 1, 0 or -1 for a positive, zero or other max
                        // volume, so the char is 38899 when the maximum is positive.
                        method = ((Class) setY.Api$AnyClient(49 - View.getDefaultSize(0, 0), TextUtils.getTrimmedLength("") + 12455,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 38898)))
                                .getMethod("", Context.class, Handler.class, String.class);
                        methodCache.put(1528500339, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                stateB = (stateA + 81) % 128;
            }
            // Reached only when every invocation that ran finished without throwing.
            return Result.success();
        } catch (Throwable thrown) {
            // The throw keyword never completes normally but shows the compiler that the block
            // ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so any
        // Throwable, checked ones included, is thrown unchanged.
        throw (T) thrown;
    }
}
