/*
 * Builds a delayed one-time background job and, when it runs, turns either a stored XML document
 * or the job's input strings into a new XML document whose serialized text becomes the job's
 * output. buildRequest stores the caller's Document in the static ipDocument and packs three
 * strings, read from a capabilities object through reflectively found getters, into the input
 * data. doWork then either re-imports that stored document through importDocument or builds a
 * small one with buildDocument, and passes the result to a reflectively found serializer.
 * importDocument relies on the handle tree that the constructor builds. Every key, element name
 * and tag comes from decodeString or decodeIntString, which read xorKey and keyData, so initKeys
 * in the static initializer must run before any decoding. Reflected members are resolved once and
 * kept in ReflectionCache.memberCache under fixed integer keys, and checked throwables leave each
 * method unchecked through rethrow.
 */
package com.velvetec.provider.carbon.implworker.worker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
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

import com.velvetec.internal.BlockCipherState;
import com.velvetec.internal.ReflectionCache;
import com.velvetec.internal.ShiftCipherState;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.WorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Each instance builds its own handle tree in the constructor. ipDocument, xorKey, keyData and the
 * counters are static, so every instance in the process shares them, and so does the static
 * buildRequest.
 */
public class CreateCarbonGeoPackageWorker extends Worker {
    /**
     * phaseA and phaseB are counters kept in 0..127 by the % 128 on every update and rewritten
     * inside the decoding loops. They never enter the decoded characters.
     */
    public static int phaseA;
    public static int phaseB = 1;
    /**
     * Word list for decodeIntString: each entry is XORed with a long constant and the results
     * become the round keys; a null value makes decodeIntString throw NullPointerException when it
     * reads decodedKeys.length.
     */
    public static int[] keyData;
    /**
     * tempState and stateB stay in 0..127 because every assignment is a sum of non-negative values
     * taken % 128; the parity of stateB plus a constant picks the branch in doWork and
     * importDocument.
     */
    public static int tempState;
    /**
     * Written by buildRequest and read by doWork; because it is static, a worker only sees it when
     * it runs in the same process after buildRequest, and otherwise finds null and falls back to
     * its input data.
     */
    public static Document ipDocument;
    /**
     * decodeString subtracts the low 32 bits of this value XORed with a long constant from every
     * character it produces.
     */
    public static int xorKey;
    public static int stateB;
    // Tree of reflectively created node descriptors, used by importDocument to select nodes
    public final Object handle;

