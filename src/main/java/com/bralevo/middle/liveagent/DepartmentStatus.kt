/*
 * Gson model of one department's status record; each field is read from the JSON key named in its
 * annotation.
 */
package com.bralevo.middle.liveagent

import com.google.gson.annotations.SerializedName

data class DepartmentStatus(
    @SerializedName("departmentid")
    val departmentId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("onlinestatus")
    val onlineStatus: String,
    @SerializedName("deleted")
    val deleted: String,
    )
