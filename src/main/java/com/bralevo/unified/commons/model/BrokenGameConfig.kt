package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A class to represent the broken game configuration.
 *
 * @property brokenGameVersion The configuration version
 * @property forceRestoreEnabled A flag read from "force_restore_enabled"
 * @property threshold An Integer value read from "threshold"
 * @property replacementCodesForRestore A Map<String, String> of game codes read from "replacement_codes_for_restore"
 */
@JsonClass(generateAdapter = true)
internal class BrokenGameConfig(
    @Json(name = "brokenGameVersion") val brokenGameVersion: Int = 0,
    @Json(name = "force_restore_enabled") val forceRestoreEnabled: Boolean?,
    @Json(name = "threshold") val threshold: Int?,
    @Json(name = "replacement_codes_for_restore") val replacementCodesForRestore: Map<String, String>?,
)
