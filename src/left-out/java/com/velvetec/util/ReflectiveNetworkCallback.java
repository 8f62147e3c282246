/*
 * Forwards connectivity events to a NetworkStateHandler. onAvailable passes the new network to a
 * NetworkReporter.ReportTask. onUnavailable resolves two methods through ReflectionHelper, caches
 * them in its shared methodCache under fixed integer keys, and invokes each on the handler with no
 * arguments, one after the other. Failures from those calls are unwrapped to their cause and
 * rethrown unchecked through sneakyThrow.
 */
package com.velvetec.util;

import android.net.ConnectivityManager;
import android.net.Network;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.velvetec.client.ReflectionHelper;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * ConnectivityManager.NetworkCallback class implementation
 */
public final class ReflectiveNetworkCallback extends ConnectivityManager.NetworkCallback {

    /**
     * Each callback reads this field afresh, so assigning a new handler affects all later events.
     */
    public NetworkStateHandler stateHandler;

    public ReflectiveNetworkCallback(NetworkStateHandler stateHandler) {
        this.stateHandler = stateHandler;
    }



    @Override
    public final void onAvailable(@NonNull Network network) {
        super.onAvailable(network);
        // The single network is wrapped in a one-element array before it is reported.
        new NetworkReporter.ReportTask(stateHandler).report(new Network[]{network});
    }


    @Override
    public final void onUnavailable() {
        try {
            super.onUnavailable();
            NetworkStateHandler handler = this.stateHandler;
            Map<Integer, Object> cache;
            try {
                cache = ReflectionHelper.methodCache;
                // Lookups are memoized in the shared cache, so class resolution and
                // getDeclaredMethod run only while the key is absent.
                Object method = cache.get(2032289080);
                if (method == null) {
                    method = ((Class) ReflectionHelper.resolveClass((KeyEvent.getMaxKeyCode() >> 16) + 54,
                            6241 - Gravity.getAbsoluteGravity(0, 0),
                            (char) ExpandableListView.getPackedPositionGroup(0L))).getDeclaredMethod("setY", null);
                    cache.put(2032289080, method);
                }
                ((Method) method).invoke(handler, null);
            } catch (Throwable th) {
                // InvocationTargetException wraps whatever the invoked method threw, so rethrowing
                // its cause surfaces the original error. A throwable with no cause is rethrown
                // unchanged.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // This second call runs only after the first invocation has returned normally.
            NetworkStateHandler secondHandler = this.stateHandler;
            try {
                Object method = cache.get(402045101);
                if (method == null) {
                    int classKey = 54 - TextUtils.indexOf("", "");
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // Unlike the first lookup, getMethod finds only public methods but also
                    // searches inherited ones.
                    method = ((Class) ReflectionHelper.resolveClass(classKey,
                            6242 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                            .getMethod("Api$AnyClient", null);
                    cache.put(402045101, method);
                }
                ((Method) method).invoke(secondHandler, null);
            } catch (Throwable th2) {
                Throwable cause2 = th2.getCause();
                if (cause2 != null) {
                    throw cause2;
                }
                throw th2;
            }
        } catch (Throwable error) {
            // onUnavailable cannot declare checked exceptions, so every failure leaves as an
            // unchecked throw.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased and unchecked, so the original throwable
        // propagates unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...) and is never actually produced.
        throw (T) thrown;
    }
}
