/*
 * One timing or device entry, sent to the page as Gson-built JSON.
 */
package com.zennetix.sportsdk.performance

import com.google.gson.annotations.SerializedName

data class PerformanceEvent(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: Any,
    @SerializedName("unit")
    val unit: String? = null
)
