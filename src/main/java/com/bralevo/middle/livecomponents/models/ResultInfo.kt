package com.bralevo.middle.livecomponents.models

import kotlinx.serialization.Serializable

/**
 * The outcome the live server reports with each response; errorType 0 is success.
 */
@Serializable
data class ResultInfo(
    val errorType: Int? = null
)
