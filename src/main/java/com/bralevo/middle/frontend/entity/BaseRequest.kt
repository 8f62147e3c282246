/*
 * Defines the Gson-serialized envelope of qualifier, correlation id and payload that requests
 * extend.
 */
package com.bralevo.middle.frontend.entity

import com.google.gson.annotations.SerializedName

open class BaseRequest(@SerializedName("qualifier") val qualifier: String,
                       @SerializedName("correlationId") val correlationId: String,
                       @SerializedName("data") val data: Any)
