/*
 * Holds one welcome-page tab that Moshi reads: a name, a list of sections, and the footer_enabled
 * and default flags. Each field has a Kotlin default (true, empty, empty, false) that applies when
 * the JSON leaves it out.
 */
package com.bralevo.middle.model.config.lobby.welcome

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WelcomePageContent(@Json(name = "footer_enabled")
        val footerEnabled: Boolean = true,
        @Json(name = "name")
        val name : String = "",
        @Json(name = "sections")
        val sections: List<WelcomePageSection> = emptyList(),
        @Json(name = "default")
        val default: Boolean = false)
