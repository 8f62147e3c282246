/*
 * Supplies the audio_output XML element. collect gathers the data through AudioOutputCollector.
 * toElement turns that result, which must be a List, into an Element on a fresh Document by
 * calling a reflectively loaded static builder that is cached after its first lookup.
 */
package com.velvetec.internal;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.velvetec.client.ReflectionRegistry;
import com.velvetec.core.AudioOutputCollector;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Builds the audio_output XML element.
 */
public final class DisabledIndoorGeolocationException extends XmlElementProvider {

    /**
     * The geolocation object is only handed on to XmlElementProvider.
     */
    public DisabledIndoorGeolocationException(final UserGeolocation userGeolocation) {
        super(userGeolocation);
    }

    @Override
    public final Object collect(Context context) {
        return AudioOutputCollector.collect(context);
    }

    @Override
    public final Element toElement(Object verificationResult) {
        try {
            // A result that isn't a List throws ClassCastException, which leaves unchecked through
            // rethrow.
            List list = (List) verificationResult;
            Document document = XmlDocuments.newDocument();
            try {
                Object[] args = {document, list};
                Map<Integer, Object> cache = ReflectionRegistry.methodCache;
                // Looked up once and kept in ReflectionRegistry.methodCache under a fixed key for
                // all later calls.
                Object method = cache.get(75910511);
                if (method == null) {
                    int classIndex = 51 - Color.blue(0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    method = ((Class) ReflectionRegistry.loadClass(classIndex,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 6370,
                            (char) Color.red(0))).getMethod("ResultCallback", Document.class, List.class);
                    cache.put(75910511, method);
                }
                return (Element) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the builder's own exception, so its cause is rethrown to show
                // the caller the real failure.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    @NonNull
    public final String getElementName() {
        return "audio_output";
    }

    /**
     * Lets checked throwables leave toElement, which declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
