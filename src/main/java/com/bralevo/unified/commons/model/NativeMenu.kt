/*
 * Menu settings read from JSON by Moshi, with a lookup that picks which element list applies to a
 * status and login state.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NativeMenu(
    @Json(name = "enabled")
    val enabled: Boolean = false,

    @Json(name = "position")
    val menuPosition: String? = null,

    @Json(name = "extra_top_offset_real")
    val extraTopOffsetReal: String? = null,

    @Json(name = "elements_logged_in")
    val elementsLoggedIn: List<String>? = null,

    @Json(name = "elements_logged_out")
    val elementsLoggedOut: List<String>? = null
) {
    fun getElementsFor(status: String, loggedIn: Boolean): List<String>? =
        when {
            // Logged-in elements need both the marker in status and loggedIn true; in every other
            // case the logged-out list is returned, which may be null.
            status.contains("section_logged_in") && loggedIn -> elementsLoggedIn
            else -> elementsLoggedOut
        }
}
