/*
 * Carries the qualifier and correlation id read from a Gson-mapped response.
 */
package com.bralevo.middle.frontend.entity

import com.google.gson.annotations.SerializedName

open class FEResponse(@SerializedName("qualifier") val qualifier: String,
                      @SerializedName("correlationId") val corelationId: String)
