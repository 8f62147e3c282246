/*
 * Holds a mutable x and y position as floats.
 */
package com.zennetix.sportsdk.login.pattern_login.pattern_view

import androidx.annotation.Keep

@Keep
data class Coordinates(
    var x: Float,
    var y: Float
)
