/*
 * Runs one background job that gets a geolocation result from a CarbonService. doWork checks the
 * CarbonEntity input, then prepareCarbonService builds this instance's cipher object and
 * CarbonService client. requestPublicKey performs a handshake when no public key is held yet, and
 * requestGeolocation sends a sealed request body and returns the reply as Data. The public key
 * lives in a static field, so every instance in the process shares it and reuses it until a
 * rotation reply clears it. Both CarbonService calls report through an Observer; each method
 * blocks on a one-count CountDownLatch for up to 30 seconds while the callback fills a
 * Data.Builder.
 */
package com.velvetec.provider.carbon.implworker.worker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.velvetec.client.NetworkErrorSubCategory;
import com.velvetec.client.ReflectionRegistry;
import com.velvetec.internal.CarbonEntity;
import com.velvetec.internal.CarbonService;
import com.velvetec.internal.DecodeCursor;
import com.velvetec.internal.DecodeRange;
import com.velvetec.internal.DecodeState;
import com.velvetec.util.VelveTecClientBootBroadcastReceiver;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 调用Carbon API的工作线程
 */
public class RequestGeolocationByCarbonAPIWorker extends Worker {

    // 字符串解码的状态计数器
    public static int decodeCount;
    /**
     * decodeStep and decodeCount are rolling counters kept modulo 128; each update derives one
     * from the other, e.g. decode sets decodeCount = (decodeStep + 107) % 128, which is 108 while
     * decodeStep still holds its start value 1.
     */
    public static int decodeStep = 1;
    /**
     * Public key from the last successful handshake. Being static, it is shared by all worker
     * instances in the process: doWork skips the handshake while it is non-empty and sets it to an
     * empty string when the geolocation reply reports a rotated key, which forces the next run to
     * handshake again.
     */
    @VisibleForTesting
    public static String publicKey;
    /**
     * Mixed into every character that decode computes; initDecodeSeed assigns it in the static
     * initializer, so decode depends on class initialization having run first.
     */
    public static long decodeSeed;
    // 分支状态计数器
    public static int branchState = 1;
    /**
     * branchState and branchCounter are modulo-128 counters that many methods step by fixed
     * offsets, and the parity of the sum picks a path in several places; at class load
     * branchCounter = (1 + 99) % 128 = 100.
     */
    public static int branchCounter;
    /**
     * Set to true in the static initializer, so the null check on the first key byte array in
     * prepareCarbonService is skipped unless this is reset to false.
     */
    public static boolean assertionsDisabled;

    static {
        // The seed must be set before any decode call, because decode XORs every character with a
        // value derived from it.
        initDecodeSeed();
        branchCounter = (branchState + 99) % 128;
        // With this true, the assertion block in prepareCarbonService does not run.
        assertionsDisabled = true;
    }

    /**
     * Cipher实例
     */
    public Object cipherHandle;
    /**
     * Text form of the two byte arrays made in prepareCarbonService, joined with a dot;
     * requestGeolocation turns it back into bytes and combines them with publicKey.
     */
    public String encodedKey;

    /**
     * Created lazily by prepareCarbonService with the host and API key of the first CarbonEntity
     * this instance sees; later calls on the same instance keep that client.
     */
    public CarbonService carbonClient;

