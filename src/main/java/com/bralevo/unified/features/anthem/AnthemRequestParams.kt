/*
 * Groups one request's endpoint URL, its response category and its string parameters.
 */
package com.bralevo.unified.features.anthem

data class AnthemRequestParams(
    val endpointUrl: String,
    val responseCategory: String,
    val params: Map<String, String>
)
