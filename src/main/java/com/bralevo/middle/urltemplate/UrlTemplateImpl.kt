package com.bralevo.middle.urltemplate

/**
 * True for "[name]" or "{name}"; mixed brackets like "[name}" are rejected.
 */
private fun isPlaceholder(placeholder: String): Boolean =
    (placeholder.startsWith("[") && placeholder.endsWith("]"))
            || (placeholder.startsWith("{") && placeholder.endsWith("}"))
