package com.velvetec.internal;

import android.content.Context;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Task that reports under the name "audio_output". Its collected value is expected to be a List.
 */
public final class BasePendingResult extends Task
{
    public BasePendingResult(final TaskConfig config) {
        super(config);
    }
    
    @Override
    public final Element toElement(final Object o) {
        try {
            // The cast fails with ClassCastException when collect returns something other than a
            // List.
            final List list = (List)o;
            final Document document = XmlDocuments.newDocument();
            try {
                // The static method takes the new document and the list, and returns the element
                // to attach.
                final Object[] args = { document, list };
                final Map<Integer, Object> map = ReflectionCache.cache;
                Object method = map.get(-370624255);
                // The XML builder method is looked up once and kept in the shared cache.
                if (method == null) {
                    final int classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 39;
                    final int classOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 12981;
                    final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // The sign of the CPU time feeds the char argument, so the resolved class can
                    // depend on that value.
                    method = ((Class)ReflectionCache.resolveClass(classIndex, classOffset, (char)(((elapsedCpuTime < 0L) ? -1 : ((elapsedCpuTime == 0L) ? 0 : 1)) - 1))).getMethod("setX", Document.class, List.class);
                    map.put(-370624255, method);
                }
                // The method is invoked with a null receiver, so it must be static.
                return (Element)((Method)method).invoke(null, args);
            }
            catch (Throwable t) {
                // The exception is unwrapped by one level, so callers see the method's own
                // exception rather than the reflection wrapper.
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    @Override
    @NonNull
    public final String getName() {
        return "audio_output";
    }
    
    @Override
    public final Object collect(final Context context) {
        // Whatever the reader returns is later cast to List in toElement.
        return AudioOutputReader.read(context);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
