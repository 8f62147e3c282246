package com.velvetec.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.net.UnknownHostException;
import java.util.Map;

public final class ResultCallback {
    public static int stepCounter;
    public static int roundCounter = 1;
    public static char Api$ApiOptions$HasOptions;
    public static char DisabledIndoorGeolocationException;
    public static int getDoubleArray = 1;
    public static int requestGeolocation;
    public static char setLayoutDirection;
    public static char setTextAlignment;
    public static int getFilesDir;

    static {
        setLayoutAnimation();
        Gravity.getAbsoluteGravity(0, 0);
        ImageFormat.getBitsPerPixel(0);
        android.os.Process.myPid();
        TextUtils.lastIndexOf("", '0');
        TextUtils.getCapsMode("", 0, 0);
        android.os.Process.getThreadPriority(0);
        Color.alpha(0);
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getPressedStateDuration();
        TextUtils.lastIndexOf("", '0', 0);
        ExpandableListView.getPackedPositionForGroup(0);
        MotionEvent.axisFromString("");
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getZoomControlsTimeout();
        android.os.Process.getElapsedCpuTime();
        TextUtils.getTrimmedLength("");
        Color.green(0);
        android.os.Process.getThreadPriority(0);
        KeyEvent.keyCodeFromString("");
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        AudioTrack.getMinVolume();
        ViewConfiguration.getKeyRepeatTimeout();
        int check = getDoubleArray + 89;
        getFilesDir = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
    }

    public String DependenciesNotFoundException;
    public String Api$AnyClient;
    public int setZ;
    public String ResultCallback;
    public String setY_2;
    public byte[] setX;
    public int deleteDatabase;
    public int VelveTecClientBootBroadcastReceiver;
    public String setOnLongClickListener;
    public String setNavigationOnClickListener;
    public String getObbDir;
    public String isMyIpServiceRunning;
    public byte[] setLayoutAnimation;

    public static void setLayoutAnimation() {
        setTextAlignment = '\u097e';
        Api$ApiOptions$HasOptions = '\u2b22';
        setLayoutDirection = '\u63b1';
        DisabledIndoorGeolocationException = '\u2b79';
        requestGeolocation = -495224296;
    }

