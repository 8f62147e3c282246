/*
 * Looks up CallbackUrls in a map keyed by Uri, either by exact key or by matching scheme, host,
 * path and query rules. getCallbackUrls returns the first entry in map iteration order that passes
 * every filter, so entry order decides ties.
 */
package com.bralevo.middle.model.config

import android.net.Uri

fun Map<Uri, CallbackUrls>.get(key: String): CallbackUrls? {
    // The string is decoded before parsing, so the lookup still depends on exact Uri equality with
    // a stored key.
    return this.get(Uri.parse(Uri.decode(key)))
}

fun Map<Uri, CallbackUrls>.getCallbackUrls(uri: Uri): CallbackUrls? {
    this.asSequence()
        .filter { (entryUri, _) -> entryUri.scheme.equals(uri.scheme, false) }
        .filter { (entryUri, _) -> entryUri.host.equals(uri.host, false) }
        .filter { (entryUri, _) -> entryUri.path.equals(uri.path, false) }
        .filter { (entryUri, callbackUrls) ->
            try {
                val queryParameterNames = uri.queryParameterNames
                // When ignoreUrlsWithParams is set, any query at all on the uri rejects this
                // entry.
                if (callbackUrls.ignoreUrlsWithParams && !queryParameterNames.isNullOrEmpty()) {
                    return@filter false
                }
                val params = callbackUrls.params
                if (!params.isNullOrEmpty()) {
                    // check all required params are present
                    if (params.any { it.isOptional == false && !queryParameterNames.contains(it.key) }) {
                        return@filter false
                    }
                }

                // Every query parameter on the entry's uri must appear on the uri with a value
                // equal ignoring case; extra parameters on the uri are allowed.
                for(name in entryUri.queryParameterNames) {
                    if (!queryParameterNames.contains(name) ||
                        !uri.getQueryParameter(name).equals(entryUri.getQueryParameter(name), false)) {
                        return@filter false
                    }
                }

                true
            } catch (e: UnsupportedOperationException) {
                e.printStackTrace()
                false
            }
        }.firstOrNull()?.apply { return value }

    return null
}
