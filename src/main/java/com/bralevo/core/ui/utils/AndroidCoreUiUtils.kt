/*
 * Reads a raw resource into one string line by line, logging and swallowing read or close failures
 * so callers get whatever text was read before the failure.
 */
package com.bralevo.core.ui.utils

import android.content.Context
import android.util.Log

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object AndroidCoreUiUtils {
    fun getStringFromRawId(context: Context, localConfig: Int): String {
        // Opened outside the try, so a missing resource id throws to the caller instead of being
        // logged.
        val inputStream = context.resources.openRawResource(localConfig)
        val textBuilder = StringBuilder()

        try {
            val reader = BufferedReader(InputStreamReader(inputStream))
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                // readLine drops line terminators, so a resource holding "a\nb" comes back as
                // "ab".
                textBuilder.append(line)
            }
        } catch (exception: IOException) {
            Log.e("AndroidCoreUiUtils", "getStringFromRawId: localConfig=$localConfig", exception)
        } finally {
            try {
                inputStream.close()
            } catch (closeException: IOException) {
                Log.e("AndroidCoreUiUtils", "getStringFromRawId: close failed", closeException)
            }
        }

        return textBuilder.toString()
    }
}
