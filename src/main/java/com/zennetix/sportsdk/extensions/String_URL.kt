/*
 * Maps a URL's query to URL-decoded keys and values, e.g. "p?a=1&b" gives a=1, b=null.
 */
package com.zennetix.sportsdk.extensions

import java.net.URLDecoder
import java.nio.charset.StandardCharsets

internal fun String.parseQuery() = split("?")
    .takeIf { it.size == 2 }
    ?.get(1)
    ?.takeIf(String::isNotEmpty)
    ?.split("&")
    ?.associate {
        // With "=" absent or at index 0 the whole piece is the key; "a=" also gives a null value.
        var (k, v) = it.indexOf("=").let { idx ->
            if (idx > 0) it.substring(0, idx) to
                    if (it.length > idx + 1) it.substring(idx + 1) else null
            else it to null
        }

        k = URLDecoder.decode(k, StandardCharsets.UTF_8.name())
        v = v?.let { URLDecoder.decode(v, StandardCharsets.UTF_8.name()) }

        k to v
    } ?: mapOf()
