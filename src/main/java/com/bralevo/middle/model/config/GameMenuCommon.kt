/*
 * Binds the quick menu notice background and label styles to their JSON keys through nullable
 * delegated properties on a `Style` subclass.
 */
package com.bralevo.middle.model.config

import com.bralevo.middle.model.config.lobby.style.Style
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GameMenuCommon : Style() {

    @Json(name = "imageview:quick_menu_notice_background")
    var menuNoticeBackground by NullableDelegateProperty<Style>()

    @Json(name = "label:quick_menu_notice_label")
    var menuNoticeLabelStyle by NullableDelegateProperty<Style>()
}
