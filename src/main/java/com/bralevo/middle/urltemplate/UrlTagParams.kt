package com.bralevo.middle.urltemplate

/**
 * Represents parameters used in URL templates for placeholders and path variables.
 *
 * @param placeholder The placeholder or path variable string, e.g., "[username]", "{token}".
 * @param isPathVariable Indicates whether the placeholder represents a path variable. Defaults to `false`.
 */
data class UrlTagParams(
    val placeholder: String,
    val isPathVariable: Boolean = false
)
