package com.bralevo.middle.model.config

import android.net.Uri

/**
 * Helper function to get the lobby htcmd config.
 */
fun Map<String, Map<Uri, CallbackUrls>>.get() = getHtcmdConfig("lobby")

/**
 * Helper function to get the htcmd config for [key] combined with the lobby htcmd config.
 *
 * @param key key of the config
 * @return map of all available htcmd commands
 */
fun Map<String, Map<Uri, CallbackUrls>>.getHtcmdConfig(key: String): Map<Uri, CallbackUrls> =
    mutableMapOf<Uri, CallbackUrls>().apply {
        // Lobby entries go in first, so entries from the requested key override lobby entries that
        // share the same Uri.
        this@getHtcmdConfig["lobby"]?.let(::putAll)
        // The lobby key itself is not merged twice.
        if (key != "lobby") {
            this@getHtcmdConfig[key]?.let(::putAll)
        }
    }
