/*
 * Serializable wrapper nesting UnsubscribeResponseData under one unsubscribeResponse field when
 * encoded.
 */
package com.bralevo.middle.livecomponents.models

import kotlinx.serialization.Serializable

@Serializable
data class UnsubscribeResponse(
    val unsubscribeResponse: UnsubscribeResponseData
)
