/*
 * Serializable result holding a context id and an optional ResultInfo; the null default lets
 * decoding succeed when the result field is missing.
 */
package com.bralevo.middle.livecomponents.models

import kotlinx.serialization.Serializable

@Serializable
data class ContextResult(
    val contextId: String,
    val result: ResultInfo? = null
)
