/*
 * Pairs a possibly null URL with the SharedPrefKeys entry it belongs to.
 */
package com.zennetix.sportsdk.customer_config_json

import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefKeys

data class ConfigUrl(
    val key: SharedPrefKeys,
    val url: String?
)
