/*
 * Gson-mapped footer entry with optional url, image and name, each null unless present in the
 * JSON.
 */
package com.bralevo.unified.commons.model

import com.google.gson.annotations.SerializedName

class RegulationFooter {
    @SerializedName("url")
    val url: String? = null

    @SerializedName("image")
    val image: String? = null

    @SerializedName("name")
    val name: String? = null
}
