/*
 * Holds one slide's content and its tap action as eight required, non-null JSON fields.
 */
package com.bralevo.middle.promotions.portalApi.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SlideContent(
  val isActive: Boolean,
  val slideContentType: String,
  val slideContentImageURL: String,
  val slideContentBackupImageURL: String,
  val slideContentWCId: String,
  val slideAction: String,
  val slideActionGameCode: String,
  val slideActionURL: String
) {
  /**
   * These are the slideAction values that getAction recognises; any other string maps to
   * ActionType.None.
   */
  companion object {
    const val ACTION_OPEN_URL = "url"
    const val ACTION_OPEN_GAME = "gameLaunch"
  }
}
