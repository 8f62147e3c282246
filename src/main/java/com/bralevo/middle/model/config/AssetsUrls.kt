/*
 * Moshi model of CDN base strings in which every field has a default, configsCdn falling back to
 * "./"; two fields are var, so they can be reassigned after parsing.
 */
package com.bralevo.middle.model.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AssetsUrls(
    @Json(name = "configs_CDN") val configsCdn: String = "./",
    @Json(name = "games_assets_CDN") var gameAssetsCdn: String = "",
    @Json(name = "games_assets_branding_CDN") var gameAssetsBrandingCdn: String = "",
    @Json(name = "games_CDN") val gameCdn: String = "",
    @Json(name = "lobby_assets_CDN") val lobbyAssetsCdn: String = ""
)
