/*
 * Module-internal kotlinx.serialization payload that pairs a correlationId string with a
 * SubscriptionResult.
 */
package com.bralevo.middle.livecomponents.models

import kotlinx.serialization.Serializable

@Serializable
internal data class SubscribeResponse(val correlationId: String, val subscribeResponse: SubscriptionResult)
