/*
 * Runs client setup when the provider is created and serves no data, since every query and update
 * method returns null or 0. onCreate calls a reflectively obtained static method with the context
 * to get a boolean. If that is true and the context is an Application, it initializes
 * VelveTecClient and passes a fixed message string to a second reflectively obtained method.
 */
package com.velvetec.client;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.MethodCache;

import java.lang.reflect.Method;

public class VelveTecClientInitContentProvider extends ContentProvider {
    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    @Nullable
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Override
    @Nullable
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues contentValues) {
        return null;
    }

    @Override
    public boolean onCreate() {
        // The inner catch turns any Exception, including an unwrapped cause that is an Exception,
        // into a false return. The outer catch only sees Errors and other non-Exception
        // throwables, and rethrows them unchanged through sneakyThrow.
        try {
            try {
                Context context = getContext();
                boolean enabled;
                // The target methods are resolved reflectively; invocation failures are unwrapped to their cause.
                try {
                    Object[] args = {context};
                    // A cached Method is reused when present; only on a null lookup is
                    // MethodCache.resolve called with this key's arguments and the Context
                    // parameter type.
                    Object cached = MethodCache.get(535795387);
                    // The invoke target is null, so the method must be static; a null result fails
                    // when unboxed to boolean, which the inner catch turns into a false return.
                    enabled = (Boolean) ((Method) (cached == null
                            ? MethodCache.resolve(ExpandableListView.getPackedPositionType(0L) + 12636,
                            64 - TextUtils.indexOf("", "", 0), (char) (-1 - TextUtils.indexOf("", '0', 0)), -1421041409,
                            false, "DependenciesNotFoundException", new Class[]{Context.class}) : cached)).invoke(null, args);
                } catch (Throwable e) {
                    // Rethrowing the cause rather than the wrapper lets the catches below see the
                    // called method's own exception when the reflective call wraps it.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Setup is skipped for a non-Application context; onCreate still reports success
                // in that case.
                if (enabled && getContext() instanceof Application) {
                    VelveTecClient.initialize((Application) getContext());
                    try {
                        Object[] args = {"GCInit - VelveTecClient initialized"};
                        Object cached = MethodCache.get(290497782);
                        ((Method) (cached == null
                                ? MethodCache.resolve((ViewConfiguration.getWindowTouchSlop() >> 8) + 12880,
                                Color.argb(0, 0, 0, 0) + 51, (char) (Color.argb(0, 0, 0, 0) + 14215), -1510763854,
                                false, "BoundaryCalculationWorker", new Class[]{String.class}) : cached)).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    @Nullable
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues contentValues, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    /**
     * The unchecked cast to the type parameter lets any Throwable, checked or not, be thrown
     * without a throws clause; the RuntimeException return type lets callers write throw, though
     * it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
