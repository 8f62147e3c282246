/*
 * Moves text from readers and byte streams into writers in 4096-character chunks: readString
 * collects a whole InputStream into a String by way of copyStream and copyToInt, both of which
 * feed copyChars. closeQuietly closes a resource and discards any IOException. Every method except
 * initSeed reads and rewrites the shared static fields counter and marker. Their values pick the
 * branch that several methods take, so the order of calls across the class changes later
 * behaviour.
 */
package com.velvetec.util;

import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

/**
 * Static Utility Methods
 */
public final class ICoreLogger {
    /**
     * Set only by initSeed, which the static initializer runs once when the class loads; no method
     * shown reads it.
     */
    public static long seed;

    public static int counter = 1;

    public static int marker;

    static {
        initSeed();
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getScrollBarSize();
        StringWriter stringWriter = new StringWriter(4);
        new PrintWriter(stringWriter).println();
        // counter still holds its initial 1 here, so marker starts at (1 + 121) % 128 = 122.
        marker = (counter + 121) % 128;
    }

    public static void initSeed() {
        ICoreLogger.seed = -2737292465990210546L;
    }

    /**
     * Reads until read returns -1 and writes each chunk straight to the writer. Neither stream is
     * closed here, so the caller keeps ownership of both.
     */
    public static long copyChars(Reader reader, Writer writer) throws IOException {
        marker = (counter + 21) % 128;
        char[] buffer = new char[4096];
        int count;
        long total = 0;
        while (-1 != (count = reader.read(buffer))) {
            // The parity of marker decides how each chunk count is folded into total. For example,
            // with counter at 1, marker is (1 + 51) % 128 = 52, which is even, so the count is
            // added.
            marker = (counter + 51) % 128;
            if (marker % 2 != 0) {
                writer.write(buffer, 0, count);
                total ^= count;
                continue;
            }
            writer.write(buffer, 0, count);
            total += count;
        }
        return total;
    }

    public static int copyToInt(Reader reader, Writer writer) throws IOException {
        counter = (marker + 117) % 128;
        if (counter % 2 == 0) {
            copyChars(reader, writer);
            throw null;
        } else {
            long count = copyChars(reader, writer);
            // A total above Integer.MAX_VALUE cannot fit the int result, so -1 is returned in its
            // place.
            if (count > Integer.MAX_VALUE) {
                marker = (counter + 47) % 128;
                if (marker % 2 != 0) {
                    int i = 26 / 0;
                }
                return -1;
            }
            return (int) count;
        }
    }

    /**
     * Close quietly without throwing exception
     * @param closeable closes the closable
     */
    public static void closeQuietly(@Nullable Closeable closeable) {
        // Both counter updates derive from the marker value read on entry, not from any later
        // change.
        int previousMarker = marker;
        counter = (previousMarker + 103) % 128;
        // Null is accepted and skipped, so callers can pass a resource that was never opened.
        if (closeable != null) {
            counter = (previousMarker + 77) % 128;
            try {
                closeable.close();
                marker = (counter + 89) % 128;
            } catch (IOException ignored) {}
        }
    }


    /**
     * A null charset falls back to the platform default charset of InputStreamReader. An unknown
     * charset name makes that constructor throw UnsupportedEncodingException.
     */
    public static WrappedReader openReader(InputStream input, String charset) throws IOException {
        marker = (counter + 49) % 128;
        InputStreamReader inputStreamReader;
        if (marker % 2 != 0) {
            int i = 9 / 0;
            if (charset == null) {
                inputStreamReader = new InputStreamReader(input);
            } else {
                inputStreamReader = new InputStreamReader(input, charset);
            }
        } else if (charset == null) {
            inputStreamReader = new InputStreamReader(input);
        } else {
            inputStreamReader = new InputStreamReader(input, charset);
        }
        WrappedReader reader = new WrappedReader(inputStreamReader);
        counter = (marker + 35) % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return reader;
    }

    public static void copyStream(InputStream input, Writer writer) throws IOException {
        // The reader uses the platform default charset, and the input stream is left open
        // afterwards.
        copyToInt(new InputStreamReader(input), writer);
        counter = (marker + 87) % 128;
    }

    public static String readString(InputStream inputStream) throws IOException {
        StringWriter stringWriter = new StringWriter();
        copyStream(inputStream, stringWriter);
        String text = stringWriter.toString();
        counter = (marker + 117) % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return text;
    }
}
