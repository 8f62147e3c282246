/*
 * Holds one flag from toast_on_download_complete, which is false when that key is absent.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ToastsConfig(
  @Json(name = "toast_on_download_complete")
  val isToastOnDownloadedCompleteEnabled: Boolean = false
)
