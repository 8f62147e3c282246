package com.bralevo.singleapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.bralevo.middle.model.config.lobby.style.Style

/**
 * Moshi codegen builds SingleAppConfigJsonAdapter from this; a JSON key that is absent keeps the
 * default here, while an explicit null throws.
 */
@JsonClass(generateAdapter = true)
data class SingleAppConfig(
    @Json(name = "regions")
    val regions: Map<String, List<Region>> = emptyMap(),
    @Json(name = "isRegionSelectionOnLaunchDisabled")
    val isRegionSelectionOnLaunchDisabled: Boolean = false,
    @Json(name = "selectionAppTheme")
    val appTheme: Style = Style(),
    @Json(name = "wrongLocationDialogTheme")
    val wrongLocationDialog: Style = Style(),
    @Json(name = "alertTheme")
    val alertDialog: Style = Style(),
    @Json(name = "update")
    val update: UpdateWrapper = UpdateWrapper(),
    @Json(name = "translations")
    val translations: Map<String, Translations> = emptyMap(),
    @Json(name = "defaultLanguage")
    val defaultLanguage: String = "",
    @Json(name = "images")
    val images: Map<String, String> = emptyMap()
) {
    /**
     * Not a constructor parameter, so the adapter sets it after construction and keeps "" when the
     * key is absent.
     */
    var assetsStructure: String = ""
}
