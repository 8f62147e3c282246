/*
 * Gathers device integrity data (signatures, hosts, package details, root status, tags, system,
 * ROM, location, emulator and hook-detector results) and stores it on a device configuration
 * object, running in the background as a worker. createRequest stores its inputs in static fields
 * and builds a tagged request, so it must run before doWork, which reads those fields back. doWork
 * calls collectDeviceData, which reads option flags through reflected getters and writes results
 * into reflected fields of the configuration. collectDeviceData then brackets
 * collectRootDataLocked with two timestamps; that method serializes collectRootData, which reuses
 * or refreshes cached root data. Every reflected Method is resolved once and kept in the shared
 * ClassRegistry.methodCache under an int key.
 */
package com.velvetec.client.worker;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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

import com.velvetec.client.ClassRegistry;
import com.velvetec.core.ClientSystemInfos;
import com.velvetec.core.ClientXposedDetector;
import com.velvetec.core.LocationServices;
import com.velvetec.core.RomDetector;
import com.velvetec.core.RootDataCache;
import com.velvetec.internal.AppSharedPreferences;
import com.velvetec.internal.IndexHolder;
import com.velvetec.internal.PreferenceChecker;
import com.velvetec.util.ClientDeviceConfigListenerNotFoundException;
import com.velvetec.util.PackageDataUtil;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.lang.ref.Reference;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Collects root, signature and tamper related device data in the background.
 */
public class CollectRootDataWorker extends Worker {
    /**
     * Shared by every call to decode; every assignment after the initial value keeps it within 0
     * to 127 through the modulo.
     */
    public static int decodeState;
    public static int decodeStep = 1;
    /**
     * Process-wide counters that several methods update modulo 128 without locking, so concurrent
     * callers interleave their updates.
     */
    public static int flowCounter;
    @VisibleForTesting
    public static Object pendingConfig;
    @VisibleForTesting
    public static Integer pendingCallType;
    public static int flowState = 1;
    /**
     * Source label that doWork passes through to collectRootData, where it is stored on the
     * refreshed root data.
     */
    @VisibleForTesting
    public static String pendingSource;
    /**
     * Mixed into the per-index term of decode, so changing it changes every string decoded from
     * encodedChars.
     */
    public static long decodeKey = 1259462521889270892L;
    /**
     * Packed data read by decode in slices from offset to offset plus length minus one. Callers
     * pass fixed offsets and lengths, so inserting or removing an entry shifts every later slice,
     * and a slice past the end throws ArrayIndexOutOfBoundsException.
     */
    public static char[] encodedChars = {'\u23a6', '\uac05', '\u3cc0', '\u8c90', '\u1d50', '\ued3c', '\u7df6', '\ucda8',
            '\u5e78', '\u2e0b', '\ube8e', '\u0f56', '\u9f12', '\u23a6', '\uac05', '\u3cc0', '\u8c90', '\u1d50',
            '\ued3c', '\u7df6', '\ucda8', '\u5e78', '\u2e0b', '\ube9f', '\u0f47', '\u9f10', '\u23e4', '\u4e7e',
            '\u23ba', '\uac1f', '\u330a', '\ubcbb', '\u2c75', '\u23e4', '\uac5c'};

    /**
     * Only forwards to the base worker. The inputs for the work come from the static pending
     * fields, not from these parameters.
     */
    public CollectRootDataWorker(@NonNull Context context, @NonNull WorkerParameters parameters) {
        super(context, parameters);
    }

