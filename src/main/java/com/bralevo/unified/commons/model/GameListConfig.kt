/*
 * Holds game-list display settings read from JSON: an icon type plus grid column counts for phones
 * and tablets in each orientation, each with a default used when its key is absent.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GameListConfig(
    @Json(name = "game_icon_type") val gameIconType: GameIconType = GameIconType.RECTANGLE,

    @Json(name = "portrait_phone_column_count") val portraitPhoneColumnCount: Int = 2,
    @Json(name = "landscape_phone_column_count") val landscapePhoneColumnCount: Int = 4,
    @Json(name = "portrait_tablet_column_count") val portraitTabletColumnCount: Int = 4,
    @Json(name = "landscape_tablet_column_count") val landscapeTabletColumnCount: Int = 6,
)