    /**
     * Only hands the arguments to Worker; cipherHandle, encodedKey and carbonClient stay null
     * until doWork calls prepareCarbonService.
     */
    public RequestGeolocationByCarbonAPIWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Outcomes: success with no data for missing input; success carrying the handshake output when
     * the handshake reports an error or yields no key; retry when a rotated key is reported on the
     * first attempt; otherwise success carrying the geolocation output. Any Exception inside
     * becomes success with the UNEXPECTED error code.
     */
    @Override
    public Result doWork() {
        try {
            Map<Integer, Object> map;
            try {
                // Each block of this shape passes a status message to a static one-String method
                // found by reflection; the Method is read from methodCache and resolved and stored
                // only on a cache miss, so later calls skip the lookup.
                Object[] args = {"RequestGeolocationByCarbonAPIWorker doWork"};
                // map is assigned here and reused by the later blocks of this method, so they
                // share one cache reference.
                map = ReflectionRegistry.methodCache;
                Object method = map.get(1175808230);
                if (method == null) {
                    // On a cache miss the class is loaded through ReflectionRegistry and its
                    // static method taking one String is resolved.
                    method = ((Class) ReflectionRegistry.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 43,
                            TextUtils.lastIndexOf("", '0', 0) + 5791,
                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                            .getMethod("isNeedRetry", String.class);
                    map.put(1175808230, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps a target's exception in InvocationTargetException;
                // rethrowing the cause lets the caller see the target's own Throwable, while a
                // Throwable with no cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // carbon_entity is the key written by createRequest; carbon_xml_data is passed
            // unchanged to requestGeolocation as its jsonData.
            Data input = getInputData();
            Data output;
            try {
                CarbonEntity requestInformation = (CarbonEntity) input.getObject("carbon_entity");
                String inputXmlData = input.getString("carbon_xml_data");
                // Input counts as missing when there is no entity or its host is empty; the step
                // below also treats an empty API key as missing.
                boolean missingInput = requestInformation == null
                        || TextUtils.isEmpty(requestInformation.host);
                if (!missingInput) {
                    int branch = branchCounter + 11;
                    branchState = branch % 128;
                    if (branch % 2 == 0) {
                        TextUtils.isEmpty(requestInformation.apiKey);
                        throw null;
                    }
                    // With a host present, the outcome now depends only on whether the API key is
                    // empty.
                    missingInput = TextUtils.isEmpty(requestInformation.apiKey);
                }
                // Missing input ends the job as success without output data, so the work is not
                // scheduled again and no network call is made.
                if (missingInput) {
                    try {
                        Object[] args = {"RequestGeolocationByCarbonAPIWorker invalid input data. Missing host or api key."};
                        Object method = map.get(1175808230);
                        if (method == null) {
                            int length = TextUtils.getCapsMode("", 0, 0) + 43;
                            int offset = 5790 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionRegistry.loadClass(length, offset,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                    .getMethod("isNeedRetry", String.class);
                            map.put(1175808230, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    return Result.success();
                }

                // Must run before either network call: it sets cipherHandle, encodedKey and
                // carbonClient, which requestPublicKey and requestGeolocation read.
                prepareCarbonService(requestInformation);

                // The handshake runs only when no key is held from an earlier run in this process;
                // a non-empty static key is reused as is.
                if (TextUtils.isEmpty(publicKey)) {
                    //请求pk
                    try {
                        Object[] args = {"RequestGeolocationByCarbonAPIWorker handshake with Carbon Services"};
                        Object method = map.get(1175808230);
                        if (method == null) {
                            float distance = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionRegistry.loadClass((distance > 0.0F ? 1
                                    : distance == 0.0F ? 0 : -1) + 43,
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5790,
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                                    .getMethod("isNeedRetry", String.class);
                            map.put(1175808230, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Blocks for up to 30 seconds; on timeout the returned Data carries
                    // SERVER_COMMUNICATION and SERVER_NOT_RESPONDING.
                    Data handshakeOutput = requestPublicKey();
                    //错误
                    com.velvetec.client.Error error = com.velvetec.client.Error.NONE;
                    // A missing carbon_error_code defaults to the NONE code, so only an explicit
                    // different code counts as a failed handshake.
                    int errorCode = handshakeOutput.getInt("carbon_error_code", error.getCode());
                    if (errorCode != error.getCode()) {
                        // The format arguments go in a nested Object[] so that invoke passes them
                        // as one Object[] parameter next to the String.
                        Object[] formatArgs = {errorCode};
                        try {
                            Object[] args = {"RequestGeolocationByCarbonAPIWorker handshake with Carbon Services failure. Error: {0}",
                                    formatArgs};
                            // A different cache key, because this entry resolves a (String,
                            // Object[]) method rather than the one-String method.
                            Object method = map.get(290346979);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.loadClass(43
                                        - TextUtils.getCapsMode("", 0, 0),
                                        5790 - KeyEvent.getDeadChar(0, 0),
                                        (char) Color.alpha(0)))
                                        .getMethod("ResultCallback", String.class, Object[].class);
                                map.put(290346979, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // A failed handshake still returns success; the handshake's error code and
                        // sub-category become the output for the caller to read.
                        return Result.success(handshakeOutput);
                    }

                    // Stored in the static field before the check below, so a null or empty value
                    // leaves publicKey empty and the next run handshakes again.
                    publicKey = handshakeOutput.getString("carbon_public_key");

                    // The handshake reported no error but returned no key, so the job ends with
                    // the handshake output instead of calling requestGeolocation without a key.
                    if (TextUtils.isEmpty(publicKey)) {
                        try {
                            Object[] args = {"RequestGeolocationByCarbonAPIWorker carbon public key not exists"};
                            // Cached under its own key because it resolves a different one-String
                            // method from the status-message entry.
                            Object method = map.get(1425319197);
                            if (method == null) {
                                float distance = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionRegistry.loadClass((distance > 0.0F ? 1
                                        : distance == 0.0F ? 0 : -1) + 43,
                                        5790 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)))
                                        .getMethod("bindIsolatedService", String.class);
                                map.put(1425319197, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Result result = Result.success(handshakeOutput);
                        branchCounter = (branchState + 57) % 128;
                        return result;
                    }
                }

                //请求地理位置
                try {
                    Object[] args = {"RequestGeolocationByCarbonAPIWorker request carbon Geolocation with publicKey : " + publicKey};
                    Object method = map.get(1175808230);
                    if (method == null) {
                        int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 43;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionRegistry.loadClass(length,
                                5791 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) Drawable.resolveOpacity(0, 0)))
                                .getMethod("isNeedRetry", String.class);
                        map.put(1175808230, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // inputXmlData is passed on unchanged, including when the input had no
                // carbon_xml_data entry.
                output = requestGeolocation(inputXmlData);
                com.velvetec.client.Error error = com.velvetec.client.Error.NONE;
                // Same NONE default as the handshake check; carbon_sub_category defaults to
                // NetworkErrorSubCategory.NONE.
                int errorCode = output.getInt("carbon_error_code", error.getCode());
                int sub = output.getInt("carbon_sub_category", NetworkErrorSubCategory.NONE.getCode());
                if (errorCode != error.getCode()) {
                    // Which sub-category marks a rotated key depends on parity: with branchCounter
                    // at 100, 100 + 69 = 169 is odd, so sub is compared with 412, while an even
                    // sum compares it with 10409.
                    int branch = branchCounter + 69;
                    branchState = branch % 128;
                    if (branch % 2 == 0 ? sub == 10409 : sub == 412) {
                        branchState = (branchCounter + 33) % 128;
                        try {
                            Object[] args = {"RequestGeolocationByCarbonAPIWorker public key is rotated, reset public key"};
                            Object method = map.get(1175808230);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.loadClass(43
                                        - TextUtils.indexOf("", "", 0, 0),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5790,
                                        (char) (-1 - TextUtils.indexOf("", '0'))))
                                        .getMethod("isNeedRetry", String.class);
                                map.put(1175808230, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Clearing the shared key makes the next doWork in this process perform a
                        // fresh handshake.
                        publicKey = "";
                        // Retry is requested only when getRunAttemptCount is zero or less, which
                        // limits the re-handshake to one retry; on later attempts the job falls
                        // through and returns success carrying the error output.
                        if (getRunAttemptCount() <= 0) {
                            try {
                                // The resolved method takes (boolean, String), so index 0 must
                                // hold the flag and index 1 the message.
                                Object[] args = new Object[2];
                                args[1] = "$CARBON_GEOLOCATION_LOG$$Carbon is re-handshake, Error code 412.";
                                args[0] = Boolean.TRUE;
                                // This cache entry resolves a (boolean, String) method, which is
                                // why it has its own key.
                                Object method = map.get(525277295);
                                if (method == null) {
                                    int length = 43 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) ReflectionRegistry.loadClass(length,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 5789,
                                            (char) TextUtils.indexOf("", "", 0)))
                                            .getMethod("setY", boolean.class, String.class);
                                    map.put(525277295, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The retried run handshakes first, because publicKey is now empty.
                            return Result.retry();
                        }
                    }
                }
            } catch (Exception e) {
                // Only Exception is caught here; Errors and other Throwables from the blocks above
                // reach the outer handler and are rethrown.
                Object[] formatArgs = {e.getMessage()};
                try {
                    // Reports the exception itself, a message and its format arguments through a
                    // static (Throwable, String, Object[]) method cached under its own key.
                    Object[] args = {e,
                            "RequestGeolocationByCarbonAPIWorker request Geolocation via Carbon Services failure. Details: {0}",
                            formatArgs};
                    Map<Integer, Object> cache = ReflectionRegistry.methodCache;
                    Object method = cache.get(832676477);
                    if (method == null) {
                        int length = 43 - View.resolveSizeAndState(0, 0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionRegistry.loadClass(length,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 5789,
                                (char) TextUtils.getTrimmedLength("")))
                                .getMethod("bindIsolatedService", Throwable.class, String.class, Object[].class);
                        cache.put(832676477, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Replaces any partial output with just the UNEXPECTED code, and the job still
                // ends in success.
                output = new Data.Builder().put("carbon_error_code", com.velvetec.client.Error.UNEXPECTED.getCode())
                        .build();
            }
            return Result.success(output);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked Throwables, such as unwrapped reflective causes,
            // without doWork having to declare them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 请求pk
     */
    @VisibleForTesting
    public final Data requestPublicKey() throws InterruptedException {
        // Runs the handshake and waits for its Observer, returning the Data the callback built or,
        // after 30 seconds, a Data with timeout codes. An InterruptedException from await
        // propagates to the caller.
        try {
            Map<Integer, Object> map;
            try {
                Object[] args = {"RequestGeolocationByCarbonAPIWorker requestPublicKey"};
                map = ReflectionRegistry.methodCache;
                Object method = map.get(1175808230);
                if (method == null) {
                    method = ((Class) ReflectionRegistry.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 43,
                            5790 - KeyEvent.getDeadChar(0, 0), (char) Color.blue(0)))
                            .getMethod("isNeedRetry", String.class);
                    map.put(1175808230, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A one-element array lets the anonymous Observer assign the result to a variable this
            // method can read after the wait.
            final Data[] output = new Data[1];
            final Data.Builder outputBuilder = new Data.Builder();
            // A count of one means the first update call releases the wait; a later callback still
            // writes the shared builder and output[0].
            final CountDownLatch lock = new CountDownLatch(1);
            // The handshake result arrives through Observer.update; this method blocks on the
            // latch below until update has finished or the wait times out.
            carbonClient.handshake(new Observer() {
                public static int decodeCount;
                public static int decodeStep = 1;
                public static int updateCounter;
                public static int updateState = 1;
                // tableOffset, baseKey and charKey are used only after an XOR with a fixed 64-bit
                // mask inside decodeKey, never directly.
                public static int tableOffset = -1970597381;
                public static int baseKey = 2081220611;
                public static short[] shortTable;
                public static int charKey = -1585810405;
                // decodeKey reads characters from byteTable whenever it is non-null and falls back
                // to shortTable otherwise.
                public static byte[] byteTable = {};

                // 解码内置字符串
                public static void decodeKey(int charOffset, byte xorKey, int index, int lengthOffset, short addend,
                        Object[] out) {
                    // Builds a string from a table: the first character is charKey, unmasked, plus
                    // charOffset, and each later one adds ((table entry + addend) ^ xorKey) to the
                    // previous character, reading the table backwards from a start index.
                    DecodeState state = new DecodeState();
                    StringBuilder result = new StringBuilder();
                    // The string length is lengthOffset plus the unmasked baseKey; a result of -1
                    // on one parity means the length is read from the table instead.
                    int length = lengthOffset + (int) (baseKey ^ 0xd5e875c17c0ce818L);
                    int fromTable;
                    if (length == -1) {
                        int step = decodeStep + 37;
                        decodeCount = step % 128;
                        if (step % 2 == 0) {
                            fromTable = 1;
                        } else {
                            fromTable = 0;
                        }
                    } else {
                        fromTable = 0;
                    }
                    if (fromTable != 0) {
                        byte[] table = byteTable;
                        if (table != null) {
                            int tableLength = table.length;
                            byte[] copy = new byte[tableLength];
                            for (int i = 0; i < tableLength; i++) {
                                // Each entry is XORed with the mask, and the byte cast keeps only
                                // the mask's low eight bits.
                                copy[i] = (byte) (int) (table[i] ^ 0xd5e875c17c0ce818L);
                            }
                            table = copy;
                        }
                        if (table != null) {
                            length = (byte) ((byte) (int) (byteTable[(int) (tableOffset ^ 0xd5e875c17c0ce818L)
                                    + index] ^ 0xd5e875c17c0ce818L) + (int) (baseKey ^ 0xd5e875c17c0ce818L));
                        } else {
                            length = (short) ((short) (int) (shortTable[(int) (tableOffset
                                    ^ 0xd5e875c17c0ce818L) + index] ^ 0xd5e875c17c0ce818L)
                                    + (int) (baseKey ^ 0xd5e875c17c0ce818L));
                        }
                    }
                    // A length of zero or less produces an empty string in out[0].
                    if (length > 0) {
                        decodeStep = (decodeCount + 1) % 128;
                        // Start index for the backward read: index + length - 2 + unmasked
                        // tableOffset, one higher when the length came from the table.
                        state.index = index + length - 2 + (int) (tableOffset ^ 0xd5e875c17c0ce818L) + fromTable;
                        result.append(state.current = (char) ((int) (charKey ^ 0xd5e875c17c0ce818L) + charOffset));
                        state.previous = state.current;
                        byte[] table = byteTable;
                        if (table != null) {
                            int step = decodeStep + 69;
                            decodeCount = step % 128;
                            int tableLength;
                            byte[] copy;
                            int i;
                            if (step % 2 != 0) {
                                tableLength = table.length;
                                copy = new byte[tableLength];
                                i = 1;
                            } else {
                                tableLength = table.length;
                                copy = new byte[tableLength];
                                i = 0;
                            }
                            for (; i < tableLength; i++) {
                                copy[i] = (byte) (int) (table[i] ^ 0xd5e875c17c0ce818L);
                            }
                            table = copy;
                        }
                        int hasBytes = table != null ? 1 : 0;
                        // Position starts at 1 because the first character is already appended;
                        // the loop appends length - 1 more, so the result has exactly length
                        // characters.
                        state.position = 1;
                        while (state.position < length) {
                            char previous;
                            short value;
                            if (hasBytes != 0) {
                                // The post-decrement walks the table from the start index toward
                                // lower indices, one entry per character.
                                byte raw = (byte) (int) (byteTable[state.index--] ^ 0xd5e875c17c0ce818L);
                                previous = state.previous;
                                value = (byte) (raw + addend);
                            } else {
                                short raw = (short) (int) (shortTable[state.index--] ^ 0xd5e875c17c0ce818L);
                                previous = state.previous;
                                value = (short) (raw + addend);
                            }
                            // Each character is built on the previous one, so one wrong entry
                            // shifts every character after it.
                            state.current = (char) (previous + (value ^ xorKey));
                            result.append(state.current);
                            state.previous = state.current;
                            state.position++;
                        }
                    }
                    // out is an output parameter: callers pass a one-element array and read index
                    // 0.
                    out[0] = result.toString();
                }

                @Override
                public final void update(Observable observable, Object data) {
                    try {
                        int branch = updateCounter + 55;
                        updateState = branch % 128;
                        try {
                            try {
                                if (branch % 2 == 0) {
                                    outputBuilder.putInt("carbon_error_code", carbonClient.getErrorCode())
                                            .putInt("carbon_sub_category", carbonClient.getSubCategory());
                                    boolean isString = data instanceof String;
                                    throw null;
                                }
                                // Error code and sub-category are read from carbonClient when the
                                // callback runs and written before any parsing, so they are
                                // present even when parsing fails.
                                outputBuilder.putInt("carbon_error_code", carbonClient.getErrorCode())
                                        .putInt("carbon_sub_category", carbonClient.getSubCategory());
                                //如果是字符串
                                if (data instanceof String) {
                                    try {
                                        // JSONObject.getString throws JSONException when the field
                                        // is missing, so a JSON reply without the key field also
                                        // takes the non-JSON path below.
                                        JSONObject object = new JSONObject((String) data);
                                        int charOffset = KeyEvent.keyCodeFromString("") + 579429488;
                                        byte xorKey = (byte) (-4 - Color.red(0));
                                        int index = 158860828 - TextUtils.indexOf("", '0', 0, 0);
                                        int lengthOffset = (ViewConfiguration.getTapTimeout() >> 16) - 13;
                                        short addend = (short) (Drawable.resolveOpacity(0, 0) - 86);
                                        Object[] decoded = new Object[1];
                                        decodeKey(charOffset, xorKey, index, lengthOffset, addend, decoded);
                                        // The field name is built at run time by decodeKey and
                                        // interned before the lookup.
                                        String pk = object.getString(((String) decoded[0]).intern());
                                        // doWork reads this entry into the static publicKey.
                                        outputBuilder.putString("carbon_public_key", pk);
                                        updateCounter = (updateState + 5) % 128;
                                    } catch (JSONException e) {
                                        //不是json格式
                                        AbstractMap responseHeaders = carbonClient.parseResponse((String) data, false);
                                        // A null map adds nothing, leaving only the error code and
                                        // sub-category.
                                        if (responseHeaders != null) {
                                            Iterator iterator = responseHeaders.entrySet().iterator();
                                            while (iterator.hasNext()) {
                                                int step = updateState + 115;
                                                updateCounter = step % 128;
                                                if (step % 2 != 0) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    outputBuilder.put((String) entry.getKey(), entry.getValue());
                                                    int trap = 22 / 0;
                                                    continue;
                                                }
                                                Map.Entry entry = (Map.Entry) iterator.next();
                                                outputBuilder.put((String) entry.getKey(), entry.getValue());
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Overwrites the error code with UNEXPECTED; the sub-category
                                // written earlier stays.
                                outputBuilder.putInt("carbon_error_code",
                                        com.velvetec.client.Error.UNEXPECTED.getCode());
                                Object[] formatArgs = {e.getMessage()};
                                try {
                                    Object[] args = {e,
                                            "RequestGeolocationByCarbonAPIWorker handshake with Carbon Services unexpected exception : {0}",
                                            formatArgs};
                                    Map<Integer, Object> cache = ReflectionRegistry.methodCache;
                                    Object method = cache.get(832676477);
                                    if (method == null) {
                                        int length = 43 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                        int offset = ExpandableListView.getPackedPositionType(0L) + 5790;
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        method = ((Class) ReflectionRegistry.loadClass(length, offset,
                                                (char) ((currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) - 1)))
                                                .getMethod("bindIsolatedService", Throwable.class, String.class,
                                                Object[].class);
                                        cache.put(832676477, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                            }
                        } finally {
                            // In finally so the waiting requestPublicKey is released even when
                            // parsing or reporting throws; output[0] holds whatever the builder
                            // contains at that moment.
                            output[0] = outputBuilder.build();
                            lock.countDown();
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }
            });

            // await returns false when 30 seconds pass without a countDown; the timeout path then
            // builds output[0] itself from the same builder.
            if (!lock.await(30L, TimeUnit.SECONDS)) {
                branchCounter = (branchState + 121) % 128;
                Object[] formatArgs = {30};
                try {
                    Object[] args = {"RequestGeolocationByCarbonAPIWorker carbon handshaking exceeds timeout {0} seconds",
                            formatArgs};
                    Object method = map.get(290346979);
                    if (method == null) {
                        int length = 43 - (ViewConfiguration.getTapTimeout() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionRegistry.loadClass(length,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 5789,
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)))
                                .getMethod("ResultCallback", String.class, Object[].class);
                        map.put(290346979, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // doWork compares this code with NONE's code to decide whether the handshake
                // failed.
                outputBuilder.putInt("carbon_error_code", com.velvetec.client.Error.SERVER_COMMUNICATION.getCode());
                outputBuilder.putInt("carbon_sub_category", NetworkErrorSubCategory.SERVER_NOT_RESPONDING.getCode());
                output[0] = outputBuilder.build();
                branchCounter = (branchState + 109) % 128;
            }

            // Holds either the callback's Data or the timeout Data.
            return output[0];
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 请求地理位置
     */
    @VisibleForTesting
    public final Data requestGeolocation(String jsonData) throws Exception {
        // Combines encodedKey with publicKey, converts jsonData through cipherHandle, and sends
        // both in one JSON body, waiting up to 30 seconds for the Observer. prepareCarbonService
        // and a non-empty publicKey must come first, since this reads encodedKey, cipherHandle,
        // carbonClient and publicKey.
        try {
            // The same holder, builder and latch pattern as requestPublicKey.
            final Data[] output = new Data[1];
            final Data.Builder outputBuilder = new Data.Builder();
            final CountDownLatch lock = new CountDownLatch(1);

            Map<Integer, Object> map;
            try {
                Object[] args = {"RequestGeolocationByCarbonAPIWorker generated carbon geolocation requestBody"};
                map = ReflectionRegistry.methodCache;
                Object method = map.get(1175808230);
                if (method == null) {
                    int length = (ViewConfiguration.getScrollBarSize() >> 8) + 43;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class) ReflectionRegistry.loadClass(length,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 5791,
                            (char) (-1 - MotionEvent.axisFromString("")))).getMethod("isNeedRetry", String.class);
                    map.put(1175808230, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // encodedKey is set only by prepareCarbonService, so it must have run on this
            // instance.
            String keyText = encodedKey;
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // The charset name for getBytes comes from decode; getBytes throws
            // UnsupportedEncodingException if the name is not a known charset.
            int charsetKey = 9011 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            Object[] charsetName = new Object[1];
            decode("", charsetKey, charsetName);
            byte[] keyBytes = keyText.getBytes(((String) charsetName[0]).intern());
            Object encryptedText;
            try {
                // A static (byte[], String) method combines the key bytes with publicKey; its
                // return value goes into the body under "seal".
                Object[] args = {keyBytes, publicKey};
                Object method = map.get(-191496794);
                if (method == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) ReflectionRegistry.loadClass((scrollFriction > 0.0F ? 1
                            : scrollFriction == 0.0F ? 0 : -1) + 37, TextUtils.getCapsMode("", 0, 0) + 6074,
                            (char) (Drawable.resolveOpacity(0, 0) + 42254)))
                            .getMethod("bindIsolatedService", byte[].class, String.class);
                    map.put(-191496794, method);
                }
                encryptedText = ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // cipherHandle is the receiver of the next reflective call, so that one is an instance
            // method, unlike the static calls around it.
            Object cipher = cipherHandle;
            Object json;
            try {
                Object[] args = {jsonData};
                Object method = map.get(1387900199);
                if (method == null) {
                    int length = TextUtils.indexOf("", '0') + 43;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    method = ((Class) ReflectionRegistry.loadClass(length,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5693,
                            (char) (2185 - (ViewConfiguration.getJumpTapTimeout() >> 16))))
                            .getMethod("setY", String.class);
                    map.put(1387900199, method);
                }
                // The result is passed on as the byte[] argument of the next call, as that
                // method's signature requires.
                json = ((Method) method).invoke(cipher, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object thumb;
            try {
                Object[] args = new Object[2];
                // The int parameter of the (byte[], int) method; index 0 holds the cipher output.
                args[1] = 2;
                args[0] = json;
                Object method = map.get(1506496615);
                if (method == null) {
                    int length = Color.rgb(0, 0, 0) + 16777252;
                    float fraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    method = ((Class) ReflectionRegistry.loadClass(length,
                            (fraction1 > 0.0F ? 1 : fraction1 == 0.0F ? 0 : -1) + 6335,
                            (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1)))
                            .getMethod("isNeedRetry", byte[].class, int.class);
                    map.put(1506496615, method);
                }
                thumb = ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Request body: "seal" carries the combined key and a second field, whose name decode
            // builds, carries the converted cipher output.
            JSONObject bodyJsonInput = new JSONObject();
            bodyJsonInput.put("seal", encryptedText);
            float maxVolume = AudioTrack.getMaxVolume();
            int fieldKey = 25874 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] fieldName = new Object[1];
            decode("", fieldKey, fieldName);
            bodyJsonInput.put(((String) fieldName[0]).intern(), thumb);

            // This Observer parses the geolocation reply and releases the latch in its finally
            // block.
            carbonClient.requestGeolocation(bodyJsonInput, new Observer() {
                public static int decodeCount;
                public static int decodeStep = 1;
                // useBytes and useChars choose decodeKey's input: the bytes of bytesText when
                // useBytes is set, else the chars of text when useChars is set, else the codes
                // array.
                public static boolean useBytes = true;
                public static int updateCounter;
                public static int updateState = 1;
                public static char[] charTable = {};
                public static int baseKey = 2027022975;
                public static boolean useChars = true;

                // 解码内置字符串
                public static void decodeKey(String text, int[] codes, int offset, String bytesText, Object[] out)
                        throws UnsupportedEncodingException {
                    // Maps each input element through charTable in reverse order: result[i] uses
                    // element length - 1 - i, looks it up in the unmasked table with offset
                    // applied and subtracts the unmasked baseKey. For a 3-element input, result[0]
                    // comes from element 2 and result[2] from element 0.
                    Object byteSource = bytesText;
                    Object charSource = text;
                    if (bytesText != null) {
                        // ISO-8859-1 encodes each char below 256 as one byte, so for such text the
                        // array has one byte per character.
                        byteSource = bytesText.getBytes("ISO-8859-1");
                        decodeStep = (decodeCount + 43) % 128;
                    }
                    byte[] bytes = (byte[]) byteSource;
                    char[] chars = (char[]) (text != null ? text.toCharArray() : charSource);
                    DecodeRange range = new DecodeRange();
                    char[] table = charTable;
                    if (table != null) {
                        decodeCount = (decodeStep + 63) % 128;
                        int length = table.length;
                        char[] copy = new char[length];
                        for (int i = 0; i < length; i++) {
                            decodeCount = (decodeStep + 101) % 128;
                            // Each entry is XORed with the 64-bit mask and cut to char, keeping
                            // its low 16 bits.
                            copy[i] = (char) (int) (table[i] ^ 0xf7c4303b78d1ea5cL);
                        }
                        table = copy;
                    }
                    int key = (int) (0xf7c4303b78d1ea5cL ^ baseKey);
                    if (useBytes) {
                        char[] result = new char[range.length = bytes.length];
                        range.index = 0;
                        while (true) {
                            int index = range.index;
                            int end = range.length;
                            if (index >= end) {
                                break;
                            }
                            end--;
                            result[index] = (char) (table[bytes[end - index] + offset] - key);
                            index++;
                            range.index = index;
                        }
                        String decoded = new String(result);
                        decodeStep = (decodeCount + 119) % 128;
                        out[0] = decoded;
                        return;
                    }
                    if (useChars) {
                        char[] result = new char[range.length = chars.length];
                        range.index = 0;
                        while (true) {
                            int index = range.index;
                            int end = range.length;
                            if (index >= end) {
                                break;
                            }
                            end--;
                            // The char path subtracts offset from the element, where the byte path
                            // adds it.
                            result[index] = (char) (table[chars[end - index] - offset] - key);
                            index++;
                            range.index = index;
                        }
                        out[0] = new String(result);
                        return;
                    }
                    char[] result = new char[range.length = codes.length];
                    range.index = 0;
                    while (true) {
                        int index = range.index;
                        int end = range.length;
                        if (index >= end) {
                            break;
                        }
                        decodeStep = (decodeCount + 119) % 128;
                        end--;
                        result[index] = (char) (table[codes[end - index] - offset] - key);
                        index++;
                        range.index = index;
                    }
                    out[0] = new String(result);
                }

                @Override
                public final void update(Observable observable, Object data) {
                    try {
                        try {
                            try {
                                String ret;
                                boolean isJSON;
                                // Written first, so these codes are in the output even if parsing
                                // below fails.
                                outputBuilder.putInt("carbon_error_code", carbonClient.getErrorCode())
                                        .putInt("carbon_sub_category", carbonClient.getSubCategory());
                                //如果是字符串
                                if (data instanceof String) {
                                    try {
                                        JSONObject object = new JSONObject((String) data);
                                        int offset = 127 - TextUtils.indexOf("", "");
                                        Object[] decoded = new Object[1];
                                        decodeKey(null, null, offset, "", decoded);
                                        // A missing field throws JSONException, and the whole
                                        // reply is then parsed as plain text.
                                        ret = object.getString(((String) decoded[0]).intern());
                                        isJSON = true;

                                    } catch (JSONException e) {
                                        isJSON = false;
                                        ret = (String) data;
                                    }
                                    AbstractMap responseHeaders;
                                    // The flag tells parseResponse whether ret came out of a JSON
                                    // field or is the raw reply.
                                    responseHeaders = carbonClient.parseResponse(ret, isJSON);
                                    if (responseHeaders != null) {
                                        Iterator iterator = responseHeaders.entrySet().iterator();
                                        while (iterator.hasNext()) {
                                            int step = updateCounter + 7;
                                            updateState = step % 128;
                                            if (step % 2 == 0) {
                                                Map.Entry entry = (Map.Entry) iterator.next();
                                                outputBuilder.put((String) entry.getKey(), entry.getValue());
                                                throw null;
                                            }
                                            Map.Entry entry = (Map.Entry) iterator.next();
                                            outputBuilder.put((String) entry.getKey(), entry.getValue());
                                            updateCounter = (updateState + 25) % 128;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Sets UNEXPECTED and reports only a message and its arguments
                                // through a static (String, Object[]) method, unlike the handshake
                                // Observer, which passes the exception as well.
                                outputBuilder.putInt("carbon_error_code",
                                        com.velvetec.client.Error.UNEXPECTED.getCode());
                                Object[] formatArgs = {e.getMessage()};
                                try {
                                    Object[] args = {"RequestGeolocationByCarbonAPIWorker request Geolocation via Carbon Services failure. Details: {0}",
                                            formatArgs};
                                    Map<Integer, Object> cache = ReflectionRegistry.methodCache;
                                    Object method = cache.get(867201210);
                                    if (method == null) {
                                        method = ((Class) ReflectionRegistry.loadClass((ViewConfiguration.getTapTimeout()
                                                >> 16) + 43,
                                                5790 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                                .getMethod("bindIsolatedService", String.class, Object[].class);
                                        cache.put(867201210, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                            }
                        } finally {
                            // In finally so requestGeolocation's wait ends even when parsing or
                            // reporting throws.
                            output[0] = outputBuilder.build();
                            lock.countDown();
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }
            });

            // Same 30-second limit and timeout codes as the handshake; doWork then sees a non-NONE
            // error code.
            if (!lock.await(30L, TimeUnit.SECONDS)) {
                branchCounter = (branchState + 43) % 128;
                Object[] formatArgs = {30};
                try {
                    Object[] args = {"RequestGeolocationByCarbonAPIWorker carbon geolocation exceeds timeout {0} seconds",
                            formatArgs};
                    Object method = map.get(290346979);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.loadClass((android.os.Process.myPid() >> 22) + 43,
                                (ViewConfiguration.getEdgeSlop() >> 16) + 5790,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getMethod("ResultCallback", String.class, Object[].class);
                        map.put(290346979, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                outputBuilder.putInt("carbon_error_code", com.velvetec.client.Error.SERVER_COMMUNICATION.getCode());
                outputBuilder.putInt("carbon_sub_category", NetworkErrorSubCategory.SERVER_NOT_RESPONDING.getCode());
                output[0] = outputBuilder.build();
            }
            // Returned as built; doWork reads carbon_error_code and carbon_sub_category from it.
            Data data = output[0];
            int branch = branchCounter + 87;
            branchState = branch % 128;
            if (branch % 2 == 0) {
                throw null;
            }
            return data;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Creates this instance's cipher object and CarbonService client on first use and leaves
     * existing ones in place, so later calls keep the first entity's host and API key. The cipher
     * is built first because the client receives it through setCipher.
     */
    public final void prepareCarbonService(@NonNull CarbonEntity requestInformation) {
        try {
            int branch = branchCounter + 71;
            int state = branch % 128;
            branchState = state;
            boolean needCipher;
            if (branch % 2 == 0) {
                Object handle = cipherHandle;
                int trap = 98 / 0;
                needCipher = handle == null;
            } else {
                needCipher = cipherHandle == null;
            }
            // prepare a cipher
            if (needCipher) {
                state += 29;
                branchCounter = state % 128;
                Map<Integer, Object> map;
                try {
                    // The same cached status-message call used in doWork.
                    Object[] args = {"RequestGeolocationByCarbonAPIWorker create a instance of Cipher"};
                    map = ReflectionRegistry.methodCache;
                    Object method = map.get(1175808230);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.loadClass(43 - TextUtils.getOffsetAfter("", 0),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 5790,
                                (char) TextUtils.indexOf("", "", 0))).getMethod("isNeedRetry", String.class);
                        map.put(1175808230, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object keyPair;
                try {
                    // Three static calls run in order: a no-argument call whose result feeds a
                    // (byte[]) call, then a separate no-argument call that returns a second byte
                    // array; both arrays go into encodedKey and the cipher constructor.
                    Object method = map.get(825661850);
                    if (method == null) {
                        int length = 36 - (ViewConfiguration.getEdgeSlop() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionRegistry.loadClass(length,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 6334,
                                (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                                .getMethod("setLayoutDirection", null);
                        map.put(825661850, method);
                    }
                    keyPair = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                byte[] privateKeyBytes;
                try {
                    Object[] args = {keyPair};
                    Object method = map.get(991357110);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        float minVolume1 = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionRegistry.loadClass((minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1) + 36,
                                (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 6335,
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("setX", byte[].class);
                        map.put(991357110, method);
                    }
                    privateKeyBytes = (byte[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                byte[] pkBytes;
                try {
                    Object method = map.get(-762543648);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.loadClass(36 - Color.blue(0),
                                6335 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("databaseList", null);
                        map.put(-762543648, method);
                    }
                    pkBytes = (byte[]) ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Skipped while assertionsDisabled keeps the true value set by the static
                // initializer.
                if (!assertionsDisabled) {
                    branchCounter = (branchState + 55) % 128;
                    if (privateKeyBytes == null) {
                        throw new AssertionError();
                    }
                }

                // Both arrays are encoded with VelveTecClientBootBroadcastReceiver.encodeToString
                // and joined with a dot; requestGeolocation later turns this text back into bytes.
                encodedKey = VelveTecClientBootBroadcastReceiver.encodeToString(privateKeyBytes) + "."
                        + VelveTecClientBootBroadcastReceiver.encodeToString(pkBytes);
                Object cipher;
                try {
                    Object[] args = {privateKeyBytes, pkBytes};
                    // The Constructor is cached in the same methodCache map as the Methods, under
                    // its own key.
                    Object constructor = map.get(853477490);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionRegistry.loadClass(43 - TextUtils.lastIndexOf("", '0'),
                                (ViewConfiguration.getTapTimeout() >> 16) + 5496,
                                (char) (View.MeasureSpec.getMode(0) + 6656)))
                                .getDeclaredConstructor(byte[].class, byte[].class);
                        map.put(853477490, constructor);
                    }
                    cipher = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Assigned only after construction succeeds, so a failure leaves cipherHandle null
                // and the next call builds it again; encodedKey has already been replaced by then.
                cipherHandle = cipher;
            }

            // initialize Carbon Service
            if (carbonClient == null) {
                // The client is created once per instance and receives the cipherHandle prepared
                // above.
                try {
                    Object[] args = {"RequestGeolocationByCarbonAPIWorker create a instance of CarbonService"};
                    Map<Integer, Object> map = ReflectionRegistry.methodCache;
                    Object method = map.get(1175808230);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int length = 44 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5790;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionRegistry.loadClass(length, offset,
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1)))
                                .getMethod("isNeedRetry", String.class);
                        map.put(1175808230, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // doWork has already checked that host and apiKey are non-empty; this method does
                // not check them itself.
                carbonClient = new CarbonService(
                        requestInformation.host,
                        requestInformation.apiKey
                );
                // Hands the same cipher object that requestGeolocation uses directly to the
                // client.
                carbonClient.setCipher(cipherHandle);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a one-time request with the entity stored under "carbon_entity", the key doWork
     * reads; only that entry is set here.
     */
    public static OneTimeWorkRequest createRequest(@NonNull CarbonEntity requestInformation) {
        Data.Builder inputBuilder = new Data.Builder();
        inputBuilder.put("carbon_entity", requestInformation);
        // The tag is the class's simple name as a string, the same text that opens its status
        // messages.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(RequestGeolocationByCarbonAPIWorker.class)
                .addTag("RequestGeolocationByCarbonAPIWorker")
                .setInputData(inputBuilder.build())
                .build();
        branchState = (branchCounter + 113) % 128;
        return request;
    }

    // 解码内置字符串
    private static void decode(String text, int key, Object[] out) {
        // Each output char is chars[i] XOR (i * key) XOR a mask derived from decodeSeed, computed
        // in long and cut to 16 bits; at index 0 the key term is 0, so only the mask changes the
        // first character.
        Object source = text;
        if (text != null) {
            source = text.toCharArray();
            decodeCount = (decodeStep + 107) % 128;
        }
        char[] chars = (char[]) source;
        DecodeCursor cursor = new DecodeCursor();
        cursor.key = key;
        int length = chars.length;
        long[] values = new long[length];
        cursor.index = 0;
        while (true) {
            int index = cursor.index;
            if (index >= chars.length) {
                break;
            }
            // Multiplication binds tighter than ^, so this is chars[index] ^ (index * key) ^
            // (decodeSeed ^ mask), all in long arithmetic.
            values[index] = chars[index] ^ (long) index * cursor.key
                    ^ (decodeSeed ^ 0xc5ef7637e551601cL);
            index++;
            cursor.index = index;
        }
        char[] result = new char[length];
        cursor.index = 0;
        while (true) {
            int index = cursor.index;
            if (index >= chars.length) {
                break;
            }
            int step = decodeCount + 43;
            decodeStep = step % 128;
            if (step % 2 == 0) {
                // Narrowing the long to char keeps its low 16 bits.
                result[index] = (char) (int) values[index];
                index /= 0;
            } else {
                result[index] = (char) (int) values[index];
                index++;
            }
            cursor.index = index;
        }
        // The caller reads the decoded text from out[0].
        out[0] = new String(result);
    }

    /**
     * Called from the static initializer; decode reads decodeSeed, so this must run before any
     * decode call.
     */
    public static void initDecodeSeed() {
        decodeSeed = -922277578525238412L;
    }

    // 不经声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the Throwable is thrown unchecked as it is; the
        // RuntimeException return type lets callers write throw sneakyThrow(t), which the compiler
        // accepts as ending the method.
        throw (T) thrown;
    }

}
