/*
 * Holds free-spin bonus settings mapped to snake_case JSON keys; a key absent from the JSON leaves
 * its property at the default given here.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FreeSpinBonusConfig(

    @Json(name = "supported_version")
    var supportedVersion: Int = 1,

    @Json(name = "fsb2_show_popup_in_game")
    var fsb2ShowPopupInGame: Boolean = false,

    @Json(name = "expire_date_format")
    var expireDateFormat: String = "dd-MM-yyyy HH:mm",

    @Json(name = "expire_date_format_usa")
    var expireDateFormatUsa: String = "MM-dd-yyyy HH:mm"
)