    /**
     * Stores the inputs for the worker and builds a tagged one-time request for it.
     */
    public static OneTimeWorkRequest createRequest(@NonNull Object config, @NonNull String source,
            @NonNull int callType) {
        // All three inputs go into statics rather than into the request, so they live only in this
        // process and are shared by whichever worker instance runs next.
        pendingConfig = config;
        pendingSource = source;
        pendingCallType = callType;
        // The tag is the class's simple name, so work for this worker can be found or cancelled by
        // that string.
        OneTimeWorkRequest request = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(CollectRootDataWorker.class)
                .addTag("CollectRootDataWorker")).build();
        int state = flowCounter + 47;
        flowState = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return request;
    }

    /**
     * Reuses still valid cached root data or refreshes it and records items that look injected.
     */
    public static void collectRootData(Object config, String source, Object options) {
        // Every checked exception from the reflective calls below reaches the outer catch and
        // leaves through sneakyThrow, so callers see it unwrapped and undeclared.
        try {
            Map<Integer, Object> methodCache;
            Object deviceConfig;
            try {
                // Lookup-or-resolve pattern used throughout: the Method is fetched by its int key
                // and resolved through ClassRegistry.loadClass only on a miss. Every site that
                // shares a key must resolve the same method, because whichever site runs first
                // fills the cache for all of them.
                methodCache = ClassRegistry.methodCache;
                Object method = methodCache.get(-1850338822);
                if (method == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class) ClassRegistry.loadClass(46
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            ExpandableListView.getPackedPositionType(0L) + 812, (char) (30081 - Color.argb(0, 0, 0, 0))))
                            .getMethod("DependenciesNotFoundException", null);
                    methodCache.put(-1850338822, method);
                }
                // Instance getter on the caller's config. The returned object is the target of
                // every reflected field read and write on "isMyIpServiceRunning" below.
                deviceConfig = ((Method) method).invoke(config, null);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the target in an exception whose cause
                // is the real failure. The cause is rethrown when present so callers see the
                // original exception. Otherwise the reflection error itself is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int cacheLifetime;
            try {
                // Same key and method as the maxAge and lifetime reads further down, so all three
                // read one getter on options.
                Object method = methodCache.get(375253075);
                if (method == null) {
                    method = ((Class) ClassRegistry.loadClass(ImageFormat.getBitsPerPixel(0) + 49,
                            TextUtils.getOffsetAfter("", 0) + 764,
                            (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 47041)))
                            .getMethod("setSystemUiVisibility", null);
                    methodCache.put(375253075, method);
                }
                cacheLifetime = (Integer) ((Method) method).invoke(options, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            RootDataCache cachedData;
            validate: {
                // A lifetime of zero or below turns reuse off entirely: the cache is not read, and
                // the refreshed data is not stored at the end either.
                if (cacheLifetime > 0) {
                    try {
                        Object method = methodCache.get(1883044148);
                        if (method == null) {
                            int classIndex = 36 - (KeyEvent.getMaxKeyCode() >> 16);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ClassRegistry.loadClass(classIndex,
                                    5579 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (char) Color.red(0))).getMethod("setLayoutAnimation", null);
                            methodCache.put(1883044148, method);
                        }
                        // Static getter (invoked with a null receiver) that returns the previously
                        // stored RootDataCache, or null when nothing is stored.
                        cachedData = (RootDataCache) ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // With no stored entry, the block ends with cachedData still null, which leads
                    // to a full refresh.
                    if (cachedData != null) {
                        long now;
                        try {
                            Object method = methodCache.get(-876320076);
                            if (method == null) {
                                method = ((Class) ClassRegistry.loadClass(36
                                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        6335 - Drawable.resolveOpacity(0, 0), (char) View.resolveSizeAndState(0, 0, 0)))
                                        .getMethod("PreScanWifiAPsWorker", null);
                                methodCache.put(-876320076, method);
                            }
                            // Static clock getter, also used for the refresh timestamp below. Age
                            // is measured on this clock.
                            now = (Long) ((Method) method).invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The difference is divided by 1000 and truncated toward zero. For
                        // example, now 1_090_400 and timestamp 1_000_000 give 90_400 / 1000 = 90.
                        // A stored timestamp ahead of now gives a negative age.
                        int ageSeconds = (int) ((now - cachedData.getTimestamp()) / 1000L);
                        // A negative age skips the freshness check and drops the entry, so data
                        // stamped in the future is never reused.
                        if (ageSeconds >= 0) {
                            int maxAge;
                            try {
                                Object method = methodCache.get(375253075);
                                if (method == null) {
                                    method = ((Class) ClassRegistry.loadClass(TextUtils.indexOf("", '0', 0) + 49,
                                            (KeyEvent.getMaxKeyCode() >> 16) + 764,
                                            (char) (47041 - (ViewConfiguration.getScrollBarSize() >> 8))))
                                            .getMethod("setSystemUiVisibility", null);
                                    methodCache.put(375253075, method);
                                }
                                maxAge = (Integer) ((Method) method).invoke(options, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The limit is inclusive: with a limit of 90, an age of exactly 90 is
                            // kept and an age of 91 is dropped. Breaking out of the labelled block
                            // keeps cachedData non-null.
                            if (ageSeconds <= maxAge) {
                                break validate;
                            }
                        }
                        // The cached data is too old: drop it
                        try {
                            // Reached both for an entry older than the limit and for a negative
                            // age. The static call clears the stored entry before the refresh.
                            Object method = methodCache.get(2132992706);
                            if (method == null) {
                                method = ((Class) ClassRegistry.loadClass(TextUtils.lastIndexOf("", '0') + 37,
                                        Gravity.getAbsoluteGravity(0, 0) + 5579,
                                        (char) View.resolveSizeAndState(0, 0, 0)))
                                        .getMethod("VelveTecClientBootBroadcastReceiver", null);
                                methodCache.put(2132992706, method);
                            }
                            ((Method) method).invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Null here forces the refresh path below, even though the cached object
                        // was read successfully.
                        cachedData = null;
                    }
                } else {
                    // Reuse is disabled, so any stored entry is neither read nor cleared.
                    cachedData = null;
                }
            }
            // A still-valid entry is copied into the configuration's root data field and the
            // method returns. The properties, timestamp, mismatch marking and cache write are all
            // skipped.
            if (cachedData != null) {
                ((Class) ClassRegistry.loadClass(63 - (ViewConfiguration.getEdgeSlop() >> 16),
                        857 - Drawable.resolveOpacity(0, 0),
                        (char) (14785 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                        .getField("isMyIpServiceRunning").set(deviceConfig, cachedData);
                return;
            }
            // Refresh path: the RootDataCache already held in the configuration's field is updated
            // in place. The field must hold a non-null RootDataCache, or the next calls throw
            // NullPointerException.
            int holderClassIndex = 111 - AndroidCharacter.getMirror('0');
            float complexToFloat = TypedValue.complexToFloat(0);
            RootDataCache currentData = (RootDataCache) ((Class) ClassRegistry.loadClass(holderClassIndex,
                    857 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    (char) (TextUtils.indexOf("", '0', 0) + 14786))).getField("isMyIpServiceRunning").get(deviceConfig);
            Map properties;
            try {
                Object[] args = {options};
                Object method = methodCache.get(-1527016570);
                if (method == null) {
                    int classIndex = TextUtils.indexOf("", '0', 0, 0) + 44;
                    int classOffset = 6111 - TextUtils.indexOf("", '0', 0, 0);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    method = ((Class) ClassRegistry.loadClass(classIndex, classOffset,
                            (char) (2213 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1))))
                            .getMethod("bindIsolatedService",
                            (Class) ClassRegistry.loadClass(Color.alpha(0) + 48, 764 - Color.blue(0),
                            (char) (TextUtils.getOffsetBefore("", 0) + 47041)));
                    methodCache.put(-1527016570, method);
                }
                // Static method that builds the property map from options. The map replaces the
                // whole property set of the current data.
                properties = (Map) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            currentData.setProperties(properties);
            // The field is read again through reflection each time. Later steps assume it still
            // refers to the same object that received the new properties.
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ((RootDataCache) ((Class) ClassRegistry.loadClass(63
                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    856 - android.os.Process.getGidForName(""), (char) (14785 - View.MeasureSpec.makeMeasureSpec(0, 0))))
                    .getField("isMyIpServiceRunning").get(deviceConfig)).setSource(source);
            RootDataCache timestampData = (RootDataCache) ((Class) ClassRegistry.loadClass(View.MeasureSpec.getMode(0)
                    + 63, (android.os.Process.myTid() >> 22) + 857, (char) (14785 - Color.argb(0, 0, 0, 0))))
                    .getField("isMyIpServiceRunning").get(deviceConfig);
            long currentTime;
            try {
                Object method = methodCache.get(-876320076);
                if (method == null) {
                    method = ((Class) ClassRegistry.loadClass(36 - (android.os.Process.myPid() >> 22),
                            6335 - TextUtils.indexOf("", "", 0, 0),
                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                            .getMethod("PreScanWifiAPsWorker", null);
                    methodCache.put(-876320076, method);
                }
                currentTime = (Long) ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Stamps the refreshed data with the same clock used for the age check, so a later
            // call measures its age from this point.
            timestampData.setTimestamp(currentTime);
            // Copies the static array into a new LinkedHashSet. Removing excluded items does not
            // touch the static array, array order is kept, and duplicate entries collapse to one.
            Set remaining = new LinkedHashSet<>(Arrays.asList((Object[]) ((Class) ClassRegistry.loadClass(43
                    - (ViewConfiguration.getTouchSlop() >> 8), 6112 - ExpandableListView.getPackedPositionGroup(0L),
                    (char) (android.os.Process.getGidForName("") + 2214))).getField("setAlwaysDrawnWithCacheEnabled")
                    .get(null)));
            String excludedList;
            try {
                Object method = methodCache.get(432051808);
                if (method == null) {
                    int classIndex = KeyEvent.getDeadChar(0, 0) + 48;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) ClassRegistry.loadClass(classIndex,
                            765 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (char) (47041 - View.resolveSizeAndState(0, 0, 0)))).getMethod("getWritePermission", null);
                    methodCache.put(432051808, method);
                }
                // Comma-separated exclusion list taken from options. A null list excludes nothing
                // and leaves excludedMatch at 0.
                excludedList = (String) ((Method) method).invoke(options, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Set to 1 when the exclusion list names the decoded marker item
            int excludedMatch;
            if (excludedList != null) {
                // Trimming comes first, then splitting and trimming each item. For example, " a,
                // ,b " becomes "a", " " and "b". The blank item trims to empty and is skipped.
                String[] excluded = excludedList.trim().split(",");
                excludedMatch = 0;
                for (String item : excluded) {
                    if (item != null) {
                        int state = flowCounter + 51;
                        flowState = state % 128;
                        if (state % 2 == 0) {
                            TextUtils.isEmpty(item.trim());
                            throw null;
                        }
                        String trimmed = item.trim();
                        if (!TextUtils.isEmpty(trimmed)) {
                            // Each non-empty excluded name is dropped from the set of items that
                            // can be reported as mismatches. Names not in the set have no effect.
                            remaining.remove(trimmed);
                            char decodeSeed = (char) ExpandableListView.getPackedPositionType(0L);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int decodeOffset = 34 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            int decodeLength = 2 - (ViewConfiguration.getTapTimeout() >> 16);
                            Object[] decoded = new Object[1];
                            // The marker name is decoded again for every item, so only its value
                            // matters, not any state kept between iterations.
                            decode(decodeSeed, decodeOffset, decodeLength, decoded);
                            // The comparison ignores case. Naming the marker anywhere in the list
                            // blocks the injected-item write below, even when mismatches exist.
                            if (trimmed.equalsIgnoreCase(((String) decoded[0]).intern())) {
                                excludedMatch = 1;
                            }
                        }
                    }
                }
            } else {
                excludedMatch = 0;
            }
            // Collects mismatch names, each prefixed with a colon. The leading colon is removed
            // later.
            StringBuilder builder = new StringBuilder();
            Iterator iterator = remaining.iterator();
            if (iterator != null) {
                while (iterator.hasNext()) {
                    String item = (String) iterator.next();
                    float maxVolume = AudioTrack.getMaxVolume();
                    // An item is reported only when the static set does not contain it. For
                    // example, remaining items p, q and r with q in the set give ":p:r".
                    if (!((Set) ((Class) ClassRegistry.loadClass(32
                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            ViewConfiguration.getEdgeSlop() >> 16, (char) TextUtils.getCapsMode("", 0, 0)))
                            .getField("setY").get(null)).contains(item)) {
                        flowState = (flowCounter + 71) % 128;
                        builder.append(":");
                        builder.append(item);
                    }
                    flowCounter = (flowState + 113) % 128;
                }
            }
            // Each entry of this static map pairs a property key with its expected value, checked
            // against the freshly built properties.
            Set entries = ((Map) ((Class) ClassRegistry.loadClass(30 - TextUtils.indexOf("", '0'),
                    TextUtils.indexOf("", "", 0, 0), (char) View.MeasureSpec.getMode(0))).getField("ResultCallback")
                    .get(null)).entrySet();
            if (entries != null) {
                for (Map.Entry entry : (Set<Map.Entry>) entries) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    if (key != null && value != null) {
                        // Looks up the key in the properties just stored on the configuration's
                        // root data.
                        String[] cachedValues = (String[]) ((RootDataCache) ((Class) ClassRegistry.loadClass(ExpandableListView.getPackedPositionType(0L)
                                + 63, View.MeasureSpec.makeMeasureSpec(0, 0) + 857,
                                (char) (14784 - TextUtils.lastIndexOf("", '0', 0)))).getField("isMyIpServiceRunning")
                                .get(deviceConfig)).getProperties().get(key);
                        // A match needs a two-element array whose first element equals the
                        // expected value. For example, expected "v" with ["v", "x"] passes. A
                        // missing key, a one- or three-element array, or ["w", "x"] appends ":k".
                        if (cachedValues == null || cachedValues.length != 2 || !value.equals(cachedValues[0])) {
                            builder.append(":");
                            builder.append(key);
                        }
                    }
                }
            }
            Map<Integer, Object> registry;
            try {
                // Same shared cache as methodCache, bound under a second name. The static call
                // that follows runs before the mismatch string is built, whether or not anything
                // mismatched.
                registry = ClassRegistry.methodCache;
                Object method = registry.get(197866204);
                if (method == null) {
                    method = ((Class) ClassRegistry.loadClass(31
                            - (ViewConfiguration.getMaximumFlingVelocity() >> 16), Color.argb(0, 0, 0, 0),
                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                            .getMethod("bindIsolatedService", null);
                    registry.put(197866204, method);
                }
                ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Drops only the first colon. For example, ":p:r:k" becomes "p:r:k", and an empty
            // builder stays "".
            String mismatches = builder.toString().replaceFirst(":", "");
            // The injected entry is written only when the exclusion list did not name the marker
            // and at least one item or key mismatched.
            if (excludedMatch == 0 && !mismatches.isEmpty()) {
                Map cachedProperties = ((RootDataCache) ((Class) ClassRegistry.loadClass(Color.red(0) + 63,
                        856 - ImageFormat.getBitsPerPixel(0), (char) (14785 - TextUtils.indexOf("", "", 0))))
                        .getField("isMyIpServiceRunning").get(deviceConfig)).getProperties();
                char readSeed = (char) (MotionEvent.axisFromString("") + 1);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int readOffset = 34 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                float pointLength = PointF.length(0.0F, 0.0F);
                int readLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2;
                Object[] readKey = new Object[1];
                decode(readSeed, readOffset, readLength, readKey);
                // Reads the current array stored under a decoded property key.
                String[] values = (String[]) cachedProperties.get(((String) readKey[0]).intern());
                // A missing entry starts from two empty strings, so the append below always has a
                // first element to extend.
                if (values == null) {
                    flowCounter = (flowState + 101) % 128;
                    values = new String[]{"", ""};
                }
                String first = values[0];
                // A first element that already carries an injected$ section is discarded and
                // replaced by empty strings, so repeated runs do not stack one injected$ section
                // on another.
                if (first != null && first.contains("injected$")) {
                    int state = flowCounter + 61;
                    flowState = state % 128;
                    if (state % 2 == 0) {
                        values = new String[5];
                        values[0] = "";
                        values[1] = "";
                    } else {
                        values = new String[]{"", ""};
                    }
                }
                // Starting from "", this builds ":injected$p:r" and replaceFirst turns it into
                // "injected$p:r". The first element is overwritten; the remaining elements are
                // kept as they were.
                values[0] = (values[0] = new StringBuilder().append(values[0]).append(":injected$").append(mismatches).toString())
                        .replaceFirst(":", "");
                float maxVolume = AudioTrack.getMaxVolume();
                Map updatedProperties = ((RootDataCache) ((Class) ClassRegistry.loadClass(64
                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), TextUtils.getTrimmedLength("") + 857,
                        (char) (14784 - TextUtils.indexOf("", '0', 0)))).getField("isMyIpServiceRunning").get(deviceConfig))
                        .getProperties();
                char writeSeed = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int writeOffset = 34 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                int writeLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2;
                Object[] writeKey = new Object[1];
                decode(writeSeed, writeOffset, writeLength, writeKey);
                // Puts the array into the map under a separately decoded key. The map is the same
                // properties map read above, modified in place.
                updatedProperties.put(((String) writeKey[0]).intern(), values);
            }
            int lifetime;
            try {
                // Third read of the lifetime getter. Its sign decides whether the refreshed data
                // is stored for later calls.
                Object method = registry.get(375253075);
                if (method == null) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int classIndex = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 47;
                    int classOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 765;
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    method = ((Class) ClassRegistry.loadClass(classIndex, classOffset,
                            (char) ((groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 47041)))
                            .getMethod("setSystemUiVisibility", null);
                    registry.put(375253075, method);
                }
                lifetime = (Integer) ((Method) method).invoke(options, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Keep the fresh data for later runs when caching is enabled
            if (lifetime > 0) {
                // Reads the configuration's root data after all the updates above, so the stored
                // entry includes properties, source, timestamp and any injected marker.
                Object freshData = ((Class) ClassRegistry.loadClass(View.getDefaultSize(0, 0) + 63,
                        ImageFormat.getBitsPerPixel(0) + 858,
                        (char) (14785 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))))
                        .getField("isMyIpServiceRunning").get(deviceConfig);
                // Static store method taking a RootDataCache. The next call within the lifetime
                // reads this entry back through the getter at the top of this method.
                try {
                    Object[] args = {freshData};
                    Object method = registry.get(-1069077416);
                    if (method == null) {
                        int classIndex = TextUtils.getOffsetAfter("", 0) + 36;
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ClassRegistry.loadClass(classIndex,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5579,
                                (char) TextUtils.indexOf("", ""))).getMethod("setY", RootDataCache.class);
                        registry.put(-1069077416, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            // Converts any throwable, checked or not, into an undeclared throw without wrapping
            // it.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Decodes a string from {@link #encodedChars} into {@code out[0]}.
     */
    public static void decode(char seed, int offset, int length, Object[] out) {
        // The holder carries the loop index, and each loop resets it to 0 before starting.
        IndexHolder holder = new IndexHolder();
        // A negative length throws NegativeArraySizeException here. A length of 0 skips both loops
        // and yields an empty string.
        long[] values = new long[length];
        holder.value = 0;
        decodeStep = (decodeState + 89) % 128;
        while (true) {
            int index = holder.value;
            if (index >= length) {
                break;
            }
            decodeState = (decodeStep + 45) % 128;
            // Each output value combines the encoded char at offset plus index with a fixed
            // constant, an index-dependent term built from decodeKey, and the seed. The result is
            // kept to 16 bits when it is cast to char below, so the same seed, offset and length
            // always give the same string.
            values[index] = (char) (int) (encodedChars[offset + index] ^ 0x9b29ddfdb0a623d5L)
                    ^ index * (0x9b29ddfdb0a623d5L ^ decodeKey) ^ seed;
            index++;
            holder.value = index;
        }
        char[] chars = new char[length];
        holder.value = 0;
        // Second pass narrows each long to a char. Both branches store the same value, so the
        // counter parity has no effect on the result.
        while (true) {
            int index = holder.value;
            if (index >= length) {
                break;
            }
            int state = decodeState + 37;
            decodeStep = state % 128;
            if (state % 2 == 0) {
                chars[index] = (char) (int) values[index];
            } else {
                chars[index] = (char) (int) values[index];
            }
            index++;
            holder.value = index;
        }
        // Returns the result through out[0]. Callers pass a one-element array and then call intern
        // on the string.
        out[0] = new String(chars);
    }

    /**
     * Runs {@link #collectRootData(Object, String, Object)} while holding the shared lock.
     */
    public static void collectRootDataLocked(Object config, String source, Object options) {
        try {
            // Locks on the object held in a static field, so calls from any thread that share that
            // object run collectRootData one at a time. A null field value makes the synchronized
            // statement throw NullPointerException.
            synchronized (((Class) ClassRegistry.loadClass(Color.alpha(0) + 31, TextUtils.indexOf("", "", 0),
                    (char) Color.red(0))).getField("setY").get(null)) {
                // The lock is held for the whole refresh, including the cache read, the in-place
                // updates and the cache write, so two workers cannot interleave them.
                collectRootData(config, source, options);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Worker.Result doWork() {
        try {
            Throwable failure;
            // Any step in this labelled block that fails records its exception in failure and
            // breaks out to the logging path after the block.
            collect: {
                Object config;
                int callType;
                String source;
                Object optionsOwner;
                try {
                    // All inputs come from the static handoff fields set by createRequest, not
                    // from the worker's input data.
                    config = pendingConfig;
                    callType = pendingCallType.intValue();
                    source = pendingSource;
                    // The options are looked up from the same configuration object, not from a
                    // separate static.
                    optionsOwner = pendingConfig;
                } catch (Exception e) {
                    failure = e;
                    break collect;
                }
                Reference optionsReference;
                try {
                    Map<Integer, Object> methodCache = ClassRegistry.methodCache;
                    Object method = methodCache.get(15846219);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ClassRegistry.loadClass((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) + 44,
                                813 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 30082)))
                                .getMethod("isNeedRetry", null);
                        methodCache.put(15846219, method);
                    }
                    // The getter returns a java.lang.ref.Reference. Only Exceptions from it are
                    // caught for the failure path; an Error in the cause escapes through the outer
                    // catch.
                    optionsReference = (Reference) ((Method) method).invoke(optionsOwner, null);
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Exception unwrapped) {
                        failure = unwrapped;
                        break collect;
                    }
                }
                Data data;
                try {
                    // Reference.get can return null once the referent is gone. Null options then
                    // make the first reflected instance call inside collectDeviceData throw, which
                    // lands in the failure path here.
                    data = collectDeviceData(config, callType, source, optionsReference.get());
                } catch (Exception e) {
                    failure = e;
                    break collect;
                }
                flowState = (flowCounter + 5) % 128;
                // On normal completion the output carries the two root timestamps, or no keys at
                // all if collection stopped early.
                Worker.Result result = Worker.Result.success(data);
                int state = flowState + 101;
                flowCounter = state % 128;
                if (state % 2 != 0) {
                    throw null;
                }
                return result;
            }
            // The exception message fills the {0} placeholder of the log text passed below.
            Object[] messageArgs = {failure.getMessage()};
            try {
                // The argument order must match the reflected signature: Throwable, boolean,
                // String, Object[].
                Object[] args = new Object[4];
                args[3] = messageArgs;
                args[2] = "Collect device root info failure. An exception while checking device asynchronously. Details: {0}";
                args[1] = Boolean.FALSE;
                args[0] = failure;
                Map<Integer, Object> methodCache = ClassRegistry.methodCache;
                Object method = methodCache.get(-1232323954);
                if (method == null) {
                    method = ((Class) ClassRegistry.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 43,
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 5790,
                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0))))
                            .getMethod("setX", Throwable.class, boolean.class, String.class, Object[].class);
                    methodCache.put(-1232323954, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // After a logged failure the worker still reports success, with empty output, so
            // callers must check the output keys to tell the two outcomes apart.
            return Worker.Result.success();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Fills the device configuration with the enabled checks and returns the collection timestamps.
     */
    public final Data collectDeviceData(Object config, int callType, String source, Object options)
            throws PackageManager.NameNotFoundException {
        // Checked exceptions from the reflective calls leave through sneakyThrow; the throws
        // clause only documents one of them.
        try {
            Data.Builder builder = new Data.Builder();
            Map<Integer, Object> methodCache;
            Object deviceConfig;
            try {
                methodCache = ClassRegistry.methodCache;
                Object method = methodCache.get(-1850338822);
                if (method == null) {
                    method = ((Class) ClassRegistry.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16)
                            + 45, (ViewConfiguration.getJumpTapTimeout() >> 16) + 812,
                            (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 30081)))
                            .getMethod("DependenciesNotFoundException", null);
                    methodCache.put(-1850338822, method);
                }
                // Same key and getter as in collectRootData, so both methods work on the same
                // device configuration object.
                deviceConfig = ((Method) method).invoke(config, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // Logged through a static String method; the matching "rooted" messages bracket
                // the root collection further down.
                Object[] args = {"Collect device data cached started"};
                Object method = methodCache.get(1175808230);
                if (method == null) {
                    int classIndex = Color.red(0) + 43;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    method = ((Class) ClassRegistry.loadClass(classIndex,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 5789,
                            (char) (KeyEvent.getMaxKeyCode() >> 16))).getMethod("isNeedRetry", String.class);
                    methodCache.put(1175808230, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A call type of 0 skips the stop check, so collection always runs. Any other value
            // consults the options first.
            if (callType != 0) {
                int state = flowCounter + 59;
                flowState = state % 128;
                if (state % 2 == 0) {
                    boolean stopped;
                    try {
                        Object method = methodCache.get(-1158145546);
                        if (method == null) {
                            method = ((Class) ClassRegistry.loadClass(48 - View.resolveSizeAndState(0, 0, 0),
                                    764 - TextUtils.indexOf("", "", 0, 0),
                                    (char) (47041 - (ViewConfiguration.getPressedStateDuration() >> 16))))
                                    .getMethod("stopSelf", null);
                            methodCache.put(-1158145546, method);
                        }
                        stopped = (Boolean) ((Method) method).invoke(options, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int trap = 32 / 0;
                    if (stopped) {
                        return builder.build();
                    }
                } else {
                    boolean stopped;
                    try {
                        Object method = methodCache.get(-1158145546);
                        if (method == null) {
                            method = ((Class) ClassRegistry.loadClass(47 - MotionEvent.axisFromString(""),
                                    764 - TextUtils.getOffsetAfter("", 0),
                                    (char) (47040 - TextUtils.indexOf("", '0', 0)))).getMethod("stopSelf", null);
                            methodCache.put(-1158145546, method);
                        }
                        // A true result from the options getter means collection should not run.
                        stopped = (Boolean) ((Method) method).invoke(options, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Returns before any field is filled or any timestamp is taken, so the Data
                    // built here has no keys.
                    if (stopped) {
                        return builder.build();
                    }
                }
            }
            // Application context from a static accessor. The signature, host and package steps
            // need it; the null case is only logged.
            Context context = ClientDeviceConfigListenerNotFoundException.getContext();
            AppSharedPreferences preferences;
            try {
                Object method = methodCache.get(1828926415);
                if (method == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    method = ((Class) ClassRegistry.loadClass(49
                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 764,
                            (char) (View.resolveSize(0, 0) + 47041))).getMethod("setTheme", null);
                    methodCache.put(1828926415, method);
                }
                // Preference store passed to every PreferenceChecker.isExcluded call below. Each
                // guarded check runs only when that call returns false.
                preferences = (AppSharedPreferences) ((Method) method).invoke(options, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (context != null) {
                flowCounter = (flowState + 71) % 128;
                // Signatures are collected whenever the context exists and the preference check
                // passes. No option flag guards this step.
                if (!PreferenceChecker.isExcluded(preferences, "signature_pi", "signature_pi")) {
                    String[] signatures = PackageDataUtil.getSignatures(context);
                    ((Class) ClassRegistry.loadClass(View.MeasureSpec.getSize(0) + 63,
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 857,
                            (char) (TextUtils.lastIndexOf("", '0', 0) + 14786))).getField("bindIsolatedService")
                            .set(deviceConfig, signatures);
                }
                boolean hostsEnabled;
                try {
                    Object method = methodCache.get(1040520922);
                    if (method == null) {
                        method = ((Class) ClassRegistry.loadClass(Color.rgb(0, 0, 0) + 16777264,
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 764,
                                (char) (View.MeasureSpec.getSize(0) + 47041))).getMethod("setTitleMarginStart", null);
                        methodCache.put(1040520922, method);
                    }
                    // Option flag for the host list; when it is false the decoding and the
                    // preference check are skipped too.
                    hostsEnabled = (Boolean) ((Method) method).invoke(options, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (hostsEnabled) {
                    flowState = (flowCounter + 47) % 128;
                    char keySeed = (char) TextUtils.getOffsetAfter("", 0);
                    int keyOffset = ViewConfiguration.getEdgeSlop() >> 16;
                    int keyLength = 13 - (ViewConfiguration.getEdgeSlop() >> 16);
                    Object[] keyResult = new Object[1];
                    // The preference key and value are both decoded from encodedChars. Their
                    // offsets and lengths must match the slices the data was built with.
                    decode(keySeed, keyOffset, keyLength, keyResult);
                    String preferenceKey = ((String) keyResult[0]).intern();
                    char valueSeed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int valueOffset = -1 - (byte) KeyEvent.getModifierMetaStateMask();
                    int valueLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 13;
                    Object[] valueResult = new Object[1];
                    decode(valueSeed, valueOffset, valueLength, valueResult);
                    if (!PreferenceChecker.isExcluded(preferences, preferenceKey, ((String) valueResult[0]).intern())) {
                        // Hosts are looked up for this app's own package name and written into the
                        // configuration.
                        String[] hosts = PackageDataUtil.getHosts(context, context.getPackageName());
                        ((Class) ClassRegistry.loadClass(View.MeasureSpec.getSize(0) + 63,
                                857 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 14786))).getField("isNeedRetry")
                                .set(deviceConfig, hosts);
                    }
                }
                boolean packageDetailsEnabled;
                try {
                    Object method = methodCache.get(787168508);
                    if (method == null) {
                        method = ((Class) ClassRegistry.loadClass(48 - (android.os.Process.myPid() >> 22),
                                764 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 47041)))
                                .getMethod("getCustomFields", null);
                        methodCache.put(787168508, method);
                    }
                    packageDetailsEnabled = (Boolean) ((Method) method).invoke(options, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Same flag, decode and preference-check pattern as hosts, here for this package's
                // details.
                if (packageDetailsEnabled) {
                    char keySeed = (char) Color.green(0);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int keyOffset = 13 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    int keyLength = KeyEvent.getDeadChar(0, 0) + 13;
                    Object[] keyResult = new Object[1];
                    decode(keySeed, keyOffset, keyLength, keyResult);
                    String preferenceKey = ((String) keyResult[0]).intern();
                    char valueSeed = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int valueOffset = 13 - (android.os.Process.myPid() >> 22);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int valueLength = 12 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    Object[] valueResult = new Object[1];
                    decode(valueSeed, valueOffset, valueLength, valueResult);
                    if (!PreferenceChecker.isExcluded(preferences, preferenceKey, ((String) valueResult[0]).intern())) {
                        String[] details = PackageDataUtil.getPackageDetails(context, context.getPackageName());
                        ((Class) ClassRegistry.loadClass(MotionEvent.axisFromString("") + 64,
                                857 - TextUtils.indexOf("", "", 0), (char) (14784 - MotionEvent.axisFromString(""))))
                                .getField("setX").set(deviceConfig, details);
                        flowState = (flowCounter + 37) % 128;
                    }
                }
            } else {
                // With no context, none of the signature, host or package fields are written, and
                // a non-fatal message is logged through the reflected static method.
                try {
                    Object[] args = new Object[2];
                    args[1] = "Error when collect app signatures because context is null";
                    args[0] = Boolean.FALSE;
                    Object method = methodCache.get(1606446372);
                    if (method == null) {
                        int classIndex = TextUtils.getOffsetAfter("", 0) + 43;
                        int classOffset = Color.rgb(0, 0, 0) + 16783006;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ClassRegistry.loadClass(classIndex, classOffset,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("ResultCallback", boolean.class, String.class);
                        methodCache.put(1606446372, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            boolean rooted;
            try {
                Object method = methodCache.get(-1644095001);
                if (method == null) {
                    int classIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 36;
                    int classOffset = 6335 - (ViewConfiguration.getScrollBarSize() >> 8);
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((Class) ClassRegistry.loadClass(classIndex, classOffset,
                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)))
                            .getMethod("setCarbonUrl", null);
                    methodCache.put(-1644095001, method);
                }
                // Static root check. The result selects one of two decoded status strings, and
                // only the chosen string is stored.
                rooted = (Boolean) ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object statusValue;
            if (rooted) {
                char seed = (char) ExpandableListView.getPackedPositionGroup(0L);
                int offset = 26 - View.resolveSizeAndState(0, 0, 0);
                int length = 1 - TextUtils.getCapsMode("", 0, 0);
                Object[] result = new Object[1];
                decode(seed, offset, length, result);
                statusValue = result[0];
            } else {
                char seed = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 28059);
                int offset = 27 - KeyEvent.getDeadChar(0, 0);
                int length = (android.os.Process.myTid() >> 22) + 1;
                Object[] result = new Object[1];
                decode(seed, offset, length, result);
                statusValue = result[0];
            }
            // The string is interned before it is stored, so it is the same instance as every
            // equal interned string, including literals.
            String status = ((String) statusValue).intern();
            ((Class) ClassRegistry.loadClass(63 - View.MeasureSpec.getSize(0),
                    857 - (ViewConfiguration.getTapTimeout() >> 16),
                    (char) (14785 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))).getField("ResultCallback")
                    .set(deviceConfig, status);
            Object tags;
            try {
                Object method = methodCache.get(-1240757382);
                if (method == null) {
                    int classIndex = 44 - TextUtils.lastIndexOf("", '0', 0, 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) ClassRegistry.loadClass(classIndex,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 811,
                            (char) (30081 - (android.os.Process.getThreadPriority(0) + 20 >> 6))))
                            .getMethod("addTag", null);
                    methodCache.put(-1240757382, method);
                }
                // Tags come from the original config object, not from the device configuration,
                // and are copied into the configuration's field.
                tags = ((Method) method).invoke(config, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ((Class) ClassRegistry.loadClass(Color.argb(0, 0, 0, 0) + 63,
                    857 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    (char) (TextUtils.getCapsMode("", 0, 0) + 14785))).getField("setY").set(deviceConfig, tags);
            char infoKeySeed = (char) TextUtils.getOffsetBefore("", 0);
            int infoKeyOffset = 28 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int infoKeyLength = 3 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] infoKeyResult = new Object[1];
            decode(infoKeySeed, infoKeyOffset, infoKeyLength, infoKeyResult);
            String infoKey = ((String) infoKeyResult[0]).intern();
            char infoValueSeed = (char) View.MeasureSpec.getMode(0);
            int infoValueOffset = 27 - ImageFormat.getBitsPerPixel(0);
            int infoValueLength = TextUtils.getCapsMode("", 0, 0) + 2;
            Object[] infoValueResult = new Object[1];
            decode(infoValueSeed, infoValueOffset, infoValueLength, infoValueResult);
            if (!PreferenceChecker.isExcluded(preferences, infoKey, ((String) infoValueResult[0]).intern())) {
                // System information is collected only when the decoded preference pair is not
                // excluded. The option flags are not consulted for this step.
                ClientSystemInfos systemInfos = ClientSystemInfos.collect();
                ((Class) ClassRegistry.loadClass(62 - TextUtils.indexOf("", '0', 0),
                        View.MeasureSpec.getSize(0) + 857, (char) (View.MeasureSpec.getSize(0) + 14785)))
                        .getField("setOnFocusChangeListener").set(deviceConfig, systemInfos);
            }
            boolean romEnabled;
            try {
                Object method = methodCache.get(2115583470);
                if (method == null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    long realtime = SystemClock.elapsedRealtime();
                    method = ((Class) ClassRegistry.loadClass((elapsedCpuTime < 0L ? -1
                            : elapsedCpuTime == 0L ? 0 : 1) + 47,
                            (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 763,
                            (char) (47041 - TextUtils.getOffsetAfter("", 0)))).getMethod("openPipeHelper", null);
                    methodCache.put(2115583470, method);
                }
                romEnabled = (Boolean) ((Method) method).invoke(options, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The ROM check needs both the option flag and a passing "rom" preference check. The
            // flag is evaluated first.
            if (romEnabled && !PreferenceChecker.isExcluded(preferences, "rom", "rom")) {
                RomDetector romInfo = RomDetector.detect();
                int classIndex = TextUtils.getCapsMode("", 0, 0) + 63;
                int classOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 857;
                long realtime = SystemClock.elapsedRealtime();
                ((Class) ClassRegistry.loadClass(classIndex, classOffset,
                        (char) ((realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 14784)))
                        .getField("Api$AnyClient").set(deviceConfig, romInfo);
            }
            CharSequence reason;
            try {
                Object method = methodCache.get(-1011099850);
                if (method == null) {
                    int classIndex = 48 - TextUtils.getCapsMode("", 0, 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    method = ((Class) ClassRegistry.loadClass(classIndex,
                            764 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (char) ((ViewConfiguration.getTapTimeout() >> 16) + 47041))).getMethod("getReason", null);
                    methodCache.put(-1011099850, method);
                }
                // The reason is read as a CharSequence first, so TextUtils.isEmpty treats null and
                // "" the same way and both skip this step.
                reason = (CharSequence) ((Method) method).invoke(options, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (!TextUtils.isEmpty(reason)) {
                Context appContext = ClientDeviceConfigListenerNotFoundException.getContext();
                String reasonText;
                try {
                    Object method = methodCache.get(-1011099850);
                    if (method == null) {
                        method = ((Class) ClassRegistry.loadClass(48 - (ViewConfiguration.getTapTimeout() >> 16),
                                763 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) (47041 - ExpandableListView.getPackedPositionGroup(0L))))
                                .getMethod("getReason", null);
                        methodCache.put(-1011099850, method);
                    }
                    // The same getter is read again and cast to String. A CharSequence that is not
                    // a String would throw ClassCastException here.
                    reasonText = (String) ((Method) method).invoke(options, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Splits on commas without trimming. For example, "a,b" gives two parts, and "a,
                // b" keeps the leading space in " b".
                String[] parts = reasonText.split(",");
                Object signatures;
                try {
                    Object[] args = {appContext, parts};
                    Object method = methodCache.get(-2024270686);
                    if (method == null) {
                        method = ((Class) ClassRegistry.loadClass(35 - TextUtils.lastIndexOf("", '0'),
                                6383 - AndroidCharacter.getMirror('0'), (char) KeyEvent.keyCodeFromString("")))
                                .getMethod("isNeedRetry", Context.class, String[].class);
                        methodCache.put(-2024270686, method);
                    }
                    // Static method taking the context and the parts; its result is stored in the
                    // configuration.
                    signatures = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((Class) ClassRegistry.loadClass(63 - Color.blue(0), Gravity.getAbsoluteGravity(0, 0) + 857,
                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 14785)))
                        .getField("setNavigationOnClickListener").set(deviceConfig, signatures);
            }
            boolean locationEnabled;
            try {
                Object method = methodCache.get(-1548857177);
                if (method == null) {
                    method = ((Class) ClassRegistry.loadClass(48 - KeyEvent.getDeadChar(0, 0),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 764,
                            (char) (47041 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))))
                            .getMethod("getObbDirs", null);
                    methodCache.put(-1548857177, method);
                }
                // Option flag for location. When it is set, the services object built from the
                // options is stored in the configuration.
                locationEnabled = (Boolean) ((Method) method).invoke(options, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (locationEnabled) {
                int state = flowCounter + 27;
                flowState = state % 128;
                if (state % 2 == 0) {
                    LocationServices services = LocationServices.fromConfig(options);
                    int classIndex = Color.argb(0, 0, 0, 0) + 63;
                    int classOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 857;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class) ClassRegistry.loadClass(classIndex, classOffset,
                            (char) (14785 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))))
                            .getField("getObbDir").set(deviceConfig, services);
                    int trap = 80 / 0;
                } else {
                    LocationServices services = LocationServices.fromConfig(options);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class) ClassRegistry.loadClass(64 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            857 - TextUtils.indexOf("", "", 0), (char) (14784 - TextUtils.lastIndexOf("", '0'))))
                            .getField("getObbDir").set(deviceConfig, services);
                }
            }
            boolean virtualAppEnabled;
            try {
                Object method = methodCache.get(-320585625);
                if (method == null) {
                    method = ((Class) ClassRegistry.loadClass(48 - View.MeasureSpec.getSize(0),
                            764 - ExpandableListView.getPackedPositionType(0L),
                            (char) (TextUtils.getTrimmedLength("") + 47041)))
                            .getMethod("setSubtitleTextAppearance", null);
                    methodCache.put(-320585625, method);
                }
                virtualAppEnabled = (Boolean) ((Method) method).invoke(options, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Unlike the earlier checks, both preference strings here are decoded before the
            // check, and the context is fetched only after it passes.
            if (virtualAppEnabled) {
                char keySeed = (char) (TextUtils.getOffsetAfter("", 0) + 4273);
                int keyOffset = AndroidCharacter.getMirror('0') - 18;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int keyLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2;
                Object[] keyResult = new Object[1];
                decode(keySeed, keyOffset, keyLength, keyResult);
                String preferenceKey = ((String) keyResult[0]).intern();
                char valueSeed = (char) (4272 - TextUtils.indexOf("", '0'));
                float pointLength = PointF.length(0.0F, 0.0F);
                int valueOffset = 30 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                int valueLength = KeyEvent.normalizeMetaState(0) + 3;
                Object[] valueResult = new Object[1];
                decode(valueSeed, valueOffset, valueLength, valueResult);
                if (!PreferenceChecker.isExcluded(preferences, preferenceKey, ((String) valueResult[0]).intern())) {
                    Context appContext = ClientDeviceConfigListenerNotFoundException.getContext();
                    Object virtualAppInfo;
                    try {
                        Object[] args = {appContext};
                        Object method = methodCache.get(-11268944);
                        if (method == null) {
                            method = ((Class) ClassRegistry.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 36,
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 6335, (char) TextUtils.indexOf("", "", 0)))
                                    .getMethod("bindIsolatedService", Context.class);
                            methodCache.put(-11268944, method);
                        }
                        // Static call with the application context; its result goes into the
                        // configuration.
                        virtualAppInfo = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((Class) ClassRegistry.loadClass(TextUtils.lastIndexOf("", '0', 0) + 64,
                            857 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (char) (14785 - View.MeasureSpec.getSize(0)))).getField("setOnDragListener")
                            .set(deviceConfig, virtualAppInfo);
                }
            }
            boolean xposedEnabled;
            try {
                Object method = methodCache.get(1963760172);
                if (method == null) {
                    method = ((Class) ClassRegistry.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24)
                            + 48, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 764,
                            (char) (47041 - TextUtils.indexOf("", "")))).getMethod("setContentInsetsAbsolute", null);
                    methodCache.put(1963760172, method);
                }
                xposedEnabled = (Boolean) ((Method) method).invoke(options, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (xposedEnabled) {
                // The detector receives the application context from the static accessor. The
                // context may be null, because no null check guards this step.
                ClientXposedDetector xposedDetector = ClientXposedDetector.detect(ClientDeviceConfigListenerNotFoundException.getContext());
                long uptimeMillis = SystemClock.uptimeMillis();
                float pointLength = PointF.length(0.0F, 0.0F);
                ((Class) ClassRegistry.loadClass(64 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 857,
                        (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 14785)))
                        .getField("setLayoutAnimation").set(deviceConfig, xposedDetector);
            }
            boolean emulatorEnabled;
            try {
                Object method = methodCache.get(810294284);
                if (method == null) {
                    method = ((Class) ClassRegistry.loadClass(Color.rgb(0, 0, 0) + 16777264, 764 - Color.green(0),
                            (char) (47041 - Color.blue(0)))).getMethod("remove", null);
                    methodCache.put(810294284, method);
                }
                emulatorEnabled = (Boolean) ((Method) method).invoke(options, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The emulator check needs a string read from options as well as the context, and both
            // are passed to the detector.
            if (emulatorEnabled) {
                Context appContext = ClientDeviceConfigListenerNotFoundException.getContext();
                String abiInfo;
                try {
                    Object method = methodCache.get(-3111059);
                    if (method == null) {
                        method = ((Class) ClassRegistry.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16)
                                + 48, 764 - View.MeasureSpec.getMode(0),
                                (char) (47041 - TextUtils.getOffsetBefore("", 0))))
                                .getMethod("createPackageContext", null);
                        methodCache.put(-3111059, method);
                    }
                    abiInfo = (String) ((Method) method).invoke(options, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                com.velvetec.core.ClientDeviceConfigListenerNotFoundException emulatorInfo = com.velvetec.core.ClientDeviceConfigListenerNotFoundException.detect(appContext,
                        abiInfo);
                int classIndex = 63 - ExpandableListView.getPackedPositionType(0L);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) ClassRegistry.loadClass(classIndex,
                        857 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (char) (Color.argb(0, 0, 0, 0) + 14785))).getField("setAlwaysDrawnWithCacheEnabled")
                        .set(deviceConfig, emulatorInfo);
            }
            // Marks the start of the root section in the log. Every earlier field write has
            // finished by this point.
            try {
                Object[] args = {"Collect device data rooted started"};
                Object method = methodCache.get(1175808230);
                if (method == null) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int classIndex = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 43;
                    int classOffset = -16771426 - Color.rgb(0, 0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class) ClassRegistry.loadClass(classIndex, classOffset,
                            (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1)))
                            .getMethod("isNeedRetry", String.class);
                    methodCache.put(1175808230, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long startTime;
            try {
                Object method = methodCache.get(-876320076);
                if (method == null) {
                    method = ((Class) ClassRegistry.loadClass(ExpandableListView.getPackedPositionChild(0L) + 37,
                            View.MeasureSpec.getMode(0) + 6335, (char) TextUtils.getCapsMode("", 0, 0)))
                            .getMethod("PreScanWifiAPsWorker", null);
                    methodCache.put(-876320076, method);
                }
                // Taken after the start log entry and before the locked collection, so waiting for
                // the lock counts toward the measured span.
                startTime = (Long) ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Stored before collection starts, so the start key is already in the builder if
            // collection throws, even though the builder is never returned in that case.
            builder.putLong("devicedata.root", startTime);
            // Needs the configuration's root data field to hold a RootDataCache. The call blocks
            // while another thread holds the shared lock.
            collectRootDataLocked(config, source, options);
            try {
                Object[] args = {"Collect device data rooted finished"};
                Object method = methodCache.get(1175808230);
                if (method == null) {
                    method = ((Class) ClassRegistry.loadClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 43,
                            5789 - TextUtils.lastIndexOf("", '0'), (char) (ImageFormat.getBitsPerPixel(0) + 1)))
                            .getMethod("isNeedRetry", String.class);
                    methodCache.put(1175808230, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long endTime;
            try {
                Object method = methodCache.get(-876320076);
                if (method == null) {
                    method = ((Class) ClassRegistry.loadClass(TextUtils.indexOf("", "") + 36,
                            KeyEvent.normalizeMetaState(0) + 6335,
                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                            .getMethod("PreScanWifiAPsWorker", null);
                    methodCache.put(-876320076, method);
                }
                endTime = (Long) ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Both timestamps come from the same clock getter. For example, 1000 at start and 1350
            // at end give a span of 350 of that clock's units.
            builder.putLong("devicedata.root.end", endTime);
            return builder.build();
        } catch (Throwable undeclared) {
            // Rethrows without wrapping. doWork catches only Exceptions from this call and turns
            // them into its failure path.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure removes the cast at runtime, so the original throwable is thrown as-is
        // while the compiler treats the call as an unchecked throw. Returning RuntimeException
        // lets call sites write "throw sneakyThrow(...)", so the compiler knows the statement
        // never completes.
        throw (T) thrown;
    }
}
