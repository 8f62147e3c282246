/*
 * Stream helpers. readStream reads text line by line. readJSStream reads and closes a JavaScript
 * stream, base64-encodes the bytes and hands them to appendRawJSToParent, which builds the snippet
 * that injects them into a page.
 */
package com.bralevo.utils

import android.util.Base64
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

object IoUtils {
    @JvmStatic
    fun readStream(inputStream: InputStream?): String {
        // Text is decoded with the platform default charset.
        val reader = BufferedReader(InputStreamReader(inputStream))
        val all = StringBuilder()
        var line: String?
        while (reader.readLine().also { line = it } != null) {
            all.append(line)
            all.append("\n")
        }
        reader.close()
        return all.toString()
    }

    /**
     * Wraps base64-encoded JS into a snippet that decodes it and appends it as a script to the page head.
     */
    fun appendRawJSToParent(rawJSString: String): String {
        return """
        var parent = document.getElementsByTagName('head').item(0);
        var script = document.createElement('script');
        script.type = 'text/javascript';
        script.innerHTML = window.atob('$rawJSString');
        parent.appendChild(script)
    """.trimIndent()
    }

    fun readJSStream(js: InputStream): String {
        val buffer = js.readBytes()
        js.close()
        // NO_WRAP keeps the base64 on one line, and its alphabet has no quote characters, so it
        // fits inside the single-quoted atob literal.
        val rawJSBytes = Base64.encodeToString(buffer, Base64.NO_WRAP)
        return appendRawJSToParent(rawJSBytes)
    }
}
