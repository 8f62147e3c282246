/*
 * Holds three values read from JSON under snake_case keys: a flag, a list of domain strings and a
 * delay. Each missing key takes the default given here: false, an empty list or 15.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalWebPage(
        @Json(name = "show_loading_on_external_web_pages")
        val isShowLoadingOnExternalWebPages: Boolean = false,
        @Json(name = "portal_domain_list")
        val portalDomainList: List<String> = emptyList(),
        @Json(name = "delay_force_hide_loading")
        val delayForceHideLoading: Long = 15L
)
