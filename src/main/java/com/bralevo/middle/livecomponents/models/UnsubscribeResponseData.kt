/*
 * Serializable payload pairing a list of subscription id strings with a ResultInfo.
 */
package com.bralevo.middle.livecomponents.models

import kotlinx.serialization.Serializable

@Serializable
data class UnsubscribeResponseData(
    val subscriptionIds: List<String>,
    val result: ResultInfo
)
