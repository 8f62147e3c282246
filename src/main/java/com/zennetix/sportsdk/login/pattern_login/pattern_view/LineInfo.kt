/*
 * Pairs a mutable start and end Coordinates, both replaceable after creation.
 */
package com.zennetix.sportsdk.login.pattern_login.pattern_view

import androidx.annotation.Keep

@Keep
internal data class LineInfo(
    var start: Coordinates,
    var end: Coordinates
)