    static {
        stateB = 1;
        // Must run before anything below or any decode call, because both decode methods read
        // xorKey and keyData and keyData would otherwise still be null.
        initKeys();
        Drawable.resolveOpacity(0, 0);
        // tempState still holds its default 0 at this point, so counter is 59 and stateB starts at
        // 59.
        int counter = tempState + 59;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    public CreateCarbonGeoPackageWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        // The Worker superclass must be initialised first. Everything after it only builds the
        // handle tree and does not touch the context or parameters.
        super(appContext, workerParams);
        try {
            // Both decode methods return void and write their string into slot 0 of the array they
            // are given, so every call site allocates a one-element Object[] and casts slot 0 back
            // to String.
            Object[] rootDecoded = new Object[1];
            decodeString(false, "", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5,
                    (ViewConfiguration.getTouchSlop() >> 8) + 1, 270 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    rootDecoded);
            // intern() returns the canonical String instance for this content, so equal decoded
            // names share one object across calls.
            String rootName = ((String) rootDecoded[0]).intern();
            // Creates a 16-slot array whose component type is the resolved class, so each later
            // children[i] store must be an instance of that class or it throws
            // ArrayStoreException; slots 0..15 are filled in order below.
            Object[] children = (Object[]) Array.newInstance((Class) ReflectionCache.resolveClass(
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 38,
                    11276 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) View.getDefaultSize(0, 0)), 16);

            float minVolume = AudioTrack.getMinVolume();
            Object[] decoded0 = new Object[1];
            // The nested conditional turns minVolume into its sign (-1, 0 or 1), so the length is
            // 17 minus that sign: 17 when the value is 0.0 and 16 when it is positive. The same
            // sign pattern is used for every float and long argument in this class.
            decodeIntString(new int[]{}, 17 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), decoded0);
            String name0 = ((String) decoded0[0]).intern();
            Map<Integer, Object> cache;
            Object child0;
            try {
                // The second constructor argument is a List of child nodes; null marks a leaf, and
                // only children 5 and 11 and the root receive a real list.
                Object[] args = {name0, null};
                // memberCache is a map shared across the process, keyed by int; every site checks
                // it first and resolves and stores a member only on a miss.
                cache = ReflectionCache.memberCache;
                // Every constructor lookup in this class uses key -544468371, so only the first
                // miss resolves the class; on later lookups the resolveClass expressions are never
                // evaluated and the cached constructor is reused.
                Object constructor = cache.get(-544468371);
                if (constructor == null) {
                    // getDeclaredConstructor matches exactly the parameter types (String, List)
                    // and throws NoSuchMethodException if the resolved class declares no such
                    // constructor.
                    constructor = ((Class) ReflectionCache.resolveClass(TextUtils.indexOf("", '0', 0) + 39,
                            Color.argb(0, 0, 0, 0) + 11276, (char) (TextUtils.indexOf("", '0') + 1)))
                            .getDeclaredConstructor(String.class, List.class);
                    cache.put(-544468371, constructor);
                }
                // Constructor.newInstance wraps any exception thrown by the constructor body in an
                // InvocationTargetException, which the catch below unwraps.
                child0 = ((Constructor) constructor).newInstance(args);
            } catch (Throwable e) {
                // Unwrapping through getCause lets the constructor's own exception reach the outer
                // catch instead of the reflective wrapper. A throwable without a cause is rethrown
                // unchanged, and any throwable that has a cause is unwrapped the same way, not
                // only reflective ones.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Slot order matters because Arrays.asList(children) later hands these nodes to the
            // root in index order 0..15.
            children[0] = child0;

            float maxVolume = AudioTrack.getMaxVolume();
            Object[] decoded1 = new Object[1];
            // Here the decoded characters are reversed after the rotation, because the first
            // argument is true; the call for child 0 passed false.
            decodeString(true, "", 10 - KeyEvent.normalizeMetaState(0),
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2,
                    271 - (byte) KeyEvent.getModifierMetaStateMask(), decoded1);
            String name1 = ((String) decoded1[0]).intern();
            Object child1;
            try {
                Object[] args = {name1, null};
                Object constructor = cache.get(-544468371);
                if (constructor == null) {
                    constructor = ((Class) ReflectionCache.resolveClass(TextUtils.indexOf("", '0') + 39, Color.red(0) + 11276,
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                            .getDeclaredConstructor(String.class, List.class);
                    cache.put(-544468371, constructor);
                }
                // The constructor cached by the first child is reused here, so this call builds
                // another instance of the same class with a different name.
                child1 = ((Constructor) constructor).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            children[1] = child1;

            Object[] decoded2 = new Object[1];
            // TextUtils.getOffsetBefore("", 0) returns 0 for offset 0, so the target length is 11.
            decodeIntString(new int[]{}, TextUtils.getOffsetBefore("", 0) + 11, decoded2);
            String name2 = ((String) decoded2[0]).intern();
            Object child2;
            try {
                Object[] args = {name2, null};
                Object constructor = cache.get(-544468371);
                if (constructor == null) {
                    constructor = ((Class) ReflectionCache.resolveClass(TextUtils.indexOf("", '0', 0, 0) + 39,
                            ExpandableListView.getPackedPositionType(0L) + 11276,
                            (char) (KeyEvent.getMaxKeyCode() >> 16))).getDeclaredConstructor(String.class, List.class);
                    cache.put(-544468371, constructor);
                }
                child2 = ((Constructor) constructor).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            children[2] = child2;

            Object[] decoded3 = new Object[1];
            // ImageFormat.getBitsPerPixel(0) asks about the UNKNOWN format, and the length
            // argument subtracts its result from 15.
            decodeString(true, "", 15 - ImageFormat.getBitsPerPixel(0),
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10, 277 - TextUtils.getCapsMode("", 0, 0),
                    decoded3);
            String name3 = ((String) decoded3[0]).intern();
            Object child3;
            try {
                Object[] args = {name3, null};
                Object constructor = cache.get(-544468371);
                if (constructor == null) {
                    constructor = ((Class) ReflectionCache.resolveClass(TextUtils.lastIndexOf("", '0') + 39,
                            (android.os.Process.myTid() >> 22) + 11276,
                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                            .getDeclaredConstructor(String.class, List.class);
                    cache.put(-544468371, constructor);
                }
                child3 = ((Constructor) constructor).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            children[3] = child3;

            Object[] decoded4 = new Object[1];
            // Each leaf repeats the same steps: decode a name, reuse or resolve the cached
            // constructor, create the node with a null child list, and store it at its index.
            decodeIntString(new int[]{}, (ViewConfiguration.getTouchSlop() >> 8) + 8, decoded4);
            String name4 = ((String) decoded4[0]).intern();
            Object child4;
            try {
                Object[] args = {name4, null};
                Object constructor = cache.get(-544468371);
                if (constructor == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    constructor = ((Class) ReflectionCache.resolveClass(TextUtils.indexOf("", "") + 38, Color.green(0) + 11276,
                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1)))
                            .getDeclaredConstructor(String.class, List.class);
                    cache.put(-544468371, constructor);
                }
                child4 = ((Constructor) constructor).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            children[4] = child4;

            Object[] decoded5 = new Object[1];
            decodeIntString(new int[]{}, (ViewConfiguration.getPressedStateDuration() >> 16) + 18, decoded5);
            String name5 = ((String) decoded5[0]).intern();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // Child 5 is an interior node, so a one-slot array of the same resolved type is
            // created to hold its single grandchild.
            Object[] grandchildren5 = (Object[]) Array.newInstance((Class) ReflectionCache.resolveClass(
                    38 - (ViewConfiguration.getTapTimeout() >> 16), (ViewConfiguration.getScrollBarSize() >> 8) + 11276,
                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)), 1);
            Object[] decodedGrandchild5 = new Object[1];
            // The grandchild name is decoded independently of name5; the two strings are never
            // compared or derived from each other.
            decodeIntString(new int[]{}, (android.os.Process.myTid() >> 22) + 30, decodedGrandchild5);
            String grandchildName5 = ((String) decodedGrandchild5[0]).intern();
            Object grandchild5;
            try {
                Object[] args = {grandchildName5, null};
                Object constructor = cache.get(-544468371);
                if (constructor == null) {
                    constructor = ((Class) ReflectionCache.resolveClass(
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 38,
                            KeyEvent.getDeadChar(0, 0) + 11276,
                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                            .getDeclaredConstructor(String.class, List.class);
                    cache.put(-544468371, constructor);
                }
                // The grandchild is created before child 5 because child 5's constructor needs the
                // finished list that contains it.
                grandchild5 = ((Constructor) constructor).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            grandchildren5[0] = grandchild5;
            // Arrays.asList returns a fixed-size list backed by grandchildren5, so the constructed
            // node sees the array's contents, and add or remove calls on the list throw
            // UnsupportedOperationException.
            List grandchildList5 = Arrays.asList(grandchildren5);
            Object child5;
            try {
                // Passing the list instead of null makes child 5 the parent of the grandchild
                // built above.
                Object[] args = {name5, grandchildList5};
                Object constructor = cache.get(-544468371);
                if (constructor == null) {
                    constructor = ((Class) ReflectionCache.resolveClass(Color.alpha(0) + 38,
                            11276 - TextUtils.indexOf("", "", 0, 0), (char) KeyEvent.keyCodeFromString("")))
                            .getDeclaredConstructor(String.class, List.class);
                    cache.put(-544468371, constructor);
                }
                child5 = ((Constructor) constructor).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            children[5] = child5;

            Object[] decoded6 = new Object[1];
            // combineMeasuredStates(0, 0) ORs two zero states and yields 0, so the rotation
            // argument is 18.
            decodeString(false, "", 25 - (ViewConfiguration.getLongPressTimeout() >> 16),
                    View.combineMeasuredStates(0, 0) + 18, 280 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    decoded6);
            String name6 = ((String) decoded6[0]).intern();
            Object child6;
            try {
                Object[] args = {name6, null};
                Object constructor = cache.get(-544468371);
                if (constructor == null) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    constructor = ((Class) ReflectionCache.resolveClass(KeyEvent.normalizeMetaState(0) + 38,
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 11276,
                            (char) KeyEvent.keyCodeFromString(""))).getDeclaredConstructor(String.class, List.class);
                    cache.put(-544468371, constructor);
                }
                child6 = ((Constructor) constructor).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            children[6] = child6;

            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Object[] decoded7 = new Object[1];
            // The sign is taken against -1 rather than 0, so any non-negative thread time gives 1
            // and the target length is 11.
            decodeIntString(new int[]{},
                    12 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), decoded7);
            String name7 = ((String) decoded7[0]).intern();
            Object child7;
            try {
                Object[] args = {name7, null};
                Object constructor = cache.get(-544468371);
                if (constructor == null) {
                    constructor = ((Class) ReflectionCache.resolveClass(37 - TextUtils.indexOf("", '0', 0, 0),
                            11276 - View.resolveSizeAndState(0, 0, 0), (char) (AndroidCharacter.getMirror('0') - 48)))
                            .getDeclaredConstructor(String.class, List.class);
                    cache.put(-544468371, constructor);
                }
                child7 = ((Constructor) constructor).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            children[7] = child7;

            Object[] decoded8 = new Object[1];
            // KeyEvent.keyCodeFromString("") returns 0 (KEYCODE_UNKNOWN) for an unrecognised name,
            // so the length is 12.
            decodeString(false, "", KeyEvent.keyCodeFromString("") + 12,
                    4 - (ViewConfiguration.getPressedStateDuration() >> 16), 275 - TextUtils.indexOf("", ""), decoded8);
            String name8 = ((String) decoded8[0]).intern();
            Object child8;
            try {
                Object[] args = {name8, null};
                Object constructor = cache.get(-544468371);
                if (constructor == null) {
                    long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                    constructor = ((Class) ReflectionCache.resolveClass(38
                            - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1),
                            11275 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                            .getDeclaredConstructor(String.class, List.class);
                    cache.put(-544468371, constructor);
                }
                child8 = ((Constructor) constructor).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            children[8] = child8;

            float minVolume1 = AudioTrack.getMinVolume();
            Object[] decoded9 = new Object[1];
            // Color.blue(0) extracts the blue byte of 0 and View.resolveSize(0, 0) resolves a zero
            // size, so both contribute 0 and the length and rotation are 13 and 11.
            decodeString(true, "", 13 - Color.blue(0), View.resolveSize(0, 0) + 11,
                    (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 273, decoded9);
            String name9 = ((String) decoded9[0]).intern();
            Object child9;
            try {
                Object[] args = {name9, null};
                Object constructor = cache.get(-544468371);
                if (constructor == null) {
                    constructor = ((Class) ReflectionCache.resolveClass(37 - TextUtils.lastIndexOf("", '0', 0, 0),
                            TextUtils.getOffsetAfter("", 0) + 11276, (char) (ViewConfiguration.getTouchSlop() >> 8)))
                            .getDeclaredConstructor(String.class, List.class);
                    cache.put(-544468371, constructor);
                }
                child9 = ((Constructor) constructor).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            children[9] = child9;

            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] decoded10 = new Object[1];
            // complexToFraction(0, 0, 0) scales a zero value by zero bases and is 0.0, so its sign
            // is 0 and the length is 9.
            decodeString(false, "", 9 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    KeyEvent.keyCodeFromString("") + 8, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 270,
                    decoded10);
            String name10 = ((String) decoded10[0]).intern();
            Object child10;
            try {
                Object[] args = {name10, null};
                Object constructor = cache.get(-544468371);
                if (constructor == null) {
                    constructor = ((Class) ReflectionCache.resolveClass(38 - KeyEvent.getDeadChar(0, 0),
                            AndroidCharacter.getMirror('0') + 11228, (char) View.resolveSizeAndState(0, 0, 0)))
                            .getDeclaredConstructor(String.class, List.class);
                    cache.put(-544468371, constructor);
                }
                child10 = ((Constructor) constructor).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            children[10] = child10;

            Object[] decoded11 = new Object[1];
            decodeIntString(new int[]{}, 19 - TextUtils.getOffsetBefore("", 0), decoded11);
            String name11 = ((String) decoded11[0]).intern();
            float minVolume2 = AudioTrack.getMinVolume();
            // Child 11 is the second interior node and follows the same pattern as child 5: a
            // one-slot typed array for its only grandchild.
            Object[] grandchildren11 = (Object[]) Array.newInstance((Class) ReflectionCache.resolveClass(
                    38 - Color.argb(0, 0, 0, 0), TextUtils.lastIndexOf("", '0') + 11277,
                    (char) (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1)), 1);
            Object[] decodedGrandchild11 = new Object[1];
            decodeIntString(new int[]{}, (KeyEvent.getMaxKeyCode() >> 16) + 32, decodedGrandchild11);
            String grandchildName11 = ((String) decodedGrandchild11[0]).intern();
            Object grandchild11;
            try {
                Object[] args = {grandchildName11, null};
                Object constructor = cache.get(-544468371);
                if (constructor == null) {
                    constructor = ((Class) ReflectionCache.resolveClass(37 - TextUtils.lastIndexOf("", '0', 0, 0),
                            11275 - ImageFormat.getBitsPerPixel(0),
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                            .getDeclaredConstructor(String.class, List.class);
                    cache.put(-544468371, constructor);
                }
                grandchild11 = ((Constructor) constructor).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            grandchildren11[0] = grandchild11;
            // Another fixed-size view backed by its array, handed whole to child 11's constructor.
            List grandchildList11 = Arrays.asList(grandchildren11);
            Object child11;
            try {
                // Name plus one-element list make child 11 the parent of grandchild11.
                Object[] args = {name11, grandchildList11};
                Object constructor = cache.get(-544468371);
                if (constructor == null) {
                    constructor = ((Class) ReflectionCache.resolveClass(View.MeasureSpec.getMode(0) + 38,
                            11276 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            (char) (ViewConfiguration.getTapTimeout() >> 16)))
                            .getDeclaredConstructor(String.class, List.class);
                    cache.put(-544468371, constructor);
                }
                child11 = ((Constructor) constructor).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            children[11] = child11;

            Object[] decoded12 = new Object[1];
            // ExpandableListView.getPackedPositionType(0L) reports the group type, 0, for a zero
            // packed position, so the target length is 28.
            decodeIntString(new int[]{}, 28 - ExpandableListView.getPackedPositionType(0L), decoded12);
            String name12 = ((String) decoded12[0]).intern();
            Object child12;
            try {
                Object[] args = {name12, null};
                Object constructor = cache.get(-544468371);
                if (constructor == null) {
                    constructor = ((Class) ReflectionCache.resolveClass(38 - View.resolveSizeAndState(0, 0, 0),
                            TextUtils.indexOf("", '0') + 11277,
                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                            .getDeclaredConstructor(String.class, List.class);
                    cache.put(-544468371, constructor);
                }
                child12 = ((Constructor) constructor).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            children[12] = child12;

            long uptimeMillis = SystemClock.uptimeMillis();
            Object[] decoded13 = new Object[1];
            // TextUtils.lastIndexOf("", '0', 0, 0) finds nothing and returns -1, so the length
            // argument is 10.
            decodeString(false, "", TextUtils.lastIndexOf("", '0', 0, 0) + 11,
                    8 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                    ExpandableListView.getPackedPositionChild(0L) + 273, decoded13);
            String name13 = ((String) decoded13[0]).intern();
            Object child13;
            try {
                Object[] args = {name13, null};
                Object constructor = cache.get(-544468371);
                if (constructor == null) {
                    long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                    constructor = ((Class) ReflectionCache.resolveClass(39
                            - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1),
                            MotionEvent.axisFromString("") + 11277, (char) (android.os.Process.getGidForName("") + 1)))
                            .getDeclaredConstructor(String.class, List.class);
                    cache.put(-544468371, constructor);
                }
                child13 = ((Constructor) constructor).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            children[13] = child13;

            long uptimeMillis1 = SystemClock.uptimeMillis();
            Object[] decoded14 = new Object[1];
            // The uptime sign is 1 on a running device, so the length argument is normally 9.
            decodeString(false, "", 10 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1),
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 7,
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 271, decoded14);
            String name14 = ((String) decoded14[0]).intern();
            Object child14;
            try {
                Object[] args = {name14, null};
                Object constructor = cache.get(-544468371);
                if (constructor == null) {
                    long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                    constructor = ((Class) ReflectionCache.resolveClass(38
                            - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1),
                            11276 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                            .getDeclaredConstructor(String.class, List.class);
                    cache.put(-544468371, constructor);
                }
                child14 = ((Constructor) constructor).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            children[14] = child14;

            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] decoded15 = new Object[1];
            // The sign of the global-action timeout adjusts the length of the decoded name: 9 for
            // a positive timeout and 10 for zero.
            decodeIntString(new int[]{},
                    10 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), decoded15);
            String name15 = ((String) decoded15[0]).intern();
            Object child15;
            try {
                Object[] args = {name15, null};
                Object constructor = cache.get(-544468371);
                if (constructor == null) {
                    long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                    long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                    constructor = ((Class) ReflectionCache.resolveClass(
                            (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 37,
                            11276 - TextUtils.getTrimmedLength(""),
                            (char) (1 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1))))
                            .getDeclaredConstructor(String.class, List.class);
                    cache.put(-544468371, constructor);
                }
                child15 = ((Constructor) constructor).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            children[15] = child15;

            // The 16 children, in index order, become the root's child list.
            List childList = Arrays.asList(children);
            Object root;
            try {
                // The root is the only node created with a decoded name and a 16-entry list,
                // making it the top of the tree that importDocument later queries.
                Object[] args = {rootName, childList};
                Object constructor = cache.get(-544468371);
                if (constructor == null) {
                    constructor = ((Class) ReflectionCache.resolveClass(37 - (byte) KeyEvent.getModifierMetaStateMask(),
                            11276 - Drawable.resolveOpacity(0, 0),
                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                            .getDeclaredConstructor(String.class, List.class);
                    cache.put(-544468371, constructor);
                }
                root = ((Constructor) constructor).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // handle is final and is assigned only after the whole tree is built; if any step
            // throws, the constructor throws and no worker instance exists.
            this.handle = root;
        } catch (Throwable th) {
            // rethrow lets checked throwables such as NoSuchMethodException leave a constructor
            // that declares none.
            throw rethrow(th);
        }
    }

    /**
     * Stores the document for the worker and builds a delayed one-time request whose input data
     * carries three values read reflectively from {@code capabilities}.
     */
    public static OneTimeWorkRequest buildRequest(@NonNull Document requestDocument, @NonNull Object capabilities,
            long initialDelayInMillis) {
        try {
            // The document is stored before any decoding or reflection, so the static is replaced
            // even when building the request later fails.
            ipDocument = requestDocument;
            // Receives three string pairs; the key of each pair is decoded and its value comes
            // from a no-argument getter on capabilities.
            Data.Builder builder = new Data.Builder();
            Object[] decodedKey1 = new Object[1];
            decodeString(true, "", 4 - View.MeasureSpec.makeMeasureSpec(0, 0), 1 - TextUtils.indexOf("", "", 0, 0),
                    ExpandableListView.getPackedPositionChild(0L) + 286, decodedKey1);
            String key1 = ((String) decodedKey1[0]).intern();
            Map<Integer, Object> cache;
            String value1;
            try {
                cache = ReflectionCache.memberCache;
                // Each getter has its own cache key (1415621173, 127526340 and -1817322524), so
                // each is resolved once and later requests reuse it.
                Object method = cache.get(1415621173);
                if (method == null) {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int classId = 46 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    int classSeed = 3955 - (ViewConfiguration.getTapTimeout() >> 16);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class) ReflectionCache.resolveClass(classId, classSeed,
                            (char) (10639 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                            .getMethod("setLayoutAnimation", null);
                    cache.put(1415621173, method);
                }
                // An instance call with no arguments. If the getter returns something other than a
                // String, the cast throws ClassCastException, which has no cause and is rethrown
                // as is.
                value1 = (String) ((Method) method).invoke(capabilities, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The first value is stored before the second getter runs, so the three values are
            // gathered strictly in this order.
            builder.putString(key1, value1);
            Object[] decodedKey2 = new Object[1];
            decodeIntString(new int[]{}, Gravity.getAbsoluteGravity(0, 0) + 5, decodedKey2);
            String key2 = ((String) decodedKey2[0]).intern();
            String value2;
            try {
                Object method = cache.get(127526340);
                if (method == null) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    method = ((Class) ReflectionCache.resolveClass((currentThreadTimeMillis < -1L ? -1
                            : currentThreadTimeMillis == -1L ? 0 : 1) + 46,
                            3956 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 10638)))
                            .getMethod("setNavigationOnClickListener", null);
                    cache.put(127526340, method);
                }
                // Invoked on the same capabilities object, so all three values come from one
                // instance taken at the moment this method is called.
                value2 = (String) ((Method) method).invoke(capabilities, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            builder.putString(key2, value2);
            Object[] decodedKey3 = new Object[1];
            decodeString(true, "", 11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    2 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 286, decodedKey3);
            String key3 = ((String) decodedKey3[0]).intern();
            String value3;
            try {
                Object method = cache.get(-1817322524);
                if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass(
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47,
                            ExpandableListView.getPackedPositionGroup(0L) + 3955,
                            (char) (android.os.Process.getGidForName("") + 10639)))
                            .getMethod("isMyIpServiceRunning", null);
                    cache.put(-1817322524, method);
                }
                // The third getter is looked up by the name isMyIpServiceRunning, although its
                // result is used as a String.
                value3 = (String) ((Method) method).invoke(capabilities, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // After this put the builder holds the three decoded keys, each paired with the value
            // from its getter.
            builder.putString(key3, value3);
            // The request names this worker class, so the work manager creates a
            // CreateCarbonGeoPackageWorker (running the tree-building constructor) when the job
            // starts.
            WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> requestBuilder =
                    new OneTimeWorkRequest.Builder(CreateCarbonGeoPackageWorker.class);
            Object[] decodedTag = new Object[1];
            decodeIntString(new int[]{}, 28 - View.MeasureSpec.getSize(0), decodedTag);
            // The decoded tag lets callers find or cancel the job as a group; initialDelayInMillis
            // is taken as milliseconds, so 1500 delays the first run by 1.5 seconds.
            OneTimeWorkRequest request = (OneTimeWorkRequest) requestBuilder.addTag(((String) decodedTag[0]).intern())
                    .setInputData(builder.build()).setInitialDelay(initialDelayInMillis, TimeUnit.MILLISECONDS).build();
            // stateB is recomputed from tempState on each successful build and stays within
            // 0..127.
            stateB = (tempState + 77) % 128;
            return request;
        } catch (Throwable th) {
            // Any reflective or decoding failure leaves this method as an unchecked throwable
            // rather than a null request.
            throw rethrow(th);
        }
    }

    // Decodes a string: shifts every char, rotates the result left and optionally reverses it.
    private static void decodeString(boolean reverse, String s, int length, int rotation, int offset, Object[] result) {
        int counter = phaseB + 95;
        phaseA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        // chars must hold at least length entries, because the loop reads chars[state.index] for
        // every index below length; a shorter source throws ArrayIndexOutOfBoundsException.
        char[] chars = s != null ? s.toCharArray() : null;
        // ShiftCipherState only carries the loop index, the current source character and the
        // rotation amount between the stages below.
        ShiftCipherState state = new ShiftCipherState();
        char[] out = new char[length];
        state.index = 0;
        while (state.index < length) {
            phaseB = (phaseA + 49) % 128;
            // Each source character has offset added and the key word subtracted, and the char
            // cast wraps the result modulo 65536; for example 'A' (65) with offset 10 and a key
            // word of 5 gives 70, 'F'.
            out[state.index] = (char) ((char) ((state.current = chars[state.index]) + offset)
                    - (int) (xorKey ^ 0x64ab34eee27b7a3dL));
            state.index++;
        }
        // A rotation of 0 or less skips this stage. A rotation above length gives a negative copy
        // length and throws, and a rotation equal to length leaves the text unchanged.
        if (rotation > 0) {
            state.shift = rotation;
            char[] copy = new char[length];
            System.arraycopy(out, 0, copy, 0, length);
            // Moves the first rotation characters to the end and the rest to the front, a left
            // rotation: "abcde" with rotation 1 becomes "bcdea".
            System.arraycopy(copy, 0, out, length - state.shift, state.shift);
            System.arraycopy(copy, state.shift, out, 0, length - state.shift);
        }
        // Reversal runs after the rotation, and the order matters: "bcdea" reversed is "aedcb",
        // whereas reversing "abcde" first and then rotating gives "dcbae".
        if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
                phaseA = (phaseB + 35) % 128;
                reversed[state.index] = out[length - state.index - 1];
                state.index++;
            }
            out = reversed;
        }
        // The caller receives the result through slot 0; nothing is returned.
        result[0] = new String(out);
    }

    // Decodes a string from pairs of ints with a 16-round Feistel cipher keyed by keyData.
    public static void decodeIntString(int[] encoded, int targetSize, Object[] result) {
        // BlockCipherState holds the current block index and the two 32-bit halves while they pass
        // through the rounds.
        BlockCipherState state = new BlockCipherState();
        char[] block = new char[4];
        // Each int packs two 16-bit chars, so the buffer holds twice as many chars as there are
        // input words; three or more words are needed before an odd-length input throws at
        // encoded[index + 1].
        char[] out = new char[encoded.length * 2];
        // This XORed copy is only used for its length, keyCount; the keys actually used are built
        // again below into sourceKeys.
        int[] decodedKeys = keyData;
        if (decodedKeys != null) {
            phaseB = (phaseA + 27) % 128;
            int count = decodedKeys.length;
            int[] copy = new int[count];
            for (int i = 0; i < count; i++) {
                phaseA = (phaseB + 49) % 128;
                // The int is widened to long with sign extension before the XOR, and the cast
                // keeps the low 32 bits, so each word is effectively XORed with the low 32 bits of
                // the constant.
                copy[i] = (int) (decodedKeys[i] ^ 0x4db77b37c695a286L);
            }
            decodedKeys = copy;
        }
        // keyData must not be null here. If it were, the null check above is skipped and reading
        // .length throws NullPointerException.
        int keyCount = decodedKeys.length;
        int[] roundKeys = new int[keyCount];
        int[] sourceKeys = keyData;
        if (sourceKeys != null) {
            phaseA = (phaseB + 53) % 128;
            int count = sourceKeys.length;
            int[] copy = new int[count];
            for (int i = 0; i < count; i++) {
                copy[i] = (int) (sourceKeys[i] ^ 0x4db77b37c695a286L);
            }
            phaseB = (phaseA + 93) % 128;
            sourceKeys = copy;
        }
        // roundKeys is a private copy, so the in-place reordering below never changes keyData
        // itself.
        System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
        state.blockIndex = 0;
        // The loop steps two words at a time, so encoded must have an even length or encoded[index
        // + 1] runs past the end.
        while (state.blockIndex < encoded.length) {
            int index = state.blockIndex;
            // Each word is split into its high and low 16 bits as chars; the word 0x00410042 gives
            // block[0] = 0x0041 and block[1] = 0x0042.
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            block[2] = (char) (encoded[index + 1] >> 16);
            block[3] = (char) encoded[index + 1];
            // Recombines the chars into the same 32-bit halves; char is unsigned, so 0x0041 << 16
            // plus 0x0042 rebuilds 0x00410042 exactly.
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            // reorderKeys rearranges roundKeys in place before the rounds and again after each
            // block, so the key order a block sees depends on every block before it; blocks must
            // be decoded in sequence from the start.
            BlockCipherState.reorderKeys(roundKeys);
            // Sixteen rounds, each XORing the left half with the next key, mixing it through
            // roundFunction into the right half and swapping the halves; this reads
            // roundKeys[0..15].
            for (int round = 0; round < 16; round++) {
                state.left ^= roundKeys[round];
                int mixed = BlockCipherState.roundFunction(state.left) ^ state.right;
                state.right = state.left;
                state.left = mixed;
            }
            int left = state.left;
            int right = state.right;
            // The final step swaps the halves and XORs them with roundKeys[16] and roundKeys[17],
            // so keyData must hold at least 18 words whenever at least one block is decoded.
            int newRight = left ^ roundKeys[16];
            state.right = newRight;
            int newLeft = right ^ roundKeys[17];
            state.left = newLeft;
            // The unsigned shift >>> keeps the high char exact even when the half is negative, and
            // the char casts keep only the low 16 bits.
            block[0] = (char) (newLeft >>> 16);
            block[1] = (char) newLeft;
            block[2] = (char) (newRight >>> 16);
            block[3] = (char) newRight;
            BlockCipherState.reorderKeys(roundKeys);
            // Each two-word block produces four chars at out[index * 2 .. index * 2 + 3], so word
            // k's chars land at 2k and 2k + 1.
            out[index * 2] = block[0];
            out[index * 2 + 1] = block[1];
            out[index * 2 + 2] = block[2];
            out[index * 2 + 3] = block[3];
            state.blockIndex = index + 2;
        }
        // targetSize trims trailing padding from the last block: two words give four chars, and a
        // targetSize of 3 keeps the first three. A targetSize larger than the buffer throws
        // StringIndexOutOfBoundsException.
        result[0] = new String(out, 0, targetSize);
    }

    public static Document buildDocument(Data inputData) throws ParserConfigurationException {
        try {
            // tempState is refreshed from stateB before the build, and stateB is refreshed from it
            // at the end, keeping both in 0..127.
            tempState = (stateB + 41) % 128;
            DocumentBuilder builder;
            try {
                Map<Integer, Object> cache = ReflectionCache.memberCache;
                // Key 1731226827 is shared with both branches of importDocument, so whichever
                // method runs first resolves the DocumentBuilder factory for all of them.
                Object method = cache.get(1731226827);
                if (method == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    method = ((Class) ReflectionCache.resolveClass(TextUtils.getCapsMode("", 0, 0) + 39,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 12980,
                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                            .getMethod("isMyIpServiceRunning", null);
                    cache.put(1731226827, method);
                }
                // The method is invoked with a null target, so it is a static no-argument method,
                // and its result must be a DocumentBuilder or the cast throws.
                builder = (DocumentBuilder) ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A new empty Document; it gets exactly one element child, appended at the end of this
            // method.
            Document document = builder.newDocument();
            Object[] decoded1 = new Object[1];
            decodeString(true, "", 4 - View.MeasureSpec.getMode(0),
                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1, 285 - View.resolveSizeAndState(0, 0, 0),
                    decoded1);
            // The three input strings are read before any element is created, so the text and
            // attribute values are fixed before the tree is assembled.
            String firstText = inputData.getString(((String) decoded1[0]).intern());
            Object[] decoded2 = new Object[1];
            decodeIntString(new int[]{}, 5 - ExpandableListView.getPackedPositionGroup(0L), decoded2);
            String secondText = inputData.getString(((String) decoded2[0]).intern());
            Object[] decoded3 = new Object[1];
            decodeString(true, "", 11 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    View.combineMeasuredStates(0, 0) + 2, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 285,
                    decoded3);
            String attributeValue = inputData.getString(((String) decoded3[0]).intern());
            // Two words form exactly one cipher block, which decodes to four chars.
            int[] rootWords = {991658947, 1554795751};
            Object[] decoded4 = new Object[1];
            // TextUtils.indexOf("", '0', 0) finds nothing and returns -1, so the target size is 4
            // and all four chars of the block are kept.
            decodeIntString(rootWords, TextUtils.indexOf("", '0', 0) + 5, decoded4);
            Element root = document.createElement(((String) decoded4[0]).intern());
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object[] decoded5 = new Object[1];
            decodeString(true, "", 10 - ExpandableListView.getPackedPositionChild(0L),
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1, 285 - Color.alpha(0), decoded5);
            // The attribute value is the third input string; its name is decoded separately here
            // and does not depend on that value.
            root.setAttribute(((String) decoded5[0]).intern(), attributeValue);
            Object[] decoded6 = new Object[1];
            decodeString(true, "", KeyEvent.getDeadChar(0, 0) + 4, -(byte) KeyEvent.getModifierMetaStateMask(),
                    View.getDefaultSize(0, 0) + 285, decoded6);
            Node firstNode = document.createElement(((String) decoded6[0]).intern());
            // setTextContent replaces any content of the new element with the first input string
            // as a single text node.
            firstNode.setTextContent(firstText);
            // Children are appended in order, so the first input's element always precedes the
            // second's under the root.
            root.appendChild(firstNode);
            Object[] decoded7 = new Object[1];
            decodeIntString(new int[]{}, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5, decoded7);
            Node secondNode = document.createElement(((String) decoded7[0]).intern());
            secondNode.setTextContent(secondText);
            root.appendChild(secondNode);
            // The root is appended only after it has been filled; a DOM document accepts a single
            // element child, so this is the only appendChild on the document.
            document.appendChild(root);
            // stateB is updated only on success, and a failure before this leaves it unchanged.
            stateB = (tempState + 9) % 128;
            return document;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The static initializer calls this before any decoding; a later call installs a fresh empty
     * array instead of mutating the old one.
     */
    public static void initKeys() {
        xorKey = -495224178;
        keyData = new int[]{};
    }

    /**
     * Every exit path except an escaping throwable returns success; failures while building or
     * serializing are reported rather than failing the job.
     */
    @Override
    public Result doWork() {
        try {
            Object[] decodedArgument = new Object[1];
            decodeString(true, "", (ViewConfiguration.getJumpTapTimeout() >> 16) + 29,
                    TextUtils.getOffsetBefore("", 0) + 25, (KeyEvent.getMaxKeyCode() >> 16) + 277, decodedArgument);
            String startArgument = ((String) decodedArgument[0]).intern();
            Map<Integer, Object> cache;
            try {
                // The decoded string is the only argument, and the static method's return value is
                // ignored.
                Object[] args = {startArgument};
                cache = ReflectionCache.memberCache;
                // Resolved once under key -614326258; this call sits outside the error-reporting
                // try below, so a failure here leaves doWork through rethrow instead of being
                // reported.
                Object method = cache.get(-614326258);
                if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass(43 - TextUtils.indexOf("", "", 0, 0),
                            KeyEvent.normalizeMetaState(0) + 12327,
                            (char) (35812 - (ViewConfiguration.getPressedStateDuration() >> 16))))
                            .getMethod("Api$AnyClient", String.class);
                    cache.put(-614326258, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The input data is read once here; both buildDocument and the branch test below use
            // this snapshot.
            Data inputData = getInputData();
            Data.Builder builder = new Data.Builder();
            Object[] decodedKey = new Object[1];
            decodeString(false, "", 15 - View.resolveSize(0, 0), 14 - View.combineMeasuredStates(0, 0),
                    283 - View.resolveSizeAndState(0, 0, 0), decodedKey);
            // The first output key is always present with an empty value, so the output is never
            // empty even when serialization is skipped or fails.
            builder.putString(((String) decodedKey[0]).intern(), "");
            try {
                Document document;
                // A stored document with content takes priority over the input data; an empty or
                // missing stored document falls through to the input data.
                if (ipDocument != null && ipDocument.hasChildNodes()) {
                    document = importDocument(ipDocument);
                } else if (inputData == null) {
                    // Reached only when inputData is null, so document is the stored ipDocument,
                    // which here is either null or has no children.
                    document = ipDocument;
                } else {
                    stateB = (tempState + 51) % 128;
                    // Builds a fresh document from the three strings that buildRequest put into
                    // the input data.
                    document = buildDocument(inputData);
                }
                // With a null document nothing is serialized and the output keeps only the empty
                // first key.
                if (document != null) {
                    // The parity of stateB + 85 picks the branch: an even sum leads to the
                    // serializing branch below.
                    int counter = stateB + 85;
                    tempState = counter % 128;
                    if (counter % 2 != 0) {
                        String serialized;
                        try {
                            Object[] args = {document};
                            // Both branches share cache key -317722062, so the serializer is
                            // resolved by whichever branch reaches it first.
                            Object method = cache.get(-317722062);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.resolveClass(
                                        40 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        Color.green(0) + 12981,
                                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                        .getMethod("ResultCallback", Document.class);
                                cache.put(-317722062, method);
                            }
                            // A static method taking the Document; its result is cast to String
                            // and used as the serialized form.
                            serialized = (String) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        TextUtils.isEmpty(serialized);
                        // this path always ends in the error report below
                        throw null;
                    } else {
                        String serialized;
                        try {
                            Object[] args = {document};
                            Object method = cache.get(-317722062);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.resolveClass(TextUtils.indexOf("", '0', 0, 0) + 40,
                                        12981 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (char) (ImageFormat.getBitsPerPixel(0) + 1)))
                                        .getMethod("ResultCallback", Document.class);
                                cache.put(-317722062, method);
                            }
                            serialized = (String) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Only a non-empty serialization is stored, so a null or empty result
                        // leaves the output with just the first key.
                        if (!TextUtils.isEmpty(serialized)) {
                            // stateB is advanced only when a result is stored.
                            stateB = (tempState + 35) % 128;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Object[] decodedResultKey = new Object[1];
                            decodeString(false, "",
                                    16 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    Color.green(0) + 14,
                                    282 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    decodedResultKey);
                            // The second output key carries the serialized document beside the
                            // empty first key.
                            builder.putString(((String) decodedResultKey[0]).intern(), serialized);
                        }
                    }
                }
            } catch (Exception error) {
                Object[] decodedFormat = new Object[1];
                // The decoded string is passed as a format together with the error message; the
                // message may be null, and the formatting method receives it as is.
                decodeIntString(new int[]{}, Color.argb(0, 0, 0, 0) + 85, decodedFormat);
                String format = ((String) decodedFormat[0]).intern();
                Object[] formatArgs = {error.getMessage()};
                try {
                    // formatArgs stays nested as one element of args, so invoke passes it as the
                    // third parameter, the Object[] of the resolved method, rather than spreading
                    // it.
                    Object[] args = {error, format, formatArgs};
                    Map<Integer, Object> logCache = ReflectionCache.memberCache;
                    // Key 178080209 caches the three-parameter static reporting method, separate
                    // from the one-parameter serializer under -317722062 even though both have the
                    // same name.
                    Object method = logCache.get(178080209);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 43,
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 12327,
                                (char) (35812 - (ViewConfiguration.getEdgeSlop() >> 16))))
                                .getMethod("ResultCallback", Throwable.class, String.class, Object[].class);
                        logCache.put(178080209, method);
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
            // Returns success after a reported error too, carrying whatever the builder holds at
            // that point.
            return Result.success(builder.build());
        } catch (Throwable th) {
            // Throwables outside the reporting try, such as a failure of the first static call,
            // end doWork here unchecked.
            throw rethrow(th);
        }
    }

    public final Document importDocument(@NonNull Document ipResponseDocument) throws ParserConfigurationException,
            XPathExpressionException {
        try {
            // The parity of stateB + 29 decides between a shallow import (odd) and a deep import
            // (even) of the selected node; the two branches otherwise do the same work.
            int counter = stateB + 29;
            tempState = counter % 128;
            Document newDocument;
            if (counter % 2 != 0) {
                // A new XPath object is created on every call and handed to the selecting method,
                // so no XPath state is carried between calls.
                XPath newXPath = XPathFactory.newInstance().newXPath();
                Map<Integer, Object> cache;
                DocumentBuilder builder;
                try {
                    cache = ReflectionCache.memberCache;
                    // Same cache key as in buildDocument, so the DocumentBuilder factory may
                    // already have been resolved there.
                    Object method = cache.get(1731226827);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.resolveClass(39 - KeyEvent.normalizeMetaState(0),
                                ExpandableListView.getPackedPositionType(0L) + 12981,
                                (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                                .getMethod("isMyIpServiceRunning", null);
                        cache.put(1731226827, method);
                    }
                    builder = (DocumentBuilder) ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                newDocument = builder.newDocument();
                // The selecting method is an instance method, called on this worker's handle tree
                // built by the constructor.
                Object target = handle;
                Node node;
                try {
                    // The incoming document and the XPath object are the method's two parameters,
                    // matching the Document, XPath signature looked up below.
                    Object[] args = {ipResponseDocument, newXPath};
                    Object method = cache.get(1464190478);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.resolveClass(
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 38,
                                MotionEvent.axisFromString("") + 11277,
                                (char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))))
                                .getMethod("Api$AnyClient", Document.class, XPath.class);
                        cache.put(1464190478, method);
                    }
                    // Key 1464190478 caches the two-parameter method; its result must be a DOM
                    // Node or the cast throws ClassCastException.
                    node = (Node) ((Method) method).invoke(target, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // importNode with deep = false copies only the node itself (an element keeps its
                // attributes but none of its children) into the new document before appending it.
                newDocument.appendChild(newDocument.importNode(node, false));
            } else {
                // From here the branch repeats the one above, up to the import, where it copies
                // deeply instead.
                XPath newXPath = XPathFactory.newInstance().newXPath();
                Map<Integer, Object> cache;
                DocumentBuilder builder;
                try {
                    cache = ReflectionCache.memberCache;
                    Object method = cache.get(1731226827);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getTapTimeout() >> 16) + 39,
                                TextUtils.indexOf("", '0', 0, 0) + 12982,
                                (char) (android.os.Process.getGidForName("") + 1)))
                                .getMethod("isMyIpServiceRunning", null);
                        cache.put(1731226827, method);
                    }
                    builder = (DocumentBuilder) ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                newDocument = builder.newDocument();
                Object target = handle;
                Node node;
                try {
                    Object[] args = {ipResponseDocument, newXPath};
                    Object method = cache.get(1464190478);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.resolveClass(37
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                11276 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                .getMethod("Api$AnyClient", Document.class, XPath.class);
                        cache.put(1464190478, method);
                    }
                    node = (Node) ((Method) method).invoke(target, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // importNode with deep = true copies the node together with its whole subtree, so
                // the new document holds everything under the selected node.
                newDocument.appendChild(newDocument.importNode(node, true));
            }
            // tempState was set from stateB at the start, so stateB advances by a fixed step from
            // its value before the call.
            stateB = (tempState + 57) % 128;
            return newDocument;
        } catch (Throwable th) {
            // Checked exceptions from reflection or XPath leave unchecked, although the method
            // also declares the two checked types.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to the type variable is unchecked, so th is thrown unchanged while the compiler
        // treats it as unchecked; the RuntimeException return type lets callers write throw
        // rethrow(th) and end the path.
        throw (T) th;
    }
}
