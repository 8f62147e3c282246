package com.velvetec.internal;

import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class InvalidLicenseFormatException extends databaseList {
    public static int charRound;
    public static int charStep = 1;
    public static long bindIsolatedService = 6411150591293410954L;
    public static int setX;
    public static int setY = 1;
    public static char[] ResultCallback = {};
    public final String licenseString;

    public InvalidLicenseFormatException(getUserPhoneNumber number, String licenseString) {
        super(number);
        this.licenseString = licenseString;
    }

    // Decodes count characters of the character table, starting at offset, into out[0].
    public static void decodeString(char key, int offset, int count, Object[] out) {
        getFloat cursor = new getFloat();
        long[] mixed = new long[count];
        cursor.isNeedRetry = 0;
        while (true) {
            int index = cursor.isNeedRetry;
            if (index >= count) {
                break;
            }
            charStep = (charRound + 9) % 128;
            mixed[index] = (char) (int) (ResultCallback[offset + index] ^ 0x9b29ddfdb0a623d5L)
                    ^ index * (0x9b29ddfdb0a623d5L ^ bindIsolatedService) ^ key;
            index++;
            cursor.isNeedRetry = index;
        }
        char[] chars = new char[count];
        cursor.isNeedRetry = 0;
        while (true) {
            int index = cursor.isNeedRetry;
            if (index >= count) {
                break;
            }
            chars[index] = (char) (int) mixed[index];
            index++;
            cursor.isNeedRetry = index;
            charRound = (charStep + 77) % 128;
        }
        String s = new String(chars);
        int next = charRound + 97;
        charStep = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        out[0] = s;
    }

    public static Element setX(com.velvetec.core.setTextAlignment alignment) {
        try {
            setY = (setX + 103) % 128;
            Document document = setSaveEnabled.setX();
            Element element;
            try {
                Object[] args = {document, alignment};
                Map<Integer, Object> map = com.velvetec.client.isNeedRetry.ICoreLogger;
                Object cached = map.get(-1626492889);
                if (cached == null) {
                    cached = ((Class) com.velvetec.client.isNeedRetry.bindIsolatedService((ViewConfiguration.getLongPressTimeout()
                            >> 16) + 51, 6371 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (char) KeyEvent.getDeadChar(0, 0)))
                            .getMethod("ResultCallback", Document.class, com.velvetec.core.setTextAlignment.class);
                    map.put(-1626492889, cached);
                }
                element = (Element) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            setX = (setY + 109) % 128;
            return element;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final com.velvetec.core.setTextAlignment ResultCallback() {
        int i = setX + 115;
        setY = i % 128;
        if (i % 2 == 0) {
            com.velvetec.core.setTextAlignment.bindIsolatedService(licenseString);
            throw null;
        }
        com.velvetec.core.setTextAlignment alignment = com.velvetec.core.setTextAlignment.bindIsolatedService(licenseString);
        int i1 = setX + 59;
        setY = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return alignment;
    }

    @Override
    public final Object bindIsolatedService(Context context) {
        int i = setX + 39;
        setY = i % 128;
        if (i % 2 == 0) {
            ResultCallback();
            throw null;
        }
        return ResultCallback();
    }

    @Override
    public final Element isNeedRetry(Object o) {
        int i = setX + 77;
        setY = i % 128;
        int i1 = i % 2;
        Element element = setX((com.velvetec.core.setTextAlignment) o);
        if (i1 == 0) {
            int i2 = 4 / 0;
        }
        return element;
    }

    @Override
    @NonNull
    public final String setY() {
        setX = (setY + 87) % 128;
        char c = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int alpha = Color.alpha(0);
        int i = View.combineMeasuredStates(0, 0) + 9;
        Object[] out = new Object[1];
        decodeString(c, alpha, i, out);
        String s = ((String) out[0]).intern();
        setY = (setX + 81) % 128;
        return s;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
