package com.velvetec.internal;

import android.content.Context;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class ErrorMessages extends Task {
    public static int cipherCounter;
    public static int cipherState = 1;
    public static int flowState = 1;
    public static int flowCounter;
    public static int[] cipherKey = {};

    @Override
    @NonNull
    public final String getTagName() {
        int state = flowCounter + 19;
        flowState = state % 128;
        int parity = state % 2;
        int[] encoded = {};
        Object[] result = new Object[1];
        if (parity == 0) {
            decrypt(encoded, 74 << ImageFormat.getBitsPerPixel(1), result);
        } else {
            decrypt(encoded, ImageFormat.getBitsPerPixel(0) + 13, result);
        }
        String tagName = ((String) result[0]).intern();
        int nextState = flowCounter + 57;
        flowState = nextState % 128;
        if (nextState % 2 == 0) {
            throw null;
        }
        return tagName;
    }

    public static Element buildElement(ContextInfo info) {
        try {
            int state = flowCounter + 13;
            flowState = state % 128;
            if (state % 2 == 0) {
                Document document = XmlDocuments.newDocument();
                try {
                    Object[] args = {document, info};
                    Map<Integer, Object> map = ClassResolver.methodCache;
                    Object method = map.get(275002171);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ClassResolver.resolve(39 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 12980,
                                (char) KeyEvent.getDeadChar(0, 0)))
                                .getMethod("Api$AnyClient", Document.class, ContextInfo.class);
                        map.put(275002171, method);
                    }
                    Element element = (Element) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                throw null;
            }
            Document document = XmlDocuments.newDocument();
            try {
                Object[] args = {document, info};
                Map<Integer, Object> map = ClassResolver.methodCache;
                Object method = map.get(275002171);
                if (method == null) {
                    method = ((Class) ClassResolver.resolve(39 - View.MeasureSpec.getSize(0),
                            (android.os.Process.myTid() >> 22) + 12981, (char) KeyEvent.normalizeMetaState(0)))
                            .getMethod("Api$AnyClient", Document.class, ContextInfo.class);
                    map.put(275002171, method);
                }
                return (Element) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ErrorMessages(TaskParams params) {
        super(params);
    }

    // Decodes an encrypted string with the cipher key.
    public static void decrypt(int[] encoded, int length, Object[] result) {
        Data data = new Data();
        char[] block = new char[4];
        char[] chars = new char[encoded.length * 2];
        int[] key = ErrorMessages.cipherKey;
        if (key != null) {
            int keyLength = key.length;
            int[] decodedKey = new int[keyLength];
            int index = 0;
            while (index < keyLength) {
                int state = cipherState + 39;
                cipherCounter = state % 128;
                if (state % 2 != 0) {
                    decodedKey[index] = (int) (key[index] & 0x4db77b37c695a286L);
                    index <<= 1;
                    continue;
                }
                decodedKey[index] = (int) (key[index] ^ 0x4db77b37c695a286L);
                index++;
            }
            key = decodedKey;
        }
        int keyLength = key.length;
        int[] roundKeys = new int[keyLength];
        int[] source = ErrorMessages.cipherKey;
        if (source != null) {
            int sourceLength = source.length;
            int[] decodedSource = new int[sourceLength];
            int index = 0;
            while (index < sourceLength) {
                decodedSource[index] = (int) (source[index] ^ 0x4db77b37c695a286L);
                index++;
                cipherState = (cipherCounter + 117) % 128;
            }
            source = decodedSource;
        }
        System.arraycopy(source, 0, roundKeys, 0, keyLength);
        data.position = 0;
        while (true) {
            int position = data.position;
            if (position >= encoded.length) {
                break;
            }
            cipherCounter = (cipherState + 59) % 128;
            int word = encoded[position];
            char first = block[0] = (char) (word >> 16);
            char second = block[1] = (char) word;
            char third = block[2] = (char) (encoded[position + 1] >> 16);
            position++;
            char fourth = block[3] = (char) encoded[position];
            data.left = (first << 16) + second;
            data.right = (third << 16) + fourth;
            Data.prepareKey(roundKeys);
            for (int round = 0; round < 16; round++) {
                int mixed = Data.roundFunction(data.left ^= roundKeys[round]) ^ data.right;
                int left = data.left;
                data.left = mixed;
                data.right = left;
            }
            int left = data.left;
            int right = data.right;
            int newRight = left ^ roundKeys[16];
            data.right = newRight;
            int newLeft = right ^ roundKeys[17];
            data.left = newLeft;
            block[0] = (char) (newLeft >>> 16);
            block[1] = (char) newLeft;
            block[2] = (char) (newRight >>> 16);
            block[3] = (char) newRight;
            Data.prepareKey(roundKeys);
            int current = data.position;
            chars[current * 2] = block[0];
            chars[current * 2 + 1] = block[1];
            chars[current * 2 + 2] = block[2];
            chars[current * 2 + 3] = block[3];
            data.position = current + 2;
        }
        result[0] = new String(chars, 0, length);
    }

    public static ContextInfo collectInfo(Context context) {
        flowCounter = (flowState + 71) % 128;
        ContextInfo info = ContextInfo.create(context);
        int state = flowCounter + 51;
        flowState = state % 128;
        if (state % 2 == 0) {
            int unused = 90 / 0;
        }
        return info;
    }

    @Override
    public final Element toElement(Object info) {
        flowCounter = (flowState + 99) % 128;
        Element element = buildElement((ContextInfo) info);
        flowCounter = (flowState + 33) % 128;
        return element;
    }

    @Override
    public final Object collect(Context context) {
        int state = flowCounter + 85;
        flowState = state % 128;
        if (state % 2 == 0) {
            collectInfo(context);
            throw null;
        }
        return collectInfo(context);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
