/*
 * Defines an abstract collector that gathers data of type DATA, turns it into a DOM Element and
 * hands the outcome to the isUsed listener kept in Api$AnyClient. The run method calls setY, then
 * ResultCallback, reading a long from a reflectively found static no-argument method before and
 * after, and passes the element with both longs to a reflective static setX(Element, long, long).
 * Subclasses supply a name through isMyIpServiceRunning() and the data through setY. Reflective
 * lookups are cached in the shared map setY.DisabledIndoorGeolocationException under fixed integer
 * keys.
 */
package com.velvetec.internal;

import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.Map;

import org.w3c.dom.Element;

public abstract class Task<DATA> {

    /**
     * Long read before collection; -1 whenever no run is recorded, including after a failure or a
     * null element.
     */
    public long setX = -1L;

    /**
     * Long read after conversion; reset to -1 together with setX.
     */
    public long ResultCallback = -1L;

    public isUsed Api$AnyClient;

    /**
     * The listener is stored unchecked, so a null one fails only at the first report.
     */
    public Task(isUsed isUsed) {
        this.Api$AnyClient = isUsed;
    }

    // Collects the data, converts it to an element and reports it with the timing marks taken before and after.
    public final void isMyIpServiceRunning(final Context context) {
        try {
            Throwable error;
            // Breaking out of this labelled block skips the success path and goes straight to the
            // error report below it.
            collect: {
                Map<Integer, Object> methodCache;
                long startTime;
                try {
                    // Reflective methods are resolved once and cached by id.
                    methodCache = setY.DisabledIndoorGeolocationException;
                    Object method = methodCache.get(1016688309);
                    if (method == null) {
                        int nameOffset = View.MeasureSpec.getMode(0) + 42;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float length = PointF.length(0.0F, 0.0F);
                        method = ((Class) setY.Api$AnyClient(nameOffset,
                                12940 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 57098)))
                                .getMethod("requestGeolocation", null);
                        methodCache.put(1016688309, method);
                    }
                    startTime = (Long) ((Method) method).invoke(null, null);
                } catch (Throwable thrown) {
                    // Only Exception is caught here; a cause that is an Error escapes to the outer
                    // catch and is rethrown unchecked.
                    try {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    } catch (Exception exception) {
                        error = exception;
                        break collect;
                    }
                }
                try {
                    // Stored before collection, so the field keeps the start value even if setY or
                    // the conversion throws, until the error path resets it.
                    this.setX = startTime;
                    // The default ResultCallback returns null whatever setY gives, which sends the
                    // run down the null-element path.
                    Element element = ResultCallback(setY(context));
                    long endTime;
                    try {
                        Object method = methodCache.get(1016688309);
                        if (method == null) {
                            method = ((Class) setY.Api$AnyClient(ExpandableListView.getPackedPositionChild(0L) + 43,
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 12939,
                                    (char) (TextUtils.getOffsetBefore("", 0) + 57098)))
                                    .getMethod("requestGeolocation", null);
                            methodCache.put(1016688309, method);
                        }
                        endTime = (Long) ((Method) method).invoke(null, null);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    ResultCallback = endTime;
                    long recordedStart = this.setX;
                    try {
                        // Argument order must match paramTypes: Element first, then the two longs,
                        // start before end.
                        Object[] args = new Object[3];
                        args[2] = endTime;
                        args[1] = recordedStart;
                        args[0] = element;
                        Object method = methodCache.get(1733942453);
                        if (method == null) {
                            Class ownerClass = (Class) setY.Api$AnyClient(38 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 12981,
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                            Class[] paramTypes = new Class[3];
                            paramTypes[0] = Element.class;
                            // The chained assignment makes both trailing parameters long.
                            paramTypes[2] = paramTypes[1] = long.class;
                            method = ownerClass.getMethod("setX", paramTypes);
                            methodCache.put(1733942453, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // A null element sends the listener the name alone, clears both longs and then
                    // sends the name with Boolean.TRUE.
                    if (element == null) {
                        Api$AnyClient.isMyIpServiceRunning(isMyIpServiceRunning());
                        this.setX = -1L;
                        ResultCallback = -1L;
                        Api$AnyClient.isMyIpServiceRunning(isMyIpServiceRunning(), Boolean.TRUE);
                        return;
                    }
                    // On success the longs stay in the fields after the run.
                    Api$AnyClient.isMyIpServiceRunning(isMyIpServiceRunning(), element);
                    return;
                } catch (Exception exception) {
                    // Failures from collecting, converting or the reflective calls all land here.
                    error = exception;
                }
            }
            // Calling isMyIpServiceRunning() here can itself throw, which skips the report and the
            // reset below.
            String message = new StringBuilder("DataCollector:").append(isMyIpServiceRunning())
                    .append(" - Error details = ").append(error.getMessage()).toString();
            try {
                Object[] args = {message};
                Map<Integer, Object> methodCache = setY.DisabledIndoorGeolocationException;
                Object method = methodCache.get(1454046198);
                if (method == null) {
                    method = ((Class) setY.Api$AnyClient(TextUtils.indexOf("", '0') + 44,
                            12327 - ExpandableListView.getPackedPositionType(0L),
                            (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 35812)))
                            .getMethod("isMyIpServiceRunning", String.class);
                    methodCache.put(1454046198, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // After the error text is passed on, the listener gets the name alone and both longs
            // return to -1.
            Api$AnyClient.isMyIpServiceRunning(isMyIpServiceRunning());
            this.setX = -1L;
            ResultCallback = -1L;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Name used in every listener call and in the error message.
     */
    @NonNull
    public abstract String isMyIpServiceRunning() throws UnsupportedEncodingException;

    /**
     * May return null; the result is passed to ResultCallback as is.
     */
    @Nullable
    public abstract DATA setY(Context context);

    @Nullable
    public Element ResultCallback(final DATA data) {
        return null;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, be rethrown unwrapped;
     * the return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
