/*
 * Serializable request body holding only a list of subscription id strings.
 */
package com.bralevo.middle.livecomponents.models

import kotlinx.serialization.Serializable

@Serializable
data class UnsubscriptionRequest(
    val subscriptionIds: List<String>
)
