package com.velvetec.indoor.beacon.core;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.velvetec.internal.ReflectionCache;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.util.Map;

/**
 * Parcelable creator that builds its objects through a reflected constructor taking a Parcel, so
 * the target class is only named at run time.
 */
public class SuperBeacon$1 implements Parcelable.Creator
{
    @Override
    public Object createFromParcel(final Parcel parcel) {
        try {
            try {
                // The argument array is built before the lookup so the same array goes straight to
                // newInstance.
                final Object[] value = { parcel };
                final Map<Integer, Object> cache = ReflectionCache.cache;
                Object o;
                // The Parcel constructor is looked up once and kept in the shared cache.
                if ((o = cache.get(-831808011)) == null) {
                    // The three arguments to resolveClass are computed from platform calls whose
                    // results are fixed here, so the same class is resolved on every call.
                    o = ((Class)ReflectionCache.resolveClass(View.combineMeasuredStates(0, 0) + 36, 6276 - KeyEvent.normalizeMetaState(0), (char)(50420 - KeyEvent.normalizeMetaState(0)))).getDeclaredConstructor(Parcel.class);
                    cache.put(-831808011, o);
                }
                // Any exception thrown by the constructor arrives wrapped in
                // InvocationTargetException. The handler below unwraps it.
                return ((Constructor)o).newInstance(value);
            }
            catch (Throwable t) {
                // The exception is unwrapped by one level, so the caller sees the constructor's
                // own exception rather than the reflection wrapper.
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
        }
        catch (Throwable thrown) {
            // Checked exceptions leave through rethrow unchanged, even though this method declares
            // none.
            throw rethrow(thrown);
        }
    }
    
    @Override
    public Object[] newArray(final int n) {
        // Resolves the same class as createFromParcel, so the array's component type matches the
        // objects it will hold. A negative n makes Array.newInstance throw.
        return (Object[])Array.newInstance((Class)ReflectionCache.resolveClass(Drawable.resolveOpacity(0, 0) + 36, (ViewConfiguration.getTapTimeout() >> 16) + 6276, (char)(Drawable.resolveOpacity(0, 0) + 50420)), n);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
