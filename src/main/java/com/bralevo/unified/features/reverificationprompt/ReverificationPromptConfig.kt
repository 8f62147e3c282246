/*
 * Base URL and string parameters handed to the repository at creation.
 */
package com.bralevo.unified.features.reverificationprompt

data class ReverificationPromptConfig(
    val baseUrl: String,
    val params: Map<String, String>,
)
