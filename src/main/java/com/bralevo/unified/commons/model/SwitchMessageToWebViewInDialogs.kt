/*
 * Holds a dialog switch, its determination tags and a dynamic height flag, each falling back to
 * false or an empty list when its key is absent.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwitchMessageToWebViewInDialogs(
  @Json(name = "enabled")
  val enabled: Boolean = false,
  @Json(name = "determination_tags")
  val tags: List<String> = listOf(),
  @Json(name = "enable_dynamic_webview_height")
  val isDynamicWebviewHeightEnabled: Boolean = false
)
