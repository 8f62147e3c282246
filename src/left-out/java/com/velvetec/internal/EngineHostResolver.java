package com.velvetec.internal;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Map;

public final class EngineHostResolver extends BackgroundTask<String, Integer, String[]> {
    public static final byte[] ENCODED_NAMES = {};
    public static final int DECODE_SEED;
    public String host = "";
    public final String url;
    public final WeakReference<Object> contextWr;

    static {
        DECODE_SEED = 209;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        return resolveHost();
    }

    @Override
    public final void onTimeout() {
        try {
            super.onTimeout();
            WeakReference<Object> weakReference = this.contextWr;
            Object client = null;
            if (weakReference != null) {
                client = weakReference.get();
            }
            if (client != null) {
                String host = this.host;
                try {
                    Object[] args = {host};
                    Map<Integer, Object> map = ClassResolver.methodCache;
                    Object method = map.get(254448454);
                    if (method == null) {
                        int classId = View.MeasureSpec.getSize(0) + 42;
                        int offset = TextUtils.getOffsetBefore("", 0) + 2658;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class resolved = (Class) ClassResolver.resolve(classId, offset,
                                (char) (24940 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                        byte seed = ENCODED_NAMES[2];
                        byte negated = (byte) -seed;
                        Object[] name = new Object[1];
                        decodeName((byte) (seed + 1), negated, (byte) (negated - 1), name);
                        method = resolved.getMethod((String) name[0], String.class);
                        map.put(254448454, method);
                    }
                    ((Method) method).invoke(client, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            try {
                Object[] args = {"Timeout to resolve the IP of engine host"};
                Map<Integer, Object> map = ClassResolver.methodCache;
                Object method = map.get(-948820539);
                if (method == null) {
                    method = ((Class) ClassResolver.resolve(42 - TextUtils.indexOf("", '0'),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 12327,
                            (char) (35812 - (ViewConfiguration.getTapTimeout() >> 16)))).getMethod("setX", String.class);
                    map.put(-948820539, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public EngineHostResolver(Object client, String url) {
        this.url = url;
        this.contextWr = new WeakReference<>(client);
        try {
            try {
                Object[] args = {url};
                Map<Integer, Object> map = ClassResolver.methodCache;
                Object method = map.get(254448454);
                if (method == null) {
                    Class resolved = (Class) ClassResolver.resolve(42 - (android.os.Process.myPid() >> 22),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2658,
                            (char) (24939 - (ViewConfiguration.getTouchSlop() >> 8)));
                    byte seed = ENCODED_NAMES[2];
                    byte negated = (byte) -seed;
                    Object[] name = new Object[1];
                    decodeName((byte) (seed + 1), negated, (byte) (negated - 1), name);
                    method = resolved.getDeclaredMethod((String) name[0], String.class);
                    map.put(254448454, method);
                }
                ((Method) method).invoke(client, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a method name from ENCODED_NAMES.
    public static void decodeName(byte lengthSeed, short valueSeed, int indexSeed, Object[] result) {
        int value = 115 - valueSeed * 50;
        int scaled = lengthSeed * 9;
        byte[] encoded = ENCODED_NAMES;
        int index = 7 - indexSeed * 3;
        byte[] decoded = new byte[13 - scaled];
        int last = 12 - scaled;
        int position;
        if (encoded == null) {
            position = 0;
            value = index + -value - 11;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            if (position == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            position++;
            byte next = encoded[index];
            index++;
            value = value + -next - 11;
        }
    }

    public final String[] resolveHost() {
        String address = "";
        this.host = "";
        String host = Uri.parse(this.url).getHost();
        this.host = host;
        try {
            address = InetAddress.getByName(host).getHostAddress();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return new String[]{address};
    }

    @Override
    public final void onPostExecute(Object result) {
        try {
            String[] addresses = (String[]) result;
            WeakReference<Object> weakReference = this.contextWr;
            Object client = null;
            if (weakReference != null) {
                client = weakReference.get();
            }
            if (client != null) {
                String host = this.host;
                Map<Integer, Object> map;
                try {
                    Object[] args = {host};
                    map = ClassResolver.methodCache;
                    Object method = map.get(254448454);
                    if (method == null) {
                        Class resolved = (Class) ClassResolver.resolve(View.combineMeasuredStates(0, 0) + 42,
                                (android.os.Process.myTid() >> 22) + 2658,
                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24939));
                        byte seed = ENCODED_NAMES[2];
                        byte negated = (byte) -seed;
                        Object[] name = new Object[1];
                        decodeName((byte) (seed + 1), negated, (byte) (negated - 1), name);
                        method = resolved.getMethod((String) name[0], String.class);
                        map.put(254448454, method);
                    }
                    ((Method) method).invoke(client, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String address = addresses[0];
                try {
                    Object[] args = {address};
                    Object method = map.get(-1692879987);
                    if (method == null) {
                        Class resolved = (Class) ClassResolver.resolve((ViewConfiguration.getScrollBarSize() >> 8) + 42,
                                Color.argb(0, 0, 0, 0) + 2658, (char) (Gravity.getAbsoluteGravity(0, 0) + 24939));
                        byte seed = ENCODED_NAMES[2];
                        byte negated = (byte) -seed;
                        Object[] name = new Object[1];
                        decodeName(negated, (byte) (negated - 1), (byte) -seed, name);
                        method = resolved.getDeclaredMethod((String) name[0], String.class);
                        map.put(-1692879987, method);
                    }
                    ((Method) method).invoke(client, args);
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            try {
                Object[] args = {"Can not update IP of engine host. Details: VelveTecClient was released."};
                Map<Integer, Object> map = ClassResolver.methodCache;
                Object method = map.get(-948820539);
                if (method == null) {
                    method = ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L) + 44,
                            12327 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            (char) (35811 - android.os.Process.getGidForName("")))).getMethod("setX", String.class);
                    map.put(-948820539, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
