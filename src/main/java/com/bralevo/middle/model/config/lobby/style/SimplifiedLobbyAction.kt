/*
 * Declares a Moshi-annotated LobbyAction whose constructor takes ten optional values, each tagged
 * with its JSON key and defaulting to null. It passes them straight to LobbyAction's constructor,
 * supplying url in both the second and third positions. generateAdapter = true ties it to
 * SimplifiedLobbyActionJsonAdapter, which Moshi finds by that name. It adds no members beyond
 * declaring Parcelable.
 */
package com.bralevo.middle.model.config.lobby.style

import android.os.Parcelable
import com.bralevo.middle.model.LobbyAction
import com.bralevo.middle.model.menu.MenuStyle
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SimplifiedLobbyAction(
        @Json(name = "type")
        type: String? = null,
        @Json(name = "url")
        url: String? = null,
        @Json(name = "app_scheme")
        appScheme: String? = null,
        @Json(name = "app_package_name")
        appPackageName: String? = null,
        @Json(name = "game_id")
        gameId: String? = null,
        @Json(name = "category_id")
        categoryId: String? = null,
        @Json(name = "more_info_url")
        moreInfoUrl: String? = null,
        @Json(name = "use_post_message_wrapper")
        isUsePostMessageWrapper: Boolean? = null,
        @Json(name = "submenu")
        submenuStyle: MenuStyle? = null,
        @Json(name = "screen_id")
        screenId: String? = null
) : LobbyAction(
        type,
        url,
        url,
        appScheme,
        appPackageName,
        gameId,
        categoryId,
        moreInfoUrl,
        isUsePostMessageWrapper,
        submenuStyle,
        screenId
) , Parcelable
