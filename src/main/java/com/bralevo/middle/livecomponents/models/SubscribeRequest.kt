/*
 * Pairs a SubscriptionRequest, under key subscribeRequest, with a correlationId string; neither
 * field has a default, so both are required when decoding.
 */
package com.bralevo.middle.livecomponents.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscribeRequest(
    @SerialName("correlationId")
    val correlationId: String,
    @SerialName("subscribeRequest")
    val subscribeRequest: SubscriptionRequest
)
