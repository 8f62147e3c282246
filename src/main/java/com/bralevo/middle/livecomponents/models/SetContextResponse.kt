/*
 * Encodes or decodes a ContextResult nested under the single key setContextResponse.
 */
package com.bralevo.middle.livecomponents.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetContextResponse(
    @SerialName("setContextResponse")
    val setContextResponse: ContextResult
)
