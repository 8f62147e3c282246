package com.bralevo.middle.ums.message.data

import com.google.gson.annotations.SerializedName

/**
 * Returns list of headers from response, fields can be omitted
 */
data class HeaderParameters(
  @SerializedName("Strict-Transport-Security")
  val strictTransportSecurity: List<String> = listOf(),
  @SerializedName("Vary")
  val vary: List<String> = listOf(),
  @SerializedName("Location")
  val location: List<String> = listOf()
)
