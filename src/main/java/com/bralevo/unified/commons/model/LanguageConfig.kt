/*
 * Moshi model for language settings; since every property has a default, absent JSON keys become
 * false, an empty list or null.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguageConfig (
    @Json(name = "language_selector_enabled") val isLanguageSelectorEnabled: Boolean = false,
    @Json(name = "supported_languages") val supportedLanguages: List<String> = emptyList(),
    @Json(name = "default_language") val defaultLanguage: String? = null
) {
}
