/*
 * Supplies the "rom" entry for an ElementProvider. collect reads a fresh RomInfo, and toElement
 * turns such an object into a DOM Element. To do this it builds a new Document and passes it with
 * the RomInfo to a method looked up through MethodCache, then invokes that method reflectively as
 * a static call. Failures are unwrapped from reflection and rethrown unchanged, checked exceptions
 * included.
 */
package com.velvetec.internal;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class WorkerResultRetry extends ElementProvider {
    public WorkerResultRetry(NetworkTimeWorker networkTimeWorker) {
        super(networkTimeWorker);
    }

    @Override
    public final Element toElement(Object obj) {
        try {
            // The cast sits outside the inner try, so a non-RomInfo argument goes straight to the
            // outer catch as a ClassCastException.
            RomInfo romInfo = (RomInfo) obj;
            Document document = WarmUpLocationProvidersWorker.newDocument();
            try {
                Object[] args = new Object[2];
                // The order must match the Class array given to resolve: Document first, then
                // RomInfo.
                args[1] = romInfo;
                args[0] = document;
                // Use the cached serializer method, resolving it on first use.
                Object cached = MethodCache.get(-1517653605);
                return (Element) ((Method) (cached == null
                        ? MethodCache.resolve(TextUtils.indexOf("", '0') + 13614,
                        54 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (char) ExpandableListView.getPackedPositionType(0L), 287918047, false, "values",
                        new Class[]{Document.class, RomInfo.class}) : cached)).invoke(null, args);
            } catch (Throwable th) {
                // Reflective invoke wraps the target's exception, so its cause is rethrown. An
                // exception without a cause is rethrown as it is.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    @NonNull
    public final String getTag() {
        return "rom";
    }

    @Override
    public final Object collect(Context context) {
        return RomInfo.read();
    }

    /**
     * The cast to T is erased, so the original Throwable leaves unwrapped even when it is checked.
     * The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
