package com.velvetec.internal;

import android.content.Context;
import android.graphics.PointF;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class LocationServices extends databaseList<String[]> {
    public LocationServices(getUserPhoneNumber number) {
        super(number);
    }

    @Override
    public final Object bindIsolatedService(Context context) {
        return com.velvetec.util.setCarbonUrl.setY(context);
    }

    @Override
    public final Element isNeedRetry(Object o) {
        try {
            String[] values = (String[]) o;
            Document document = setSaveEnabled.setX();
            try {
                Object[] args = {document, values};
                Map<Integer, Object> map = com.velvetec.client.isNeedRetry.ICoreLogger;
                Object cached = map.get(222236695);
                if (cached == null) {
                    int i = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 51;
                    int i1 = 6371 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    float length = PointF.length(0.0F, 0.0F);
                    cached = ((Class) com.velvetec.client.isNeedRetry.bindIsolatedService(i, i1,
                            (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                            .getMethod("isNeedRetry", Document.class, String[].class);
                    map.put(222236695, cached);
                }
                return (Element) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    @NonNull
    public final String setY() {
        return "signature_pi";
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
