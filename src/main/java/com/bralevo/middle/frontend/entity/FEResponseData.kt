/*
 * Holds a response's numeric code, numeric error code and message, mapped from JSON by Gson.
 */
package com.bralevo.middle.frontend.entity

import com.google.gson.annotations.SerializedName

open class FEResponseData(@SerializedName("code") val code: Int,
                          @SerializedName("errorCode") val errorCode: Int,
                          @SerializedName("message") val message: String)
