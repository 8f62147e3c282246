package com.velvetec.internal;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class GeofencingApi {

    public static WeakReference<Context> contextRef;

    /**
     * Initialize method.
     *
     * @param context  Android Context.
     * @param listener Listener instance.
     */
    public static void init(final Context context, final ClientListener listener) {
        GeofencingApi.contextRef = new WeakReference<>(context != null ? context.getApplicationContext() : null);
        ListenerHolder.setListener(listener);
    }

    /**
     * Get Context value.
     *
     * @return Context.
     */
    public static Context getContext() {
        return GeofencingApi.contextRef == null ? null : GeofencingApi.contextRef.get();
    }

}
