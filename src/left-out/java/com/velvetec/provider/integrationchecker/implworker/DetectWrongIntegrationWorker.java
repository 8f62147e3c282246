/*
 * A background worker that checks how the host app is set up and reports each failed check as an
 * integer code. createRequest keeps the object to inspect in a static weak reference and packs two
 * boolean flags into the request's input data. doWork reads those flags back and inspects
 * manifest-declared names and registered components. It also calls several no-argument methods on
 * the stored object by reflection and collects codes 1 to 13, one for each failed check. A
 * reflectively resolved static method turns the code list into an int array, which becomes the
 * output data. Keys, messages and method names are built at run time by three decoders that read
 * static key and table fields set in the static initializer, and reflective methods are memoized
 * in a shared cache keyed by integers.
 */
package com.velvetec.provider.integrationchecker.implworker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.velvetec.client.VelveTecClientBootBroadcastReceiver;
import com.velvetec.client.VelveTecClientBroadcastReceiver;
import com.velvetec.client.VelveTecClientInitContentProvider;
import com.velvetec.internal.CipherState;
import com.velvetec.internal.IntegrationCheck;
import com.velvetec.internal.ManifestInspector;
import com.velvetec.internal.ReflectionCache;
import com.velvetec.internal.XorCipherState;
import com.velvetec.location.WarmingUpLocationProvidersService;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DetectWrongIntegrationWorker extends Worker {
    // Table read by decodeStaticBinaryArray
    public static byte[] encodedBytes;
    public static int seedValue;
    // Counters advanced by the string decoders
    public static int primaryCounter;
    public static int secondaryCounter = 1;
    // Keys of the block cipher used by decodeTeaString
    public static char cipherKey2;
    public static char cipherKey3;
    // Seed of the xor decoder used by decodeStaticStringArray
    public static long xorSeed;
    public static char cipherKey0;
    public static char cipherKey1;
    /**
     * Holds the object to inspect weakly, so a pending request does not keep it alive. Because the
     * field is static, a later createRequest replaces the target for any request still waiting to
     * run. doWork treats a cleared or unset reference as nothing to check.
     */
    public static WeakReference<Object> targetRef;
    // Counters advanced along the control flow
    public static int flowCounter;
    public static int flowIndex;

    static {
        // Both table and keys must be set before any decoder runs, since every decoder reads these
        // static fields and createRequest or doWork can only run after class initialization.
        initEncodedBytes();
        flowCounter = 0;
        flowIndex = 1;
        initCipherKeys();
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getTouchSlop();
        Color.alpha(0);
        AndroidCharacter.getMirror('0');
        // Worked trace on first load: flowCounter is 0, so next is 27 and flowIndex becomes 27; 27
        // is odd, so the branch below is skipped.
        int next = flowCounter + 27;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            // throws ArithmeticException on even steps
            int trap = 75 / 0;
        }
    }

    /**
     * Hands context and parameters to Worker, which supplies the getInputData, getId and
     * getApplicationContext calls that doWork relies on.
     */
    public DetectWrongIntegrationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Stores the target and builds a one-time request whose input data carries strictCheck and
     * alternateResult under two decoded keys. doWork decodes its keys with the same decoders and
     * the same lengths, so both sides must produce identical strings or the flags read back as
     * false.
     */
    public static OneTimeWorkRequest createRequest(Object instance, boolean strictCheck, boolean alternateResult) {
        targetRef = new WeakReference<>(instance);

        Data.Builder builder = new Data.Builder();
        Object[] firstKey = new Object[1];
        // The length argument reduces to a constant: Color.rgb(0, 0, 0) is 0xFF000000, which is
        // -16777216, so -16777183 - (-16777216) = 33, the same length doWork passes when it reads
        // this flag.
        decodeTeaString("", -16777183 - Color.rgb(0, 0, 0), firstKey);
        Data.Builder withFirstKey = builder.putBoolean(((String) firstKey[0]).intern(), strictCheck);
        Object[] secondKey = new Object[1];
        // The negated group id is the length; it matches doWork's 1 - MeasureSpec.getSize(0) when
        // the lookup of an empty name reports -1.
        decodeStaticStringArray("", -android.os.Process.getGidForName(""), secondKey);
        Data data = withFirstKey.putBoolean(((String) secondKey[0]).intern(), alternateResult).build();

        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DetectWrongIntegrationWorker.class)
                .addTag("")
                .setInputData(data)
                .build();
        // With flowIndex at 27 after class loading, next is 74 and flowCounter becomes 74 on the
        // first call.
        int next = flowIndex + 47;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            // throws ArithmeticException on odd steps
            int trap = 90 / 0;
        }
        return request;
    }

    // Decodes a string with a 16-round block cipher over pairs of chars
    private static void decodeTeaString(String encoded, int length, Object[] output) {
        // The encoded input must be non-null and of even length, because each step reads two chars
        // at index and index + 1; the length argument must not exceed the input length, or the
        // final String constructor throws.
        char[] input = null;
        if (encoded != null) {
            input = encoded.toCharArray();
            primaryCounter = (secondaryCounter + 123) % 128;
        }
        CipherState state = new CipherState();
        char[] result = new char[input.length];
        state.index = 0;
        char[] block = new char[2];
        while (state.index < input.length) {
            primaryCounter = (secondaryCounter + 39) % 128;
            int index = state.index;
            block[0] = input[index];
            block[1] = input[index + 1];
            // sum starts at 58224 and drops by 40503 each round, so it ends at 58224 - 16 * 40503
            // = -589824 after the last round.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                char right = block[1];
                char left = block[0];
                // By Java precedence this groups as (left + sum) ^ ((left << 4) + key3) ^ ((left
                // >>> 5) + key2), computed in int. The char cast keeps the low 16 bits. Each key
                // is first xored with the same long constant and narrowed to char, so the raw
                // field values are never used directly.
                char newRight = (char) (right - (left + sum ^ (left << 4) + (char) (int) (cipherKey3 ^ 0x6a954a91e6871b14L)
                        ^ (left >>> 5) + (char) (int) (cipherKey2 ^ 0x6a954a91e6871b14L)));
                block[1] = newRight;
                // The second half of the round mixes the just-updated right half into the left,
                // using the other two keys, so the two updates must stay in this order.
                int mix = newRight + sum ^ (newRight << 4) + (char) (int) (cipherKey0 ^ 0x6a954a91e6871b14L);
                block[0] = (char) (left - ((newRight >>> 5) + (char) (int) (cipherKey1 ^ 0x6a954a91e6871b14L) ^ mix));
                sum -= 40503;
            }
            int position = state.index;
            result[position] = block[0];
            result[position + 1] = block[1];
            state.index = position + 2;
        }
        // Only the first length chars are kept, which lets a padded even-length input yield an
        // odd-length string.
        output[0] = new String(result, 0, length);
    }

    // Decodes a string whose first four chars key a running xor over the rest
    private static void decodeStaticStringArray(String encoded, int length, Object[] output) {
        char[] input = null;
        if (encoded != null) {
            int step = primaryCounter + 57;
            secondaryCounter = step % 128;
            int parity = step % 2;
            input = encoded.toCharArray();
            if (parity == 0) {
                // throws ArithmeticException on even steps
                int trap = 60 / 0;
            }
        }
        XorCipherState state = new XorCipherState();
        // The seed passed to expand and the multiplier in the loop below are the same derived
        // value, xorSeed ^ 0xa93afd2231fb041bL, so changing either the field or the constant
        // changes both.
        char[] decoded = XorCipherState.expand(xorSeed ^ 0xa93afd2231fb041bL, input, length);
        // The first four chars act as the key and are skipped, so decoded must hold at least four
        // chars or the final substring length goes negative.
        state.position = 4;
        while (state.position < decoded.length) {
            secondaryCounter = (primaryCounter + 101) % 128;
            int position = state.position;
            int offset = state.offset = position - 4;
            // Each char is xored with key char position % 4 and with offset times the derived
            // seed, narrowed to its low 16 bits. For example, position 6 uses key char 2 and
            // offset 2.
            decoded[position] = (char) (int) (decoded[position] ^ decoded[position % 4] ^ offset * (xorSeed ^ 0xa93afd2231fb041bL));
            state.position = position + 1;
        }
        output[0] = new String(decoded, 4, decoded.length - 4);
    }

    // Builds a string from running sums over encodedBytes
    public static void decodeStaticBinaryArray(short base, short lengthOffset, byte start, Object[] output) {
        byte[] source = encodedBytes;
        int index = start + 4;
        int value = base + 69;
        // The name has 18 - lengthOffset bytes. For example, a lengthOffset of 15 gives three
        // bytes, at positions 0 to 2.
        byte[] result = new byte[18 - lengthOffset];
        int last = 17 - lengthOffset;
        int position = -1;
        if (source == null) {
            value = value + last + 2;
        }
        // Trace for three bytes: result[0] is base + 69, then source[start + 5] + 2 and
        // source[start + 6] + 2 are added in turn, because index is bumped before each read. The
        // loop returns as soon as position reaches last, so the final increment never reads the
        // table.
        while (true) {
            position++;
            result[position] = (byte) value;
            index++;
            if (position == last) {
                // The hibyte constructor widens each byte with a zero high byte, so every char
                // falls in 0 to 255 after the byte cast has wrapped value.
                output[0] = new String(result, 0);
                return;
            }
            value = value + source[index] + 2;
        }
    }

    /**
     * Runs first in the static initializer; doWork later indexes fixed positions of this table to
     * derive the reflective method names.
     */
    public static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        seedValue = 230;
    }

    /**
     * The decoders never use these values as stored. Each char key and the seed are xored with a
     * fixed long before use, so any change here must keep those constants in step.
     */
    public static void initCipherKeys() {
        cipherKey0 = '\u97c4';
        cipherKey1 = '\u0f88';
        cipherKey2 = '\ue1c8';
        cipherKey3 = '\u5433';
        xorSeed = 2369982528251321824L;
    }

    @Override
    public Worker.Result doWork() {
        // The outer catch routes every throwable, checked ones included, through rethrow, because
        // invokeCached declares Throwable while doWork declares nothing.
        try {
            List<Integer> wrongIntegrationList = new ArrayList<>();
            try {
                Object[] prefix = new Object[1];
                decodeTeaString("", KeyEvent.getDeadChar(0, 0) + 56, prefix);
                String workMessage = new StringBuilder().append(((String) prefix[0]).intern()).append(getId()).toString();
                // Passes a null receiver, so the resolved method must be static and take one
                // String. The cache key is shared with the two early-exit messages below, so
                // whichever call runs first resolves and stores the method, and the later
                // resolvers never run.
                invokeCached(-614326258, () -> ((Class<?>) ReflectionCache.loadClass(android.os.Process.getGidForName("") + 44,
                        12327 - TextUtils.indexOf("", ""), (char) (Color.argb(0, 0, 0, 0) + 35812)))
                        .getMethod("", String.class), null, workMessage);

                Data data = this.getInputData();
                // Without input data there are no flags to read; the worker logs a message and
                // returns success without output data, so no code list is produced.
                if (data == null) {
                    Object[] note = new Object[1];
                    decodeTeaString("", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 84, note);
                    String missingInputMessage = ((String) note[0]).intern();
                    invokeCached(-614326258, () -> {
                        int classArg = 43 - View.resolveSize(0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        return ((Class<?>) ReflectionCache.loadClass(classArg,
                                12328 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) (35811 - TextUtils.indexOf("", '0'))))
                                .getMethod("", String.class);
                    }, null, missingInputMessage);
                    return new Worker.Result.Success();
                }

                // A target that was never stored or has been cleared gets the same early success
                // with no output, rather than a list of failures.
                Object target = targetRef.get();
                if (target == null) {
                    Object[] note = new Object[1];
                    decodeStaticStringArray("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1, note);
                    String missingTargetMessage = ((String) note[0]).intern();
                    invokeCached(-614326258, () -> ((Class<?>) ReflectionCache.loadClass(43
                            - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            12327 - View.MeasureSpec.getMode(0),
                            (char) (TextUtils.indexOf("", '0', 0, 0) + 35813)))
                            .getMethod("", String.class), null, missingTargetMessage);
                    return new Worker.Result.Success();
                }

                Object[] strictKey = new Object[1];
                decodeTeaString("", TextUtils.getOffsetBefore("", 0) + 33, strictKey);
                // A missing key yields false, so a request built without createRequest runs with
                // both flags off.
                boolean strictCheck = data.getBoolean(((String) strictKey[0]).intern(), false);
                Object[] alternateKey = new Object[1];
                decodeStaticStringArray("", 1 - View.MeasureSpec.getSize(0), alternateKey);
                boolean alternateResult = data.getBoolean(((String) alternateKey[0]).intern(), false);
                boolean configured = ManifestInspector.isConfigured();
                // This declared-name list is what every later contains check searches.
                List<String> currentProviderListConfig = ManifestInspector.getDeclaredNames(this.getApplicationContext());

                Object[] primaryEntry = new Object[1];
                decodeStaticStringArray("", TextUtils.getCapsMode("", 0, 0) + 1, primaryEntry);
                boolean hasPrimaryEntry = currentProviderListConfig.contains(((String) primaryEntry[0]).intern());
                // Code 2 is set only when neither the first decoded name nor the fallback name is
                // in the list.
                if (!hasPrimaryEntry) {
                    Object[] fallbackEntry = new Object[1];
                    decodeTeaString("", TextUtils.lastIndexOf("", '0') + 40, fallbackEntry);
                    hasPrimaryEntry = currentProviderListConfig.contains(((String) fallbackEntry[0]).intern());
                }

                Object[] secondaryEntry = new Object[1];
                decodeStaticStringArray("", Gravity.getAbsoluteGravity(0, 0) + 1, secondaryEntry);
                boolean hasSecondaryEntry = currentProviderListConfig.contains(((String) secondaryEntry[0]).intern());
                if (hasSecondaryEntry) {
                    flowCounter = (flowIndex + 57) % 128;
                    flowIndex = (flowCounter + 121) % 128;
                }

                // strictEntriesPresent becomes true only when two decoded names are both declared.
                // IntegrationCheck.isSatisfied() decides which decoder produces the second name,
                // and in the satisfied branch the parity of flowCounter + 51 picks the first
                // name's length.
                boolean strictEntriesPresent = false;
                if (strictCheck) {
                    if (!IntegrationCheck.isSatisfied()) {
                        Object[] firstStrictEntry = new Object[1];
                        decodeTeaString("", Color.alpha(0) + 28, firstStrictEntry);
                        if (currentProviderListConfig.contains(((String) firstStrictEntry[0]).intern())) {
                            Object[] secondStrictEntry = new Object[1];
                            decodeTeaString("", 34 - KeyEvent.normalizeMetaState(0), secondStrictEntry);
                            if (currentProviderListConfig.contains(((String) secondStrictEntry[0]).intern())) {
                                strictEntriesPresent = true;
                            }
                        }
                    } else {
                        int next = flowCounter + 51;
                        flowIndex = next % 128;
                        Object[] firstStrictEntry = new Object[1];
                        if (next % 2 == 0) {
                            // Java masks a shift count to its low five bits, so a negative bit
                            // count still yields a defined length here.
                            decodeTeaString("", 81 >> ImageFormat.getBitsPerPixel(0), firstStrictEntry);
                        } else {
                            decodeTeaString("", 32 - ImageFormat.getBitsPerPixel(0), firstStrictEntry);
                        }
                        if (currentProviderListConfig.contains(((String) firstStrictEntry[0]).intern())) {
                            flowCounter = (flowIndex + 21) % 128;
                            Object[] secondStrictEntry = new Object[1];
                            decodeStaticStringArray("", 1 - (ViewConfiguration.getScrollBarSize() >> 8), secondStrictEntry);
                            if (currentProviderListConfig.contains(((String) secondStrictEntry[0]).intern())) {
                                flowIndex = (flowCounter + 41) % 128;
                                strictEntriesPresent = true;
                            }
                        }
                    }
                }

                // Loads the owner class from the cache helper and looks up a public no-argument
                // method named by decodeStaticBinaryArray, then invokes it on the target, which
                // must be an instance of that class. The check passes only when the returned text
                // is neither null nor empty.
                CharSequence firstText = (CharSequence) invokeCached(1414136177, () -> {
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0)
                            + 42, Drawable.resolveOpacity(0, 0) + 2658,
                            (char) (24939 - Drawable.resolveOpacity(0, 0)));
                    byte[] table = encodedBytes;
                    // Entry 65 is the name's length offset, so the name has 18 - table[65] chars;
                    // entry 15 is the start offset into the table.
                    byte first = table[65];
                    byte second = table[15];
                    Object[] name = new Object[1];
                    decodeStaticBinaryArray((byte) 46, first, second, name);
                    return owner.getMethod((String) name[0]);
                }, target);
                boolean firstTextPresent = !TextUtils.isEmpty(firstText);

                // Works like the first text check under its own cache key; each of the six
                // reflective checks uses a distinct key, so they never reuse one another's method.
                CharSequence secondText = (CharSequence) invokeCached(73646863, () -> {
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 43,
                            (ViewConfiguration.getScrollBarSize() >> 8) + 2658,
                            (char) (ExpandableListView.getPackedPositionChild(0L) + 24940));
                    byte[] table = encodedBytes;
                    byte first = table[57];
                    // The start offset is the negated table value, so the table must hold a value
                    // whose negation plus five is a valid index.
                    byte second = (byte) -table[61];
                    Object[] name = new Object[1];
                    decodeStaticBinaryArray(first, first, second, name);
                    return owner.getMethod((String) name[0]);
                }, target);
                boolean secondTextPresent = !TextUtils.isEmpty(secondText);

                CharSequence thirdText = (CharSequence) invokeCached(-1612986966, () -> {
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass(42
                            - TextUtils.getOffsetAfter("", 0),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2658,
                            (char) (TextUtils.indexOf("", "", 0) + 24939));
                    byte[] table = encodedBytes;
                    // Adding one before narrowing to byte means a table value of 127 wraps to
                    // -128.
                    byte first = (byte) (table[34] + 1);
                    byte second = (byte) -table[53];
                    byte third = table[43];
                    Object[] name = new Object[1];
                    decodeStaticBinaryArray(first, second, third, name);
                    return owner.getMethod((String) name[0]);
                }, target);
                boolean thirdTextPresent = !TextUtils.isEmpty(thirdText);

                // Unlike the text checks, any non-null result counts as present; emptiness is not
                // tested.
                Object firstValue = invokeCached(1436569707, () -> {
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask()
                            + 43, (ViewConfiguration.getEdgeSlop() >> 16) + 2658,
                            (char) (24939 - (KeyEvent.getMaxKeyCode() >> 16)));
                    byte[] table = encodedBytes;
                    byte first = table[6];
                    byte second = table[48];
                    Object[] name = new Object[1];
                    decodeStaticBinaryArray((byte) 45, first, second, name);
                    return owner.getMethod((String) name[0]);
                }, target);
                boolean firstValuePresent;
                if (firstValue != null) {
                    firstValuePresent = true;
                } else {
                    flowIndex = (flowCounter + 103) % 128;
                    firstValuePresent = false;
                }

                Object outerValue = invokeCached(1485140276, () -> {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass(43
                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            (packedPositionForChild < 0L ? -1
                            : packedPositionForChild == 0L ? 0 : 1) + 2659,
                            (char) (TextUtils.indexOf("", '0') + 24940));
                    byte[] table = encodedBytes;
                    byte first = table[31];
                    byte second = table[11];
                    Object[] name = new Object[1];
                    // The start offset sets bit 6 of the length-offset byte, so the two arguments
                    // differ only in that bit.
                    decodeStaticBinaryArray(first, second, (byte) (second | 0x40), name);
                    return owner.getMethod((String) name[0]);
                }, target);
                boolean nestedValuesPresent = false;
                // The inner method is resolved and called only when the outer one returns
                // non-null, so one code, 7, covers a missing value at either level.
                if (outerValue != null) {
                    Object innerValue = invokeCached(771069933, () -> {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 42,
                                (ViewConfiguration.getTapTimeout() >> 16) + 2658,
                                (char) (24939 - Drawable.resolveOpacity(0, 0)));
                        byte[] table = encodedBytes;
                        byte first = (byte) (table[34] + 1);
                        byte second = table[22];
                        Object[] name = new Object[1];
                        decodeStaticBinaryArray(first, second, (byte) 52, name);
                        return owner.getMethod((String) name[0]);
                    }, target);
                    nestedValuesPresent = innerValue != null;
                }

                // Components are matched against Class.getName() of each component class, so the
                // registered entries must use those same binary names.
                List<String> registeredComponents = ManifestInspector.getRegisteredComponents(getApplicationContext());
                boolean hasWarmingUpService = registeredComponents.contains(WarmingUpLocationProvidersService.class.getName());
                boolean hasInitContentProvider = registeredComponents.contains(VelveTecClientInitContentProvider.class.getName());
                boolean hasReceivers = false;
                // hasReceivers needs both the boot receiver and the general receiver registered;
                // if the boot receiver is absent, the second lookup is skipped and code 5 follows.
                if (registeredComponents.contains(VelveTecClientBootBroadcastReceiver.class.getName())) {
                    flowIndex = (flowCounter + 107) % 128;
                    hasReceivers = registeredComponents.contains(VelveTecClientBroadcastReceiver.class.getName());
                }

                // Codes are appended in ascending order, each at most once, so the list is already
                // sorted. For example, a target lacking only the first value, with alternateResult
                // true, yields [12].
                if (!configured) {
                    wrongIntegrationList.add(1);
                }
                if (!hasPrimaryEntry) {
                    wrongIntegrationList.add(2);
                }
                // Code 3 applies only when the caller asked for the strict check; with strictCheck
                // false, strictEntriesPresent stays false and is ignored.
                if (strictCheck && !strictEntriesPresent) {
                    wrongIntegrationList.add(3);
                    flowCounter = (flowIndex + 31) % 128;
                }
                if (!hasSecondaryEntry) {
                    wrongIntegrationList.add(4);
                }
                if (!hasReceivers) {
                    wrongIntegrationList.add(5);
                }
                if (!hasWarmingUpService) {
                    flowCounter = (flowIndex + 97) % 128;
                    wrongIntegrationList.add(6);
                }
                if (!nestedValuesPresent) {
                    wrongIntegrationList.add(7);
                }
                if (!firstTextPresent) {
                    wrongIntegrationList.add(8);
                }
                if (!secondTextPresent) {
                    wrongIntegrationList.add(9);
                }
                if (!thirdTextPresent) {
                    wrongIntegrationList.add(10);
                }
                if (!firstValuePresent) {
                    int next = flowCounter + 35;
                    flowIndex = next % 128;
                    if (next % 2 == 0) {
                        // throws NullPointerException on even steps
                        throw null;
                    }
                    // Codes 11 and 12 are exclusive, and the caller's alternateResult flag picks
                    // which one reports a missing first value.
                    wrongIntegrationList.add(alternateResult ? 12 : 11);
                }
                if (!hasInitContentProvider) {
                    wrongIntegrationList.add(13);
                }
            } catch (Exception e) {
                // On any Exception from the checks, the worker logs through a static method taking
                // a Throwable, a flag passed as false, a label and the message wrapped in an
                // Object array. It then falls through to build output from the codes gathered so
                // far.
                Object[] label = new Object[1];
                decodeStaticStringArray("", 1 - View.MeasureSpec.makeMeasureSpec(0, 0), label);
                String errorLabel = ((String) label[0]).intern();
                Object[] details = {e.getMessage()};
                invokeCached(1285446208, () -> ((Class<?>) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 43,
                        12326 - android.os.Process.getGidForName(""), (char) (35812 - Color.red(0))))
                        .getMethod("", Throwable.class, boolean.class, String.class,
                        Object[].class), null, e, Boolean.FALSE, errorLabel, details);
                Worker.Result.failure();
            }

            Data.Builder builder = new Data.Builder();
            Object[] resultKey = new Object[1];
            decodeStaticStringArray("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 1, resultKey);
            String outputKey = ((String) resultKey[0]).intern();
            // The null receiver means a static method taking a List; its int array result is
            // stored under the decoded output key, and the result is success even after the catch
            // above ran.
            int[] errorCodes = (int[]) invokeCached(-963812061, () -> {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                return ((Class<?>) ReflectionCache.loadClass(43
                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        12939 - TextUtils.indexOf("", "", 0, 0), (char) (TextUtils.getOffsetBefore("", 0) + 57098)))
                        .getMethod("", List.class);
            }, null, wrongIntegrationList);
            return Worker.Result.success(builder.putIntArray(outputKey, errorCodes).build());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Resolves a reflective method on first use
    private interface MethodResolver {
        /**
         * Lets each call site supply a lambda that may throw reflective checked exceptions; it
         * runs only when the cache has no entry for the key.
         */
        Method resolve() throws Exception;
    }

    // Invokes a method kept in the shared reflection cache and rethrows the underlying cause of a failure
    private static Object invokeCached(int cacheKey, MethodResolver resolver, Object receiver, Object... args) throws Throwable {
        try {
            Map<Integer, Object> cache = ReflectionCache.methodCache;
            // A null entry counts as a miss, so the resolver runs and its Method is stored for
            // later calls with the same key. Two different resolvers sharing a key get whichever
            // was stored first.
            Object method = cache.get(cacheKey);
            if (method == null) {
                method = resolver.resolve();
                cache.put(cacheKey, method);
            }
            return ((Method) method).invoke(receiver, args);
        } catch (Throwable thrown) {
            // Method.invoke wraps what the called method throws in InvocationTargetException, so
            // the cause is rethrown instead. Resolver failures such as NoSuchMethodException
            // usually have no cause and propagate as they are.
            Throwable cause = thrown.getCause();
            if (cause != null) {
                throw cause;
            }
            throw thrown;
        }
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // throwable propagates unchanged. The method never returns, and its RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
