/*
 * Sends a HEAD request to each non-empty entry of the inherited setX. For each one it logs a start
 * line, then a line with either the response code or the IOException text, tagged with uuid; a
 * null or empty entry only logs an INFO message. After the loop, if logger is an instance of a
 * class resolved through isNeedRetry.bindIsolatedService, it logs the end of owner's transaction,
 * logs a duration when transaction is set, and then invokes a static setY. Each helper method is
 * found by reflection once and stored under a fixed integer key in the shared
 * isNeedRetry.ICoreLogger map, so later calls reuse it.
 */
package com.velvetec.client;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.interfaces.ILogger;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Sends a HEAD request to each configured URL, logs the outcome and closes the transaction log.
 * Helper methods are resolved reflectively and cached in {@code isNeedRetry.ICoreLogger}.
 */
public final class PingUrlsTask extends com.velvetec.internal.VelveTecClientGeolocationCancellationListener<String> {

    /**
     * Supplies transactionId for the end-of-transaction message. It is dereferenced only when
     * logger passes the instance check after the loop, so it must be non-null on that path.
     */
    public ResultCallback owner;
    /**
     * Passed as the first argument to each reflective log call, and type-checked after the loop to
     * decide whether the end-of-transaction steps run.
     */
    public ILogger logger;
    /**
     * Appended to the start and empty-entry messages, and passed as its own argument to the result
     * log method.
     */
    public String uuid;
    /**
     * Optional: when null, the duration lookup and message are skipped. Otherwise checkPermission
     * is called on it reflectively, so its runtime class must expose that public no-argument
     * method.
     */
    public Object transaction;

