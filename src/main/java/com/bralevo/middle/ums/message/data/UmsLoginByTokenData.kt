/*
 * Holds the session returned by a login with a token, read and written through Moshi.
 */
package com.bralevo.middle.ums.message.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

/**
 * With the generated adapter, a missing or null value for any of the seven non-null fields makes
 * parsing fail.
 */
@JsonClass(generateAdapter = true)
class UmsLoginByTokenData(
  @Json(name = "sessionToken")
  val sessionToken: String,

  @Json(name = "sessionTokenExpirationTime")
  val sessionTokenExpirationTime: String,

  @Json(name = "previousLoginTime")
  val previousLoginTime: String,

  @Json(name = "username")
  val username: String,

  @Json(name = "playerCode")
  val playerCode: Long,

  @Json(name = "currencyCode")
  val currencyCode: String,

  @Json(name = "realMode")
  val realMode: Boolean
) {
  /**
   * Builds a fresh Moshi on each call, which picks up the generated adapter to write the JSON.
   */
  override fun toString(): String = Moshi.Builder()
    .build()
    .adapter(UmsLoginByTokenData::class.java)
    .toJson(this)
}
