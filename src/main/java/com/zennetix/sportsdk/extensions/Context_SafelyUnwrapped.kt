package com.zennetix.sportsdk.extensions

import android.content.Context

/**
 * Context + SafelyUnwrap
 *
 * extension variable for Context for safely unwrapping the variable and throwing an IllegalArgumentException if it cant
 */

/**
 * Turns a nullable Context into a non-null one, throwing IllegalArgumentException when it is
 * null.
 */
fun Context?.getSafelyUnwrapped(): Context {
    if (this == null) {
        throw IllegalArgumentException("No valid context found")
    } else {
        return this
    }
}
