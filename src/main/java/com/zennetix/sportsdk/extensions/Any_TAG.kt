package com.zennetix.sportsdk.extensions

/**
 * Log tag of any object: its class's simple name.
 */
val Any.TAG: String
    get() = javaClass.simpleName