    /**
     * Runs the whole sequence synchronously on the calling thread, including blocking network I/O,
     * which Android rejects on the main thread by default.
     */
    @Override
    public final com.velvetec.internal.VelveTecClientGeolocationCancellationListener.setX isNeedRetry() {
        // Any Throwable raised inside, checked or not, leaves through rethrow at the bottom, so
        // callers see the original exception type without it being declared.
        try {
            // Entries are handled in order. A failing log call ends the rest of the loop, while an
            // IOException from the connection is logged and the loop moves on.
            for (String entry : setX) {
                // Null and zero-length entries skip the network step and take the else branch,
                // which logs that no server is configured.
                if (entry != null && entry.length() > 0) {
                    ILogger.Level level = ILogger.Level.INFO;
                    String msg = "Pinging " + entry + " uuid: " + uuid;
                    try {
                        // Lookup-then-store caching: the first call resolves the method and puts
                        // it under the key, and later calls take it straight from the map.
                        Map<Integer, Object> cache = isNeedRetry.ICoreLogger;
                        Object logMethod = cache.get(955360759);
                        if (logMethod == null) {
                            // Resolves a class from three computed arguments, then its public
                            // ResultCallback(ILogger, Level, boolean, String) method. The invoke
                            // below passes a null receiver, so that method must be static.
                            logMethod = ((Class) isNeedRetry.bindIsolatedService(36
                                    - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    6334 - TextUtils.indexOf("", '0', 0, 0), (char) View.resolveSize(0, 0)))
                                    .getMethod("ResultCallback", ILogger.class, ILogger.Level.class, boolean.class,
                                    String.class);
                            cache.put(955360759, logMethod);
                        }
                        ((Method) logMethod).invoke(null, logger, level, Boolean.TRUE, msg);
                    } catch (Throwable thowns) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so throwing the cause rethrows what the
                        // logging method itself threw. Throwables without a cause, such as
                        // NoSuchMethodException from getMethod, are rethrown as they are.
                        Throwable targetException = thowns.getCause();
                        if (targetException != null) {
                            throw targetException;
                        }
                        throw thowns;
                    }
                    // Declared outside the try so the finally block can disconnect even when the
                    // request fails part way.
                    HttpURLConnection conn = null;
                    try {
                        // new URL throws MalformedURLException, a subclass of IOException, so a
                        // badly formed entry is logged by the catch below instead of ending the
                        // loop. A non-HTTP scheme makes the cast throw ClassCastException, which
                        // that catch does not handle.
                        conn = (HttpURLConnection) new URL(entry).openConnection();
                        // HEAD asks for the status line and headers only, so no body is
                        // transferred.
                        conn.setRequestMethod("HEAD");
                        // With both timeouts at 30000 ms, one unreachable entry can hold the loop
                        // for up to about 30 s to connect plus 30 s to read.
                        conn.setConnectTimeout(30000);
                        conn.setReadTimeout(30000);
                        // getResponseCode performs the request. For example, a server answering
                        // 200 gives the result text "<entry> - 200".
                        int responseCode = conn.getResponseCode();
                        String result = entry + " - " + responseCode;
                        try {
                            Map<Integer, Object> cache = isNeedRetry.ICoreLogger;
                            // A second key holds the static isNeedRetry(ILogger, Level, String,
                            // String) method, which gets uuid and the result text as separate
                            // arguments.
                            Object logMethod = cache.get(-1131931713);
                            if (logMethod == null) {
                                int classIndex = 36 - Color.blue(0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                float minVolume = AudioTrack.getMinVolume();
                                logMethod = ((Class) isNeedRetry.bindIsolatedService(classIndex,
                                        6336 - (globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1),
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                        .getMethod("isNeedRetry", ILogger.class, ILogger.Level.class,
                                        String.class, String.class);
                                cache.put(-1131931713, logMethod);
                            }
                            ((Method) logMethod).invoke(null, logger, level, uuid, result);
                        } catch (Throwable thowns) {
                            Throwable targetException = thowns.getCause();
                            if (targetException != null) {
                                throw targetException;
                            }
                            throw thowns;
                        }
                    } catch (IOException e) {
                        // The exception's toString gives its class name and message, so the logged
                        // line reads "<entry> - " followed by that text.
                        String result = entry + " - " + e.toString();
                        try {
                            Map<Integer, Object> cache = isNeedRetry.ICoreLogger;
                            // Shares its key with the success path, so whichever branch runs first
                            // fills the cache entry for both.
                            Object logMethod = cache.get(-1131931713);
                            if (logMethod == null) {
                                logMethod = ((Class) isNeedRetry.bindIsolatedService(35
                                        - android.os.Process.getGidForName(""),
                                        android.os.Process.getGidForName("") + 6336,
                                        (char) TextUtils.getCapsMode("", 0, 0)))
                                        .getMethod("isNeedRetry", ILogger.class, ILogger.Level.class, String.class,
                                        String.class);
                                cache.put(-1131931713, logMethod);
                            }
                            ((Method) logMethod).invoke(null, logger, ILogger.Level.INFO, uuid, result);
                        } catch (Throwable thowns) {
                            Throwable targetException = thowns.getCause();
                            if (targetException != null) {
                                throw targetException;
                            }
                            throw thowns;
                        }
                    } finally {
                        // conn is still null when new URL or openConnection threw, and then there
                        // is nothing to disconnect.
                        if (conn != null) {
                            try {
                                conn.disconnect();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    String msg = "Both config and engine server are null in " + uuid;
                    try {
                        Map<Integer, Object> cache = isNeedRetry.ICoreLogger;
                        // Uses the same key as the start-of-ping log, so both message kinds share
                        // one cached method.
                        Object logMethod = cache.get(955360759);
                        if (logMethod == null) {
                            int classIndex = ImageFormat.getBitsPerPixel(0) + 37;
                            int classKey = TextUtils.indexOf("", '0') + 6336;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            logMethod = ((Class) isNeedRetry.bindIsolatedService(classIndex, classKey,
                                    (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                                    .getMethod("ResultCallback", ILogger.class, ILogger.Level.class, boolean.class,
                                    String.class);
                            cache.put(955360759, logMethod);
                        }
                        ((Method) logMethod).invoke(null, logger, ILogger.Level.INFO, Boolean.TRUE, msg);
                    } catch (Throwable thowns) {
                        Throwable targetException = thowns.getCause();
                        if (targetException != null) {
                            throw targetException;
                        }
                        throw thowns;
                    }
                }
            }
            // Resolves another class the same way and uses isInstance as a gate. A null logger
            // fails isInstance, so the end-of-transaction steps are skipped for it.
            int loggerClassIndex = Color.alpha(0) + 43;
            int loggerClassKey = 5790 - Color.red(0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            if (((Class) isNeedRetry.bindIsolatedService(loggerClassIndex, loggerClassKey,
                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                    .isInstance(logger)) {
                ILogger.Level level = ILogger.Level.INFO;
                // owner is dereferenced here, so a null owner throws NullPointerException only on
                // this path.
                String msg = "End transaction " + owner.transactionId;
                // Read once into a local and reused by every lookup in the rest of this block.
                Map<Integer, Object> cache = isNeedRetry.ICoreLogger;
                try {
                    Object logMethod = cache.get(955360759);
                    if (logMethod == null) {
                        logMethod = ((Class) isNeedRetry.bindIsolatedService((android.os.Process.myTid() >> 22) + 36,
                                ExpandableListView.getPackedPositionChild(0L) + 6336,
                                (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getMethod("ResultCallback", ILogger.class, ILogger.Level.class, boolean.class,
                                String.class);
                        cache.put(955360759, logMethod);
                    }
                    ((Method) logMethod).invoke(null, logger, level, Boolean.TRUE, msg);
                } catch (Throwable thowns) {
                    Throwable targetException = thowns.getCause();
                    if (targetException != null) {
                        throw targetException;
                    }
                    throw thowns;
                }
                if (this.transaction != null) {
                    // Starts at zero and is replaced by the Long returned from the static
                    // PreScanWifiAPsWorker. The cast and unboxing need that method to return a
                    // non-null Long.
                    long localTime = 0L;
                    try {
                        Object sysRealMethod = cache.get(-876320076);
                        if (sysRealMethod == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            sysRealMethod = ((Class) isNeedRetry.bindIsolatedService((uptimeMillis < 0L ? -1
                                    : uptimeMillis == 0L ? 0 : 1) + 35, 6335 - (android.os.Process.myTid() >> 22),
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                    .getMethod("PreScanWifiAPsWorker");
                            cache.put(-876320076, sysRealMethod);
                        }
                        localTime = (Long) ((Method) sysRealMethod).invoke(null);
                    } catch (Throwable thowns) {
                        Throwable targetException = thowns.getCause();
                        if (targetException != null) {
                            throw targetException;
                        }
                        throw thowns;
                    }
                    // Replaced by the Long that the (Map, String) lookup returns for the key
                    // "request.geolocation.start".
                    long expectTime = 0;
                    Object checkPermission = null;
                    try {
                        Object sysCheckPermissionMethod = cache.get(1318015476);
                        if (sysCheckPermissionMethod == null) {
                            sysCheckPermissionMethod = ((Class) isNeedRetry.bindIsolatedService(30
                                    - (byte) KeyEvent.getModifierMetaStateMask(), Gravity.getAbsoluteGravity(0, 0),
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)))
                                    .getMethod("checkPermission");
                            cache.put(1318015476, sysCheckPermissionMethod);
                        }
                        // Called on transaction itself rather than statically. Its result is
                        // passed as the Map argument of the next lookup.
                        checkPermission = ((Method) sysCheckPermissionMethod).invoke(this.transaction);
                    } catch (Throwable thowns) {
                        Throwable targetException = thowns.getCause();
                        if (targetException != null) {
                            throw targetException;
                        }
                        throw thowns;
                    }
                    try {
                        Object sysGetMapMethod = cache.get(288883976);
                        if (sysGetMapMethod == null) {
                            // This ResultCallback overload takes (Map, String). It differs from
                            // the four-argument logging method with the same name and has its own
                            // cache key.
                            sysGetMapMethod = ((Class) isNeedRetry.bindIsolatedService(
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 36,
                                    6335 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (char) (ViewConfiguration.getTouchSlop() >> 8)))
                                    .getMethod("ResultCallback", Map.class, String.class);
                            cache.put(288883976, sysGetMapMethod);
                        }
                        // A null return makes the Long unboxing throw NullPointerException, which
                        // leaves through the outer catch.
                        expectTime = (Long) ((Method) sysGetMapMethod).invoke(null, checkPermission,
                                "request.geolocation.start");
                    } catch (Throwable thowns) {
                        Throwable targetException = thowns.getCause();
                        if (targetException != null) {
                            throw targetException;
                        }
                        throw thowns;
                    }
                    // The duration is the difference of the two values. For example, 15500 from
                    // PreScanWifiAPsWorker and 12000 stored under the start key give "Transaction
                    // duration: 3500 ms". The figure only makes sense if both values are
                    // milliseconds on the same clock.
                    String durationMsg = "Transaction duration: " + (localTime - expectTime) + " ms";
                    try {
                        Object logMethod = cache.get(955360759);
                        if (logMethod == null) {
                            int classIndex = View.combineMeasuredStates(0, 0) + 36;
                            int classKey = 6335 - Color.red(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            logMethod = ((Class) isNeedRetry.bindIsolatedService(classIndex, classKey,
                                    (char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                                    .getMethod("ResultCallback", ILogger.class, ILogger.Level.class, boolean.class,
                                    String.class);
                            cache.put(955360759, logMethod);
                        }
                        ((Method) logMethod).invoke(null, logger, level, Boolean.TRUE, durationMsg);
                    } catch (Throwable thowns) {
                        Throwable targetException = thowns.getCause();
                        if (targetException != null) {
                            throw targetException;
                        }
                        throw thowns;
                    }
                }
                // The static no-argument setY runs after the end-of-transaction logging whether or
                // not transaction was null, but only when logger passed the instance check.
                try {
                    Object sysRealMethod = cache.get(-1534158285);
                    if (sysRealMethod == null) {
                        int classIndex = TextUtils.indexOf("", "", 0) + 43;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        sysRealMethod = ((Class) isNeedRetry.bindIsolatedService(classIndex,
                                5791 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), (char) Color.red(0)))
                                .getMethod("setY");
                        cache.put(-1534158285, sysRealMethod);
                    }
                    ((Method) sysRealMethod).invoke(null);
                } catch (Throwable thowns) {
                    Throwable targetException = thowns.getCause();
                    if (targetException != null) {
                        throw targetException;
                    }
                    throw thowns;
                }
            }
            // No result value is produced; callers get null after a completed run.
            return null;
        } catch (Throwable undeclared) {
            // Writing throw before the call lets this catch end the method without a return
            // statement, since rethrow never returns normally.
            throw rethrow(undeclared);
        }
    }

    /**
     * urls is handed to the superclass constructor, and the other arguments are stored as they are
     * for isNeedRetry to read.
     */
    public PingUrlsTask(ResultCallback owner, String[] urls, ILogger logger, String uuid, Object transaction) {
        super(urls);
        this.owner = owner;
        this.logger = logger;
        this.uuid = uuid;
        this.transaction = transaction;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable propagates with its
        // own type.
        throw (T) thrown;
    }
}
