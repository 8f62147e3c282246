package com.zennetix.sportsdk.utils

import android.net.Uri

object UrlUtils {

    fun addNecessaryParams(url: String): Uri {
        var uri = Uri.parse(url)
        // A parameter is appended only when its value differs. An existing parameter with a wrong
        // value is kept, so the key ends up duplicated.
        Keys.URL.PORTAL_QUERY_PARAMETERS.forEach { (key, value) ->
            if (uri.getQueryParameter(key) != value) uri = uri
                .buildUpon()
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
