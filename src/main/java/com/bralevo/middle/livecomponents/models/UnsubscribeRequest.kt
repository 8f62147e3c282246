/*
 * Serializable wrapper that nests an UnsubscriptionRequest under the key unsubscribeRequest when
 * encoded.
 */
package com.bralevo.middle.livecomponents.models

import kotlinx.serialization.Serializable

@Serializable
data class UnsubscribeRequest(
    val unsubscribeRequest: UnsubscriptionRequest,
)
