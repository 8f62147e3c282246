/*
 * Holds the details of one unit of work and hands them out through accessors. These details are
 * times, an id, a label, a name, a duration, counts, a message, a periodic flag and a tag string.
 * The text accessors return an empty string for Integer.MAX_VALUE or for a null or empty string.
 * Every accessor also rewrites the static counters slot and cursor by a constant modulo 128, so
 * all instances share them and their values depend on the order of accessor calls across the
 * process. idText and labelText go through dispatch, which chooses a path from the sum of two
 * constants.
 */
package com.velvetec.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class WorkInfo {
    /**
     * Set by initTables, together with the three seeds below, which the static initializer calls
     * before any other step.
     */
    public static byte[] encodedData;
    public static int primarySeed;
    public static int secondarySeed;
    public static int tertiarySeed;
    // Counters that drive the opaque branch checks in the accessors.
    public static int slot = 1;
    /**
     * Rewritten together with slot by the accessors. Each write takes % 128, so both stay within
     * 0..127 as long as they start non-negative.
     */
    public static int cursor;
    public long time;
    public int id;
    public String label;
    public String name;
    public long duration;
    /**
     * count, attempts and id use Integer.MAX_VALUE to mean no value, which their text accessors
     * render as an empty string.
     */
    public int count;
    public int attempts;
    public long extraTime;
    public String message;
    public boolean periodic;
    public String tag;

    static {
        // Runs first so the seeds and the byte array are set before the rest of the static block.
        initTables();
        // The return values of these platform calls are discarded, and none of them writes a field
        // of this class.
        ViewConfiguration.getScrollBarSize();
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getJumpTapTimeout();
        AudioTrack.getMinVolume();
        ViewConfiguration.getMaximumDrawingCacheSize();
        android.os.Process.myTid();
        ViewConfiguration.getWindowTouchSlop();
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getEdgeSlop();
        SystemClock.currentThreadTimeMillis();
        KeyEvent.normalizeMetaState(0);
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getZoomControlsTimeout();
        TextUtils.getOffsetBefore("", 0);
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getTouchSlop();
        View.combineMeasuredStates(0, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewConfiguration.getKeyRepeatTimeout();
        android.os.Process.myPid();
        AudioTrack.getMaxVolume();
        KeyEvent.getMaxKeyCode();
        ViewConfiguration.getPressedStateDuration();
        KeyEvent.normalizeMetaState(0);
        TextUtils.indexOf("", "", 0);
        Color.alpha(0);
        android.os.Process.myPid();
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getPressedStateDuration();
        TextUtils.indexOf("", "");
        // slot already holds 1 from its initializer, so cursor starts at 40.
        cursor = (slot + 39) % 128;
    }

    public WorkInfo(long time, int id, String label, String name, long duration, int count, int attempts,
            long extraTime, String message, boolean periodic, int tagCode) {
        this.time = time;
        this.id = id;
        this.label = label;
        this.name = name;
        this.duration = duration;
        this.count = count;
        this.attempts = attempts;
        this.extraTime = extraTime;
        this.message = message;
        this.periodic = periodic;
        // Only the string found for tagCode in TagTable.tags is kept, not the code itself.
        this.tag = TagTable.tags.get(tagCode);
    }

    /**
     * Public and callable again, which resets the three seeds and replaces encodedData with a new
     * array.
     */
    public static void initTables() {
        primarySeed = 1596976258;
        secondarySeed = 1210012355;
        tertiarySeed = 989819382;
        encodedData = new byte[]{63, -88, 52, 88, -91, -83, 92, -93, 92, 58, 88, -91,
                -83, 64, 57, 88, -91, -83, 56, 93, -92, 56, 86, -96};
    }

    /**
     * With the starting cursor of 40, step is 151 and slot becomes 23. The odd step lets the
     * stored time be returned.
     */
    public final long time() {
        int cursor = WorkInfo.cursor;
        long time = this.time;
        int step = cursor + 111;
        slot = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return time;
    }

    /**
     * From slot 1, step is 66, so cursor becomes 66 and the even branch reads the tag. slot then
     * ends at 105.
     */
    public final String tag() {
        int step = slot + 65;
        int next = step % 128;
        cursor = next;
        String tag;
        if (step % 2 != 0) {
            tag = this.tag;
            int trap = 61 / 0;
        } else {
            tag = this.tag;
        }
        next += 39;
        slot = next % 128;
        return tag;
    }

    public final String message() {
        int step = cursor + 115;
        slot = step % 128;
        if (step % 2 == 0) {
            String message = this.message;
            int trap = 0 / 0;
            return message;
        }
        return this.message;
    }

    public final String attemptsText() {
        int step = (slot + 115) % 128;
        cursor = step;
        int attempts = this.attempts;
        // Integer.MAX_VALUE gives an empty string. Any other number, negatives included, becomes
        // its decimal text.
        if (attempts == Integer.MAX_VALUE) {
            step += 17;
            slot = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return "";
        }
        String text = String.valueOf(attempts);
        int next = slot + 49;
        cursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return text;
    }

    public final String countText() {
        int step = (slot + 27) % 128;
        cursor = step;
        int count = this.count;
        // Only this path writes slot; a real count changes just cursor.
        if (count == Integer.MAX_VALUE) {
            step += 101;
            slot = step % 128;
            return "";
        }
        return String.valueOf(count);
    }

    public final long duration() {
        int step = slot + 63;
        int next = step % 128;
        cursor = next;
        if (step % 2 != 0) {
            throw null;
        }
        long duration = this.duration;
        next += 47;
        slot = next % 128;
        if (next % 2 == 0) {
            int trap = 27 / 0;
        }
        return duration;
    }

    public final boolean isPeriodic() {
        int slot = WorkInfo.slot;
        int step = slot + 51;
        cursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        boolean periodic = this.periodic;
        slot += 11;
        cursor = slot % 128;
        if (slot % 2 != 0) {
            throw null;
        }
        return periodic;
    }

    public final String name() {
        cursor = (slot + 51) % 128;
        // TextUtils.isEmpty covers both null and "", so this accessor never returns null.
        if (TextUtils.isEmpty(name)) {
            slot = (cursor + 5) % 128;
            return "";
        }
        String text = name;
        slot = (cursor + 43) % 128;
        return text;
    }

    public final String idText() {
        // 373682799 plus -373682798 is 1, so dispatch takes the id path. The identity hash is only
        // the salt.
        return (String) dispatch(new Object[]{this}, 373682799, -373682798, System.identityHashCode(this));
    }

    public final String labelText() {
        // These constants sum to 0, so dispatch returns labelOrEmpty.
        return (String) dispatch(new Object[]{this}, 1034369345, -1034369345, System.identityHashCode(this));
    }

    // The condition reduces to first + second; a sum of 1 selects the id, anything else the label.
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        int notFirst = ~first;
        int notSecond = ~second;
        int notBoth = notFirst | notSecond;
        int notSalt = ~salt;
        // Checked bit by bit, the salt terms cancel for every combination, so the identity hash
        // has no effect on the choice. The sum wraps on overflow like any int addition.
        if ((~(first | (notSecond | notSalt)) | ~(notFirst | salt)) * 765 + ((~notBoth | ~(notFirst | notSalt)) * 1530
                + ((~(second | notFirst | salt) | ~(notBoth | notSalt) | ~(notSecond | first | salt)) * 765
                + (second * -764 + first * -1529))) != 1) {
            return labelOrEmpty(args);
        }
        return idOrEmpty(args);
    }

    public static Object idOrEmpty(Object[] args) {
        // args[0] must be a WorkInfo; anything else throws ClassCastException here.
        int id = ((WorkInfo) args[0]).id;
        if (id == Integer.MAX_VALUE) {
            int step = cursor + 9;
            slot = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return "";
        }
        String text = String.valueOf(id);
        cursor = (slot + 83) % 128;
        return text;
    }

    public static Object labelOrEmpty(Object[] args) {
        WorkInfo info = (WorkInfo) args[0];
        cursor = (slot + 101) % 128;
        // A null or empty label gives an empty string, never null.
        if (TextUtils.isEmpty(info.label)) {
            int step = cursor + 77;
            slot = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return "";
        }
        return info.label;
    }
}
