package com.velvetec.indoor.beacon.lib;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.ReflectionCache;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.util.Map;

/**
 * Parcelable creator that builds its objects through a reflected constructor taking a Parcel, so
 * the target class is only named at run time.
 */
public class Beacon$1 implements Parcelable.Creator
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
                if ((o = cache.get(1386215464)) == null) {
                    final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // The sign of the zoom-controls timeout and the other platform calls give
                    // fixed values, so the class arguments are the same on every call.
                    o = ((Class)ReflectionCache.resolveClass(48 - ((zoomControlsTimeout < 0L) ? -1 : ((zoomControlsTimeout == 0L) ? 0 : 1)), -16770109 - Color.rgb(0, 0, 0), (char)(View.MeasureSpec.getMode(0) + 49880))).getDeclaredConstructor(Parcel.class);
                    cache.put(1386215464, o);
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
        // The array's component type is resolved separately from createFromParcel. A negative n
        // makes Array.newInstance throw.
        return (Object[])Array.newInstance((Class)ReflectionCache.resolveClass(47 - ExpandableListView.getPackedPositionType(0L), 7107 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char)((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 49880)), n);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
