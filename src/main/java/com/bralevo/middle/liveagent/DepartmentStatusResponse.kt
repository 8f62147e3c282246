/*
 * Gson wrapper whose "response" key holds one DepartmentStatus record.
 */
package com.bralevo.middle.liveagent

import com.google.gson.annotations.SerializedName

data class DepartmentStatusResponse(
    @SerializedName("response")
    val response: DepartmentStatus,
    )
