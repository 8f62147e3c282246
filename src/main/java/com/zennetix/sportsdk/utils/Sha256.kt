package com.zennetix.sportsdk.utils

import java.security.MessageDigest

/**
 * The SHA-256 digest of the string's UTF-8 bytes, as lowercase hex.
 */
fun String.sha256(): String =
    MessageDigest.getInstance("SHA-256")
        .digest(toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
