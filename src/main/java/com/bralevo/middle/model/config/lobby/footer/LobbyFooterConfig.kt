/*
 * Binds footer_content to a list of footer items, empty when the key is absent.
 */
package com.bralevo.middle.model.config.lobby.footer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LobbyFooterConfig(

    @Json(name = "footer_content")
    val footerItemList: List<FooterItem> = emptyList()
)