    public final void isMyIpServiceRunning(byte[] setLayoutAnimation, int deleteDatabase) throws UnknownHostException {
        try {
            int state = getDoubleArray + 55;
            getFilesDir = state % 128;
            int parity = state % 2;
            Class byteArrayClass = byte[].class;
            this.deleteDatabase = deleteDatabase;
            this.setLayoutAnimation = setLayoutAnimation;
            if (parity != 0) {
                String encoded;
                try {
                    Object[] args = {setLayoutAnimation};
                    Map<Integer, Object> methodCache = setY.DisabledIndoorGeolocationException;
                    Object method = methodCache.get(-1511033455);
                    if (method == null) {
                        method = ((Class) setY.Api$AnyClient(58 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                12586 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) ((ViewConfiguration.getTapTimeout() >> 16) + 25827)))
                                .getMethod("isMyIpServiceRunning", byteArrayClass);
                        methodCache.put(-1511033455, method);
                    }
                    encoded = (String) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                DependenciesNotFoundException = encoded;
                throw null;
            }
            String encoded;
            try {
                Object[] args = {setLayoutAnimation};
                Map<Integer, Object> methodCache = setY.DisabledIndoorGeolocationException;
                Object method = methodCache.get(-1511033455);
                if (method == null) {
                    method = ((Class) setY.Api$AnyClient((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 58,
                            12586 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (char) (KeyEvent.normalizeMetaState(0) + 25827)))
                            .getDeclaredMethod("isMyIpServiceRunning", byteArrayClass);
                    methodCache.put(-1511033455, method);
                }
                encoded = (String) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            DependenciesNotFoundException = encoded;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final boolean isMyIpServiceRunning() {
        int state = getFilesDir + 19;
        getDoubleArray = state % 128;
        if (state % 2 == 0) {
            String value = this.isMyIpServiceRunning;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int offset = 51 << (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
            int rotation = 3 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1);
            long uptimeMillis = SystemClock.uptimeMillis();
            int length = 1 % (uptimeMillis < 1L ? -1 : uptimeMillis == 1L ? 0 : 1);
            Object[] result = new Object[1];
            decodeShifted(offset, rotation, "\u0004\ufffd", false, length, result);
            if (!!value.equalsIgnoreCase(((String) result[0]).intern())) {
                return false;
            }
        } else {
            String value = this.isMyIpServiceRunning;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int offset = 89 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
            int rotation = 3 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1);
            long uptimeMillis = SystemClock.uptimeMillis();
            int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1;
            Object[] result = new Object[1];
            decodeShifted(offset, rotation, "\u0004\ufffd", true, length, result);
            if (value.equalsIgnoreCase(((String) result[0]).intern())) {
                return false;
            }
        }
        String value = this.isMyIpServiceRunning;
        int length = (byte) KeyEvent.getModifierMetaStateMask() + 3;
        Object[] result = new Object[1];
        decodePair("\u2458\u9ecc", length, result);
        if (!value.equalsIgnoreCase(((String) result[0]).intern())) {
            int nextState = getDoubleArray + 21;
            getFilesDir = nextState % 128;
            return nextState % 2 == 0;
        }
        return false;
    }

    public ResultCallback(String resultCallback, String setY_2, String isMyIpServiceRunning, byte[] setX, int setZ,
            int bootReceiverValue, String setOnLongClickListener, String setNavigationOnClickListener)
            throws UnknownHostException {
        try {
            int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 88;
            int rotation = TextUtils.indexOf("", "", 0, 0) + 2;
            float length = PointF.length(0.0F, 0.0F);
            int decodedLength = 2 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            Object[] result = new Object[1];
            decodeShifted(offset, rotation, "\u0004\ufffd", true, decodedLength, result);
            String defaultValue = this.isMyIpServiceRunning = ((String) result[0]).intern();
            Map<Integer, Object> methodCache;
            String converted;
            try {
                Object[] args = {defaultValue};
                methodCache = setY.DisabledIndoorGeolocationException;
                Object method = methodCache.get(881652438);
                if (method == null) {
                    int nameOffset = ExpandableListView.getPackedPositionChild(0L) + 59;
                    int nameKey = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12586;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    method = ((Class) setY.Api$AnyClient(nameOffset, nameKey,
                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 25826)))
                            .getDeclaredMethod("Api$AnyClient", String.class);
                    methodCache.put(881652438, method);
                }
                converted = (String) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            Api$AnyClient = converted;
            this.setZ = -1;
            deleteDatabase = -1;
            VelveTecClientBootBroadcastReceiver = bootReceiverValue;
            this.setOnLongClickListener = setOnLongClickListener;
            this.setNavigationOnClickListener = setNavigationOnClickListener;
            ResultCallback = resultCallback;
            this.setY_2 = setY_2;
            this.isMyIpServiceRunning = isMyIpServiceRunning;
            String convertedValue;
            try {
                Object[] args = {isMyIpServiceRunning};
                Object method = methodCache.get(881652438);
                if (method == null) {
                    method = ((Class) setY.Api$AnyClient(Color.alpha(0) + 58, 12585 - ImageFormat.getBitsPerPixel(0),
                            (char) (KeyEvent.normalizeMetaState(0) + 25827))).getMethod("Api$AnyClient", String.class);
                    methodCache.put(881652438, method);
                }
                convertedValue = (String) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            Api$AnyClient = convertedValue;
            this.setZ = setZ;
            this.setX = setX;
            String encoded;
            try {
                Object[] args = {setX};
                Object method = methodCache.get(-1511033455);
                if (method == null) {
                    method = ((Class) setY.Api$AnyClient(58 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            12586 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (char) (AndroidCharacter.getMirror('0') + 25779)))
                            .getMethod("isMyIpServiceRunning", byte[].class);
                    methodCache.put(-1511033455, method);
                }
                encoded = (String) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            getObbDir = encoded;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes pairs of chars with a 16-round Feistel-style cipher.
    public static void decodePair(String encoded, int length, Object[] out) {
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        setChildIndicator indicator = new setChildIndicator();
        char[] decoded = new char[source.length];
        indicator.Api$AnyClient = 0;
        char[] block = new char[2];
        while (true) {
            int position = indicator.Api$AnyClient;
            if (position >= source.length) {
                break;
            }
            block[0] = source[position];
            position++;
            block[1] = source[position];
            int sum = 58224;
            int round = 0;
            while (round < 16) {
                int counter = stepCounter;
                char right = block[1];
                char left = block[0];
                char newRight = (char) (right - (left + sum
                        ^ (left << 4) + (char) (int) (DisabledIndoorGeolocationException ^ 0x6a954a91e6871b14L)
                        ^ (left >>> 5) + (char) (int) (setLayoutDirection ^ 0x6a954a91e6871b14L)));
                block[1] = newRight;
                int mixed = newRight + sum ^ (newRight << 4) + (char) (int) (setTextAlignment ^ 0x6a954a91e6871b14L);
                block[0] = (char) (left - ((newRight >>> 5) + (char) (int) (Api$ApiOptions$HasOptions ^ 0x6a954a91e6871b14L) ^ mixed));
                sum -= 40503;
                round++;
                roundCounter = (counter + 45) % 128;
            }
            int offset = indicator.Api$AnyClient;
            decoded[offset] = block[0];
            decoded[offset + 1] = block[1];
            indicator.Api$AnyClient = offset + 2;
        }
        out[0] = new String(decoded, 0, length);
    }

    // Shifts each char by an offset and key, then optionally rotates and reverses the result.
    public static void decodeShifted(int offset, int rotation, String encoded, boolean reverse, int length, Object[] out) {
        Object source = encoded;
        if (encoded != null) {
            int state = stepCounter + 61;
            roundCounter = state % 128;
            int parity = state % 2;
            source = encoded.toCharArray();
            if (parity == 0) {
                int unused = 15 / 0;
            }
        }
        char[] chars = (char[]) source;
        clear cursor = new clear();
        char[] decoded = new char[length];
        cursor.isMyIpServiceRunning = 0;
        while (true) {
            int index = cursor.isMyIpServiceRunning;
            if (index >= length) {
                break;
            }
            stepCounter = (roundCounter + 111) % 128;
            decoded[index] = (char) ((decoded[index] = (char) ((cursor.Api$AnyClient = chars[index])
                    + offset)) - (int) (requestGeolocation ^ 0x64ab34eee27b7a3dL));
            index++;
            cursor.isMyIpServiceRunning = index;
        }
        if (rotation > 0) {
            cursor.setY = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int shift = cursor.setY;
            System.arraycopy(copy, 0, decoded, length - shift, shift);
            int shiftAgain = cursor.setY;
            System.arraycopy(copy, shiftAgain, decoded, 0, length - shiftAgain);
        }
        if (reverse) {
            char[] reversed = new char[length];
            outer: while (true) {
                cursor.isMyIpServiceRunning = 0;
                while (true) {
                    int index = cursor.isMyIpServiceRunning;
                    if (index < length) {
                        int state = roundCounter + 33;
                        stepCounter = state % 128;
                        if (state % 2 != 0) {
                            reversed[index] = decoded[(length - index) % 1];
                            break;
                        }
                        reversed[index] = decoded[length - index - 1];
                        index++;
                        cursor.isMyIpServiceRunning = index;
                        continue;
                    }
                    decoded = reversed;
                    break outer;
                }
            }
        }
        out[0] = new String(decoded);
    }

    public final String ResultCallback() {
        StringBuilder builder = new StringBuilder().append(getObbDir);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int length = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
        Object[] result = new Object[1];
        decodePair("\uab8c\u76d0", length, result);
        String joined = builder.append(((String) result[0]).intern()).append(setZ).toString();
        getDoubleArray = (getFilesDir + 37) % 128;
        return joined;
    }

    public final String Api$AnyClient() {
        StringBuilder builder = new StringBuilder().append(DependenciesNotFoundException);
        int length = 1 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] result = new Object[1];
        decodePair("\uab8c\u76d0", length, result);
        String joined = builder.append(((String) result[0]).intern()).append(deleteDatabase).toString();
        int state = getFilesDir + 121;
        getDoubleArray = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return joined;
    }

    public final String setY() {
        int state = getFilesDir + 87;
        int nextState = state % 128;
        getDoubleArray = nextState;
        String value;
        if (state % 2 == 0) {
            value = DependenciesNotFoundException;
            int unused = 55 / 0;
        } else {
            value = DependenciesNotFoundException;
        }
        nextState += 81;
        getFilesDir = nextState % 128;
        if (nextState % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final String setX() {
        int state = getDoubleArray = (getFilesDir + 73) % 128;
        String setOnLongClickListener = this.setOnLongClickListener;
        getFilesDir = (state + 109) % 128;
        return setOnLongClickListener;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
