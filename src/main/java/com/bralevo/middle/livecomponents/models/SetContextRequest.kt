/*
 * Serializes a ContextRequest nested under one key, setContextRequest, as a single-field envelope.
 */
package com.bralevo.middle.livecomponents.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetContextRequest(
    @SerialName("setContextRequest")
    val setContextRequest: ContextRequest
)
