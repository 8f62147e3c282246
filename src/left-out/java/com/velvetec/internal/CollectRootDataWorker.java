/*
 * Runs the system ping binary against one host with a fixed packet count, collects its text output
 * and parses it into a PingSession holding per-packet entries and summary fields, then passes that
 * session to a client held only by weak reference. ping() is the worker body reached through
 * doWork: it stamps a start time, builds an argument list, reads standard output line by line and
 * calls parseResponse once the stream ends. parseResponse runs a fixed chain of regex parsers that
 * add PingPacket entries to, or set fields on, the shared session object. deliverResult, reached
 * from onResult, stamps the end time and invokes a reflectively found method on the client, and it
 * logs through other reflected calls when the client is gone or a step fails. Reflected Method
 * objects are stored in ClassResolver.methodCache under integer keys, so later calls with the same
 * key reuse the earlier lookup.
 */
package com.velvetec.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.util.CollectionUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Concrete class for collect ping info
 */
public final class CollectRootDataWorker extends BaseWorker {
    /**
     * Key table assigned by initKeys from the static initializer; decodeBytes walks it, and
     * deliverResult reads its third element to seed a method-name decode.
     */
    public static byte[] keyBytes;
    public static int keyValue;
    /**
     * decodeCounter and decodeState are rewritten by decodeString on each call; every assignment
     * takes a value modulo 128, so both stay within 0..127.
     */
    public static int decodeCounter;
    public static int decodeState = 1;
    /**
     * flowCounter and flowState are shared by almost every method of this class and are rewritten
     * modulo 128, so they stay within 0..127; some methods choose a branch from the parity of a
     * sum built from them.
     */
    public static int flowCounter;
    public static int flowState;
    /**
     * XORed with a 64-bit constant inside decodeString; only the low 32 bits of that result are
     * used, as the amount subtracted from each decoded char.
     */
    public static int decodeKey;
    public final String emptyPattern = "";
    /**
     * Groups of this pattern, in order: packet size, icmp_seq, ttl and round-trip time;
     * parseReplies compiles the same text.
     */
    public final String bytesReplyPattern = "(\\d+) bytes from (?:[\\w\\.-]+ )?\\(?(?:\\d{1,3}(?:\\.\\d{1,3}){3})?\\)?: icmp_seq=(\\d+) ttl=(\\d+) time=([\\d\\.]+) ms";
    /**
     * One capture group, the icmp_seq of a request that got no reply; parseTimeouts compiles the
     * same text.
     */
    public final String timeoutPattern = "Request timeout for icmp_seq (\\d+)";
    /**
     * The sender must be a dotted IPv4 address of one to three digits per part; the one group is
     * the icmp_seq.
     */
    public final String destUnreachablePattern = "From \\d{1,3}(?:\\.\\d{1,3}){3} icmp_seq=(\\d+) Destination Host Unreachable";
    public final String netUnreachablePattern = "From \\d{1,3}(?:\\.\\d{1,3}){3} icmp_seq=(\\d+) Network Unreachable";
    public final String ttlExceededPattern = "From \\d{1,3}(?:\\.\\d{1,3}){3} icmp_seq=(\\d+) Time to live exceeded";
    /**
     * Groups: packets sent, packets received, loss percent and total time in milliseconds;
     * parseSummary compiles the same text.
     */
    public final String summaryPattern = "(\\d+) packets transmitted, (\\d+) received, (\\d+)% packet loss, time (\\d+)ms";
    public final String emptyText = "";
    /**
     * A weak reference, so the worker does not keep the client reachable; getClient yields null
     * after collection, and deliverResult then logs instead of delivering.
     */
    public final WeakReference<Object> clientRef;
    /**
     * Passed after "-c" in the ping command, so it bounds how many echo requests the child process
     * sends.
     */
    public final int count;
    /**
     * Appended as the last argument of the command; ping() refuses a value starting with "-".
     */
    public final String host;
    /**
     * One session per worker; the parsers mutate it in place and ping() returns this same object.
     */
    public PingSession session;

    static {
        // initKeys runs first so that keyBytes is set before any decodeBytes call reads it.
        initKeys();
        flowCounter = 0;
        flowState = 1;
        decodeKey = -495224174;
    }

