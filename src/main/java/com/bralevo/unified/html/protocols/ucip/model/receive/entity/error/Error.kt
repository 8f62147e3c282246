/*
 * Plain Gson model of an error object holding its type and description strings.
 */
package com.bralevo.unified.html.protocols.ucip.model.receive.entity.error

import com.google.gson.annotations.SerializedName

class Error(
    @SerializedName("type") val type: String,
    @SerializedName("description") val description: String
)
