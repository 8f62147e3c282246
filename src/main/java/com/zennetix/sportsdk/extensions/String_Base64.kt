/*
 * Base64 decoding to UTF-8 text, encoding without line breaks (NO_WRAP), and turning "/" into "_"
 * for file names.
 */
package com.zennetix.sportsdk.extensions

import android.util.Base64

internal fun String.base64Decode() = String(Base64.decode(this, Base64.DEFAULT), Charsets.UTF_8)

internal fun String.base64Encode(): String =
    Base64.encodeToString(this.toByteArray(), Base64.NO_WRAP)

internal fun String.toValidFileName(): String {
    ("/" to "_").also { return this.replace(it.first, it.second) }
}