    /**
     * Splits the raw output on a decoded separator, runs a pattern over the first piece and
     * returns its first group; returns null when there is no piece or no match, and parseResponse
     * passes that result straight to setHost.
     */
    public static String extractHost(String in) {
        flowState = (flowCounter + 123) % 128;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Sign of the scroll friction: 1 when positive, 0 when zero, -1 when negative; this
        // becomes the decode length.
        int length = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
        int rotation = 1 - TextUtils.getCapsMode("", 0, 0);
        int offset = ExpandableListView.getPackedPositionChild(0L) + 186;
        Object[] decoded = new Object[1];
        decodeString(true, "", length, rotation, offset, decoded);
        // The decoded text is used as a regular expression by String.split, not as a literal
        // separator.
        String[] splitData = in.split(((String) decoded[0]).intern());
        // String.split drops trailing empty strings, so an input made only of separator matches
        // yields an empty array; this check comes before reading the first piece.
        if (splitData.length > 0) {
            Matcher matcher = Pattern.compile("").matcher(splitData[0]);
            if (matcher.find()) {
                return matcher.group(1);
            }
        }
        flowCounter = (flowState + 19) % 128;
        return null;
    }

    /**
     * Worker entry point: params are not read, and the returned value is the session that ping()
     * built and filled.
     */
    @Override
    public final Object doWork(Object[] params) {
        int counter = flowState + 59;
        flowCounter = counter % 128;
        int parity = counter % 2;
        PingSession result = ping();
        if (parity != 0) {
            int junk = 63 / 0;
        }
        int next = flowState + 39;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int junk = 37 / 0;
        }
        return result;
    }

    /**
     * Stamps the end time, then calls a method on the live client with the session. If the client
     * has been released, it logs a message through a static method and returns without delivering.
     * Any Exception raised along the way ends in one log call that carries the failure and its
     * message, while other Throwables propagate out through rethrow.
     */
    public final void deliverResult(PingSession session) {
        try {
            flowState = (flowCounter + 51) % 128;
            Throwable failure;
            // A break out of this labelled block skips the remaining delivery steps and lands on
            // the failure log, with failure already assigned.
            delivering: {
                Map<Integer, Object> cache;
                long now;
                try {
                    cache = ClassResolver.methodCache;
                    // Key 1016688309 is the same key ping() uses, so the start-time and end-time
                    // lookups share one cached Method.
                    Object method = cache.get(1016688309);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve((android.os.Process.myTid() >> 22) + 42,
                                12939 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (57098 - View.resolveSize(0, 0)))).getMethod("requestGeolocation", null);
                        cache.put(1016688309, method);
                    }
                    // A static, no-argument method, named as it stands, whose Long result becomes
                    // the end time; a null return would fail on unboxing and is handled as a
                    // failure.
                    now = (Long) ((Method) method).invoke(null, null);
                } catch (Throwable error) {
                    try {
                        // Method.invoke wraps the callee's exception in InvocationTargetException;
                        // throwing the cause records the real error, and only Exceptions are
                        // caught here, so Errors escape to the outer handler.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    } catch (Exception exception) {
                        failure = exception;
                        break delivering;
                    }
                }
                Object client;
                try {
                    // Inside the try, so a failure here is logged like any other step and delivery
                    // is skipped.
                    session.setEndTime(now);
                    client = getClient();
                    // getClient returns null both when the reference field is null and when the
                    // referent has been collected.
                    if (client == null) {
                        try {
                            Object[] args = {"Can not update ping result. Details: VelveTecClient was released."};
                            Object method = cache.get(-948820539);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ClassResolver.resolve(44
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        12328 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (char) (35813 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                                        .getMethod("setX", String.class);
                                cache.put(-948820539, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Returning here skips both delivery and the failure log; only the
                            // released-client message is written.
                            return;
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    }
                } catch (Exception error) {
                    failure = error;
                    break delivering;
                }
                flowState = (flowCounter + 59) % 128;
                try {
                    Object[] args = {session};
                    Object method = cache.get(-1565549430);
                    if (method == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        Class target = (Class) ClassResolver.resolve((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 42,
                                2658 - TextUtils.indexOf("", "", 0),
                                (char) (24939 - (ViewConfiguration.getTapTimeout() >> 16)));
                        // The target method's name is produced by decodeBytes, with the third key
                        // byte plus one used as both seed and size.
                        byte seed = (byte) (keyBytes[2] + 1);
                        byte size = seed;
                        Object[] name = new Object[1];
                        decodeBytes(seed, size, size, name);
                        // getDeclaredMethod finds a method declared on that class itself,
                        // including non-public ones, but not an inherited one, and it requires a
                        // single PingSession parameter.
                        method = target.getDeclaredMethod((String) name[0], PingSession.class);
                        cache.put(-1565549430, method);
                    }
                    ((Method) method).invoke(client, args);
                    return;
                } catch (Throwable error) {
                    try {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    } catch (Exception exception) {
                        failure = exception;
                    }
                }
            }
            // getMessage may be null; it is wrapped in a one-element array that pairs with the {0}
            // placeholder in the log text.
            Object[] details = {failure.getMessage()};
            try {
                Object[] args = {failure, "Exception when return ping result: {0}", details};
                Map<Integer, Object> cache = ClassResolver.methodCache;
                Object method = cache.get(178080209);
                if (method == null) {
                    int first = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 43;
                    int second = 12327 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((Class) ClassResolver.resolve(first, second,
                            (char) (35813 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                            .getMethod("ResultCallback", Throwable.class, String.class, Object[].class);
                    cache.put(178080209, method);
                }
                ((Method) method).invoke(null, args);
                return;
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave a method that declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs the base timeout handling first, then logs a fixed message through the same static
     * method and cache key (-948820539) that deliverResult uses for a released client, so
     * whichever call runs first stores the Method the other reuses.
     */
    @Override
    public final void onTimeout() {
        try {
            flowCounter = (flowState + 111) % 128;
            super.onTimeout();
            try {
                Object[] args = {"Ping Timeout"};
                Map<Integer, Object> cache = ClassResolver.methodCache;
                Object method = cache.get(-948820539);
                if (method == null) {
                    method = ((Class) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay() >> 16) + 43,
                            12327 - TextUtils.getTrimmedLength(""),
                            (char) (35812 - (ViewConfiguration.getEdgeSlop() >> 16)))).getMethod("setX", String.class);
                    cache.put(-948820539, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            flowState = (flowCounter + 103) % 128;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Schedules this worker on BaseWorker.defaultExecutor, passing params through to executeOn
     * unchanged.
     */
    public final void startPing(String... params) {
        flowCounter = (flowState + 55) % 128;
        executeOn(BaseWorker.defaultExecutor, params);
        int counter = flowCounter + 11;
        flowState = counter % 128;
        if (counter % 2 == 0) {
            int junk = 84 / 0;
        }
    }

    /**
     * The argument must be a PingSession, or the cast throws ClassCastException before anything is
     * delivered.
     */
    @Override
    public final void onResult(Object client) {
        flowState = (flowCounter + 97) % 128;
        deliverResult((PingSession) client);
        int counter = flowState + 115;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Feeds the whole ping output through every parser, in a fixed order, against this.session. If
     * the packet list ends up non-empty the session is marked complete; otherwise one of two
     * decoded statuses is stored. When any parser throws an Exception, a third decoded status is
     * stored and the error is logged.
     */
    public final void parseResponse(String response) {
        try {
            flowCounter = (flowState + 45) % 128;
            Throwable failure;
            parsing: {
                try {
                    // Host comes first; it may be null when extractHost finds no match.
                    this.session.setHost(extractHost(response));
                    // Order of these calls sets the order of the packet list: all replies, then
                    // timeouts, host-unreachable, network-unreachable and TTL-exceeded entries, so
                    // the list is grouped by kind and not sorted by icmp_seq.
                    parseReplies(response);
                    parseTimeouts(response);
                    parseHostUnreachable(response);
                    parseNetUnreachable(response);
                    parseTtlExceeded(response);
                    parseSummary(response);
                    parseStatistics(response);
                    // The gms CollectionUtils.isEmpty treats a null collection as empty, so a null
                    // packet list also takes the no-packets path.
                    if (!CollectionUtils.isEmpty(this.session.getPackets())) {
                        this.session.markCompleted();
                        return;
                    }
                } catch (Exception e) {
                    // Only Exceptions are caught here; an Error raised by a parser leaves through
                    // the outer rethrow.
                    failure = e;
                    break parsing;
                }
                int counter = flowState + 79;
                flowCounter = counter % 128;
                int parity = counter % 2;
                try {
                    PingSession target;
                    String status;
                    if (parity != 0) {
                        target = this.session;
                        int length = (android.os.Process.myTid() >>> 119) * 5;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int rotation = 5 >> (uptimeMillis < 1L ? -1 : uptimeMillis == 1L ? 0 : 1);
                        int offset = 32093 - View.MeasureSpec.makeMeasureSpec(1, 1);
                        Object[] decoded = new Object[1];
                        decodeString(true, "", length, rotation, offset, decoded);
                        status = ((String) decoded[0]).intern();
                    } else {
                        target = this.session;
                        int length = 3 - (android.os.Process.myTid() >> 22);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int rotation = 3 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        int offset = 226 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        Object[] decoded = new Object[1];
                        decodeString(true, "", length, rotation, offset, decoded);
                        status = ((String) decoded[0]).intern();
                    }
                    // The session is left without markCompleted on this path; only the status
                    // records that no packet line matched.
                    target.setStatus(status);
                    return;
                } catch (Exception e) {
                    failure = e;
                }
            }
            PingSession target = this.session;
            int length = TextUtils.getOffsetBefore("", 0) + 3;
            int rotation = 2 - (ViewConfiguration.getScrollBarSize() >> 8);
            int offset = Color.red(0) + 226;
            Object[] decoded = new Object[1];
            decodeString(true, "", length, rotation, offset, decoded);
            // Failure status is set before logging, so the session carries it even if the log call
            // itself throws.
            target.setStatus(((String) decoded[0]).intern());
            Object[] details = {failure.getMessage()};
            try {
                Object[] args = {"Error while parsing ping response {0}", details};
                Map<Integer, Object> cache = ClassResolver.methodCache;
                Object method = cache.get(1110959721);
                if (method == null) {
                    method = ((Class) ClassResolver.resolve(Color.red(0) + 43,
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 12327,
                            (char) (35811 - (byte) KeyEvent.getModifierMetaStateMask())))
                            .getMethod("Api$AnyClient", String.class, Object[].class);
                    cache.put(1110959721, method);
                }
                ((Method) method).invoke(null, args);
                return;
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Only the first match is used, and the four groups are stored as strings with no numeric
     * parsing. For "4 packets transmitted, 3 received, 25% packet loss, time 3004ms" the session
     * gets transmitted "4", received "3", packet loss "25" and total time "3004".
     */
    public final void parseSummary(String response) {
        int counter = flowCounter + 5;
        flowState = counter % 128;
        if (counter % 2 == 0) {
            Pattern.compile("(\\d+) packets transmitted, (\\d+) received, (\\d+)% packet loss, time (\\d+)ms")
                    .matcher(response).find();
            throw null;
        }
        Matcher matcher = Pattern.compile("(\\d+) packets transmitted, (\\d+) received, (\\d+)% packet loss, time (\\d+)ms").matcher(response);
        // With no summary line the session fields are left as they were.
        if (matcher.find()) {
            String summary = matcher.group(1);
            String summary_1 = matcher.group(2);
            String summary_2 = matcher.group(3);
            String summary_3 = matcher.group(4);
            session.setTransmitted(summary);
            session.setReceived(summary_1);
            session.setPacketLoss(summary_2);
            session.setTotalTime(summary_3);
            flowState = (flowCounter + 87) % 128;
        }
        int next = flowCounter + 75;
        flowState = next % 128;
        if (next % 2 == 0) {
            int junk = 30 / 0;
        }
    }

    /**
     * Construct CollectRootDataWorker
     *
     * @param client  Outer client
     * @param count   Ping count
     * @param address Host address
     */
    public CollectRootDataWorker(Object client, int count, String address) throws UnsupportedEncodingException {
        // Only a weak reference to the client is kept, so holding this worker does not prevent the
        // client from being collected.
        clientRef = new WeakReference<>(client);
        this.count = count;
        host = address;
        // The session starts from the same address and count used to build the command in ping().
        session = new PingSession(address, count);
    }

    /**
     * Decodes an obfuscated string of the given length into out[0], shifting each char,
     * rotating the result and optionally reversing it.
     */
    public static void decodeString(boolean reverse, String encoded, int length, int rotation, int offset, Object[] out) {
        // A null input stays null through this cast; any decode with a positive length then fails
        // on the first read.
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        DecoderState state = new DecoderState();
        // Preconditions: the source must hold at least length chars, and rotation must not exceed
        // length, or the copies below throw ArrayIndexOutOfBoundsException.
        char[] decoded = new char[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= length) {
                break;
            }
            decodeState = (decodeCounter + 121) % 128;
            // Each char becomes source char plus offset minus the low 32 bits of the XOR value;
            // the char cast keeps the result modulo 65536, and the input char is kept in
            // state.current.
            decoded[index] = (char) ((decoded[index] = (char) ((state.current = source[index])
                    + offset)) - (int) (decodeKey ^ 0x64ab34eee27b7a3dL));
            index++;
            state.index = index;
        }
        // Left rotation by rotation places: for length 5 and rotation 2, "abcde" becomes "cdeab",
        // because copy[2..4] moves to the front and copy[0..1] moves to the end.
        if (rotation > 0) {
            decodeState = (decodeCounter + 57) % 128;
            state.shift = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int headShift = state.shift;
            // Head chars 0..shift-1 go to the last shift slots; the next copy then fills the front
            // with the remaining chars.
            System.arraycopy(copy, 0, decoded, length - headShift, headShift);
            int tailShift = state.shift;
            System.arraycopy(copy, tailShift, decoded, 0, length - tailShift);
        }
        if (reverse) {
            int counter = decodeCounter + 119;
            decodeState = counter % 128;
            char[] reversed;
            if (counter % 2 == 0) {
                reversed = new char[length];
                state.index = 1;
            } else {
                reversed = new char[length];
                state.index = 0;
            }
            while (true) {
                int index = state.index;
                if (index >= length) {
                    break;
                }
                // Mirrors the array, so for length 4 slot 0 takes decoded[3] and slot 3 takes
                // decoded[0].
                reversed[index] = decoded[length - index - 1];
                index++;
                state.index = index;
            }
            decodeCounter = (decodeState + 23) % 128;
            decoded = reversed;
        }
        // The result is stored in out[0] rather than returned; callers read and intern it from
        // there.
        out[0] = new String(decoded);
    }

    /**
     * Decodes a string from the key bytes into out[0].
     */
    public static void decodeBytes(short seed, byte size, int start, Object[] out) {
        int span = size * 4;
        byte[] key = keyBytes;
        int position = 3 - start * 4;
        // The first output byte is 115 - seed*3; each later byte is the previous value plus the
        // next key byte minus 6.
        int value = 115 - seed * 3;
        // For size -1 the buffer holds 8 bytes and last is 7, so the loop writes indexes 0 through
        // 7 and then stops.
        byte[] bytes = new byte[4 - span];
        int last = 3 - span;
        int index = -1;
        if (key == null) {
            value = position + value - 6;
            index = -1;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The (byte[], int hibyte) String constructor uses each byte as the low 8 bits of
                // a char with a zero high byte, with no charset decoding.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            // Reads keyBytes one step past the previous position, so the table must hold enough
            // entries from the start position on.
            value = value + key[position] - 6;
        }
    }

    /**
     * Called from the static initializer, so the table is set once per class load, before any
     * decode.
     */
    public static void initKeys() {
        keyBytes = new byte[]{};
        keyValue = 240;
    }

    /**
     * Adds one PingPacket per "Request timeout for icmp_seq N" line, carrying only the sequence
     * number and a decoded status; for "Request timeout for icmp_seq 7" the packet gets sequence
     * "7" and no ttl or time.
     */
    public final void parseTimeouts(String response) {
        flowCounter = (flowState + 123) % 128;
        Matcher ttlMatcher = Pattern.compile("Request timeout for icmp_seq (\\d+)").matcher(response);
        while (ttlMatcher.find()) {
            String icmp_seq = ttlMatcher.group(1);
            AbstractCollection packets = session.getPackets();
            int length = 3 - TextUtils.indexOf("", "", 0, 0);
            int rotation = KeyEvent.keyCodeFromString("") + 3;
            int offset = 224 - (android.os.Process.myTid() >> 22);
            Object[] decoded = new Object[1];
            decodeString(true, "", length, rotation, offset, decoded);
            // Interning returns the same String instance for equal decoded text, so repeated
            // packets share one status object.
            String status = ((String) decoded[0]).intern();
            packets.add(new PingPacket(icmp_seq, status));
            flowCounter = (flowState + 59) % 128;
        }
    }

    /**
     * Adds a status-only PingPacket for each TTL-exceeded line; the sender must be printed as a
     * bare dotted IPv4 address, so a line that names the sender by hostname does not match.
     */
    public final void parseTtlExceeded(String response) {
        Matcher ttlMatcher = Pattern.compile("From \\d{1,3}(?:\\.\\d{1,3}){3} icmp_seq=(\\d+) Time to live exceeded").matcher(response);
        flowState = (flowCounter + 5) % 128;
        while (ttlMatcher.find()) {
            String icmp_seq = ttlMatcher.group(1);
            AbstractCollection packets = session.getPackets();
            int length = View.resolveSizeAndState(0, 0, 0) + 3;
            int rotation = 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int offset = Color.alpha(0) + 226;
            Object[] decoded = new Object[1];
            decodeString(true, "", length, rotation, offset, decoded);
            String status = ((String) decoded[0]).intern();
            packets.add(new PingPacket(icmp_seq, status));
            flowCounter = (flowState + 45) % 128;
        }
    }

    /**
     * Returns the client if the weak reference is set and its referent is still reachable,
     * otherwise null.
     */
    public final Object getClient() {
        Reference reference = this.clientRef;
        if (reference != null) {
            flowState = (flowCounter + 37) % 128;
            Object client = reference.get();
            flowState = (flowCounter + 97) % 128;
            return client;
        }
        int counter = flowState + 19;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Ping
     *
     * @return Ping session
     */
    public final PingSession ping() {
        try {
            PingSession target = this.session;
            long startTime;
            try {
                Map<Integer, Object> cache = ClassResolver.methodCache;
                Object method = cache.get(1016688309);
                if (method == null) {
                    method = ((Class) ClassResolver.resolve(42 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 12940,
                            (char) (57097 - ImageFormat.getBitsPerPixel(0)))).getMethod("requestGeolocation", null);
                    cache.put(1016688309, method);
                }
                // Same cached static method that deliverResult uses for the end time, so both
                // stamps come from one source.
                startTime = (Long) ((Method) method).invoke(null, null);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            target.setStartTime(startTime);
            pinging: {
                Throwable failure;
                failed: {
                    BufferedReader in;
                    Throwable readFailure;
                    reading: {
                        StringBuilder output;
                        try {
                            // Base command "/system/bin/ping -c <count>"; a decoded suffix is
                            // appended before the text is split into separate arguments.
                            StringBuilder command = new StringBuilder("/system/bin/ping -c ").append(count);
                            int length = 1 - Color.alpha(0);
                            int rotation = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
                            int offset = View.MeasureSpec.getSize(0) + 207;
                            Object[] decoded = new Object[1];
                            decodeString(false, "", length, rotation, offset, decoded);
                            String commandPrefix = command.append(((String) decoded[0]).intern()).toString();
                            // A host beginning with "-" would be read by ping as an option, so it
                            // is rejected with an exception that the failure path below logs.
                            if (host != null && host.startsWith("-")) {
                                throw new IllegalArgumentException("Invalid host address: " + host);
                            }
                            List<String> arguments = new ArrayList<>();
                            // StringTokenizer with default delimiters splits on spaces, tabs,
                            // newlines, carriage returns and form feeds, so each word becomes its
                            // own argument.
                            StringTokenizer tokens = new StringTokenizer(commandPrefix);
                            while (tokens.hasMoreTokens()) {
                                arguments.add(tokens.nextToken());
                            }
                            // Added after tokenizing, so the host is passed as one argument even
                            // if it contains spaces; exec with a String[] runs the binary with no
                            // shell involved.
                            arguments.add(host);
                            Process p = Runtime.getRuntime().exec(arguments.toArray(new String[0]));
                            in = new BufferedReader(new InputStreamReader(p.getInputStream()));
                            try {
                                output = new StringBuilder();
                            } catch (Throwable error) {
                                readFailure = error;
                                break reading;
                            }
                        } catch (Exception error) {
                            failure = error;
                            break failed;
                        }
                        flowCounter = (flowState + 43) % 128;
                        // readLine strips line terminators, so after each line a decoded separator
                        // is appended to keep the lines apart in the text that parseResponse
                        // receives.
                        while (true) {
                            String line;
                            appending: {
                                try {
                                    line = in.readLine();
                                    if (line != null) {
                                        break appending;
                                    }
                                    // Parsing runs only once the stream reaches its end, after the
                                    // child process has closed its output.
                                    parseResponse(output.toString());
                                } catch (Throwable error) {
                                    readFailure = error;
                                    break;
                                }
                                try {
                                    in.close();
                                    // On success the stream is closed and the labelled break skips
                                    // all the failure handling, so the method returns a session
                                    // whose status was set by parseResponse.
                                    break pinging;
                                } catch (Exception error) {
                                    failure = error;
                                    break failed;
                                }
                            }
                            flowCounter = (flowState + 63) % 128;
                            try {
                                output.append(line);
                                int length = (ViewConfiguration.getTouchSlop() >> 8) + 1;
                                int rotation = TextUtils.indexOf("", "", 0) + 1;
                                int offset = TextUtils.lastIndexOf("", '0', 0) + 186;
                                Object[] decoded = new Object[1];
                                decodeString(true, "", length, rotation, offset, decoded);
                                output.append(((String) decoded[0]).intern());
                            } catch (Throwable error) {
                                readFailure = error;
                                break;
                            }
                        }
                    }
                    try {
                        try {
                            in.close();
                        } catch (Throwable closeError) {
                            // A close failure is attached as suppressed so the original read error
                            // stays the one that is reported.
                            readFailure.addSuppressed(closeError);
                        }
                        // Throwing inside this try routes Exceptions to failure; an Error passes
                        // this catch and reaches the outer rethrow.
                        throw readFailure;
                    } catch (Exception error) {
                        failure = error;
                    }
                }
                // The failure message may be null; it goes in a one-element array for the {0}
                // placeholder.
                Object[] details = {failure.getMessage()};
                try {
                    Object[] args = {"Error while pinging {0}", details};
                    Map<Integer, Object> cache = ClassResolver.methodCache;
                    Object method = cache.get(1110959721);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ClassResolver.resolve((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 42, 12327 - Color.red(0),
                                (char) ((android.os.Process.myTid() >> 22) + 35812)))
                                .getMethod("Api$AnyClient", String.class, Object[].class);
                        cache.put(1110959721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                PingSession current = this.session;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2;
                int rotation = (byte) KeyEvent.getModifierMetaStateMask() + 3;
                int offset = 225 - TextUtils.lastIndexOf("", '0');
                Object[] decoded = new Object[1];
                decodeString(true, "", length, rotation, offset, decoded);
                // The failure status is set only after the log call, so if logging throws, the
                // session keeps whatever status it had.
                current.setStatus(((String) decoded[0]).intern());
            }
            return this.session;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Adds one PingPacket for each reply line. For a line ending "64 bytes from ...: icmp_seq=3
     * ttl=57 time=12.4 ms" the groups are size "64", sequence "3", ttl "57" and time "12.4"; the
     * constructor takes them in the order sequence, ttl, time, size. A leading name must be
     * followed by a space, and the parenthesised dotted address is optional.
     */
    public final void parseReplies(String response) {
        int counter = flowState + 65;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            Pattern.compile("(\\d+) bytes from (?:[\\w\\.-]+ )?\\(?(?:\\d{1,3}(?:\\.\\d{1,3}){3})?\\)?: icmp_seq=(\\d+) ttl=(\\d+) time=([\\d\\.]+) ms")
                    .matcher(response);
            throw null;
        }
        Matcher ttlMatcher = Pattern.compile("(\\d+) bytes from (?:[\\w\\.-]+ )?\\(?(?:\\d{1,3}(?:\\.\\d{1,3}){3})?\\)?: icmp_seq=(\\d+) ttl=(\\d+) time=([\\d\\.]+) ms").matcher(response);
        // find() continues from the previous match, so each reply line in the text is read once,
        // in output order.
        while (ttlMatcher.find()) {
            String packetSize = ttlMatcher.group(1);
            String icmp_seq = ttlMatcher.group(2);
            String ttl = ttlMatcher.group(3);
            String time = ttlMatcher.group(4);
            session.getPackets()
                    .add(new PingPacket(icmp_seq, ttl, time, packetSize));
        }
        int next = flowCounter + 115;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Adds a status-only PingPacket for each "Destination Host Unreachable" line, keyed by its
     * icmp_seq; unlike parseTimeouts, the status decode runs without reversal.
     */
    public final void parseHostUnreachable(String response) {
        Matcher ttlMatcher = Pattern.compile("From \\d{1,3}(?:\\.\\d{1,3}){3} icmp_seq=(\\d+) Destination Host Unreachable").matcher(response);
        flowState = (flowCounter + 51) % 128;
        while (ttlMatcher.find()) {
            String icmp_seq = ttlMatcher.group(1);
            AbstractCollection packets = session.getPackets();
            int length = 3 - TextUtils.indexOf("", "", 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int rotation = 2 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int offset = 224 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] decoded = new Object[1];
            decodeString(false, "", length, rotation, offset, decoded);
            String status = ((String) decoded[0]).intern();
            packets.add(new PingPacket(icmp_seq, status));
        }
        // Runs even when no line matched, since it sits after the loop.
        flowState = (flowCounter + 113) % 128;
    }

    /**
     * Copies the first match's four groups into the session's four statistic fields, in group
     * order, as strings; with no match the fields are left unchanged.
     */
    public final void parseStatistics(String response) {
        flowCounter = (flowState + 87) % 128;
        Matcher ttlMatcher = Pattern.compile("").matcher(response);
        if (ttlMatcher.find()) {
            flowCounter = (flowState + 41) % 128;
            String sent = ttlMatcher.group(1);
            String received = ttlMatcher.group(2);
            String loss = ttlMatcher.group(3);
            String time = ttlMatcher.group(4);
            session.setFirstStatistic(sent);
            session.setSecondStatistic(received);
            session.setThirdStatistic(loss);
            session.setFourthStatistic(time);
            flowState = (flowCounter + 27) % 128;
        }
    }

    /**
     * Adds a status-only PingPacket for each "Network Unreachable" line; the sender must be
     * printed as a dotted IPv4 address for the line to match.
     */
    public final void parseNetUnreachable(String response) {
        int counter = flowCounter + 123;
        flowState = counter % 128;
        if (counter % 2 == 0) {
            Pattern.compile("From \\d{1,3}(?:\\.\\d{1,3}){3} icmp_seq=(\\d+) Network Unreachable").matcher(response);
            throw null;
        }
        Matcher ttlMatcher = Pattern.compile("From \\d{1,3}(?:\\.\\d{1,3}){3} icmp_seq=(\\d+) Network Unreachable").matcher(response);
        while (ttlMatcher.find()) {
            String icmp_seq = ttlMatcher.group(1);
            AbstractCollection packets = session.getPackets();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4;
            int rotation = (ViewConfiguration.getTapTimeout() >> 16) + 2;
            int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 225;
            Object[] decoded = new Object[1];
            decodeString(false, "", length, rotation, offset, decoded);
            String status = ((String) decoded[0]).intern();
            packets.add(new PingPacket(icmp_seq, status));
        }
        int next = flowState + 25;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int junk = 36 / 0;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, so the compiler requires no throws
        // clause, and because generics are erased the cast does not check the type at run time.
        // The declared return type lets callers write "throw rethrow(x)" so the compiler knows the
        // statement never completes.
        throw (T) thrown;
    }
}
