/*
 * Carries the regulation settings parsed from JSON, with a default for each field so that a sparse
 * payload still builds a full config.
 */
package com.bralevo.unified.commons.model

import com.bralevo.unified.commons.model.velvetec.VelveTecConfig
import com.bralevo.unified.commons.model.regulation.panel.RegulationPanelConfig
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RegulationConfig(
        @Json(name = "type")
        val type: String = "COM",

        @Json(name = "geocheck")
        val valGeoCheckConfig: VelveTecConfig? = VelveTecConfig(),

        @Json(name = "window_session_player_tags")
        val playerTags: List<String>? = null,

        @Json(name = "regulation_panel_config")
        val panelConfig: RegulationPanelConfig = RegulationPanelConfig(),

        @Json(name = "regulation_button")
        val regulationButton: RegulationButtonConfig = RegulationButtonConfig(),

        @Json(name = "age_verification_in_demo_mode_enabled")
        val ageVerificationInDemoModeEnabled: Boolean = false
) {
    /**
     * A JSON null for geocheck leaves valGeoCheckConfig null, so this getter substitutes a fresh
     * default VelveTecConfig.
     */
    public val geoCheckConfig: VelveTecConfig
        get() = valGeoCheckConfig ?: VelveTecConfig()

    /**
     * The match ignores case, so "au" or "AU" gives false, while null or any other code, such as
     * "GB", gives true.
     */
    fun isWatermarkOnLoadingScreenEnabled(operatorCountry: String?) : Boolean {
        return !AUSTRALIA_COUNTRY_CODE.equals(operatorCountry, ignoreCase = true)
    }

    companion object {
        const val AUSTRALIA_COUNTRY_CODE = "AU"
    }
}
