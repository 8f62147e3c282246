package com.zennetix.sportsdk.extensions

/**
 * Drops the entries whose key or value is null.
 */
@Suppress("UNCHECKED_CAST")
fun <K, V> Map<out K?, V?>.filterNotNull(): Map<K, V> =
    filter { it.key != null && it.value != null } as Map<K, V>
