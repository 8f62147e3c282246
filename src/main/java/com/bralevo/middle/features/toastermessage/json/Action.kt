/*
 * Gson-mapped toaster-message action: a type tag, game identifiers, a URL, string commands and
 * optional size and iframe settings, all nullable so absent JSON keys stay null.
 */
package com.bralevo.middle.features.toastermessage.json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Action(
    @field:Expose
    @field:SerializedName("_type") var type: String? = null,

    @field:Expose
    @field:SerializedName("gameSuiteCode") var gameSuiteCode: String? = null,

    @field:Expose
    @field:SerializedName("gameCode") var gameCode: String? = null,

    @field:Expose
    @field:SerializedName("url") var url: String? = null,

    @field:Expose
    @field:SerializedName("htcmds") var htcmds: List<String>? = null,

    @field:Expose
    @field:SerializedName("width") val width: Int? = null,

    @field:Expose
    @field:SerializedName("height") val height: Int? = null,

    @field:Expose
    @field:SerializedName("iniframe") val iniframe2: Boolean? = null
)
