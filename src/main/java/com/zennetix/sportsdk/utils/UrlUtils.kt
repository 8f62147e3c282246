package com.zennetix.sportsdk.utils

import android.net.Uri

object UrlUtils {

    fun addNecessaryParams(url: String): Uri {
        var uri = Uri.parse(url)
        // A parameter is set only when its value differs. An existing parameter with a wrong value
        // is dropped first, so the key is not duplicated.
        Keys.URL.PORTAL_QUERY_PARAMETERS.forEach { (key, value) ->
            if (uri.getQueryParameter(key) != value) uri = uri
                .buildUpon()
                .encodedQuery(uri.encodedQuery?.split("&")?.filterNot { it.substringBefore("=") == key }?.joinToString("&"))
                .appendQueryParameter(key, value)
                .build()
        }
        return uri
    }

    fun isUrlValid(url: String): Boolean {
        val uri = Uri.parse(url)
        Keys.URL.PORTAL_QUERY_PARAMETERS.forEach { (key, value) ->
            if (uri.getQueryParameter(key) != value) return false
        }
        return true
    }
}
