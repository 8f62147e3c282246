/*
 * Carries settings for an informational prompt, mapped from JSON keys: an on switch, a link, a
 * title, a message, two button labels and an interval.
 */
package com.zennetix.sportsdk.repository.data

import com.google.gson.annotations.SerializedName

/**
 * Unlike its sibling configs, this is a plain class, so it has no generated equals or copy.
 */
class InformationConfig (
    @SerializedName("enabled")
    val enabled: Boolean = false,
    @SerializedName("url")
    val url: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("closeButtonTitle")
    val closeButtonTitle: String = "",
    @SerializedName("openButtonTitle")
    val openButtonTitle: String = "",
    @SerializedName("showInfoInterval")
    val showInfoInterval: Int = 0
)
