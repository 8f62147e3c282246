/*
 * Public kotlinx.serialization payload that carries only a list of table alias strings.
 */
package com.bralevo.middle.livecomponents.models

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionRequest(val tableAliases: List<String>)
