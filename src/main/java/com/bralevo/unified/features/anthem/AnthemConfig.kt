/*
 * Holds a base URL plus extra string parameters, which default to empty.
 */
package com.bralevo.unified.features.anthem

data class AnthemConfig(
    val baseUrl: String,
    val params: Map<String, String> = emptyMap()
)
