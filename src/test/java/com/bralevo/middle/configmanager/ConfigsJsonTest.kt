package com.bralevo.middle.configmanager

import android.app.Application
import com.bralevo.middle.model.config.Configs
import com.bralevo.middle.model.config.lobby.GamesGridSection
import com.bralevo.middle.model.config.lobby.OpenedCategorySection
import com.bralevo.unified.commons.model.AffiliationInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigsJsonTest {

    private val mergedConfig = """
        {
          "regulation_type": "default",
          "regulations": {},
          "Filters": {
            "home_filters:home_page_filters": {},
            "promotions_categories:promotions_categories": {},
            "home_sorts:home_page_sorting": {},
            "home_sort_filters_search:home_page_sort_filters_search": {},
            "home_game_sections:home_game_sections": {}
          },
          "Lobby_Layout_Content": {},
          "Default_URLs": {},
          "Promotions_Content": {},
          "layout": {"placeholder_image": "", "placeholder_background_color": "#1B1B1B"},
          "Currency_Config": {
            "currencySymbolByCode": {"EUR": "€"},
            "defaultCommonFormat": {},
            "languageToCurrencyMapping": {"en": {}},
            "defaultFormatByCurrency": {},
            "currencyToBingoRegionMapping": {},
            "paymentsLogoMapping": {}
          },
          "Games_Autoremoval_Config": {},
          "Phone_Verification_Config": {},
          "LicenseeEnvironmentConfig": {
            "casino_name": "bralevo", "address": "127.0.0.1", "port": "8443", "SSL_enabled": false,
            "pass_address": "http://127.0.0.1:8081/", "clientPlatform": "mobile", "clientType": "casino",
            "clientVersion": "1.0", "clientSkin": "casino"
          },
          "Licensee_Settings": {},
          "Balances_Config": {},
          "Header_Default_Config": {
            "navigation_bar:navigation": {"color:background": "#102030", "title": {"textColor": "#FFFFFF"}}
          },
          "URLs_Config": {"URL_Mapping": {}, "Web_Callbacks": {}, "URL_Params_Config": {}, "Balance_Scope_URL_Mapping": {}},
          "Screen_Context_Mapper": {},
          "Welcome_Promotions": {},
          "Simplified_Lobby_Config": {}
        }
    """.trimIndent()

    @Test
    fun headerStyleReadsConfiguredValues() {
        val configs = ConfigJsonParser.moshi.adapter(Configs::class.java).fromJson(mergedConfig)!!

        val header = configs.headerDefaultConfigs.getValue("navigation_bar:navigation")
        assertEquals("#102030", header.backgroundColor)
        assertEquals("#FFFFFF", header.getStyleByKey("title")?.textColor)
    }

    @Test
    fun sectionCopiesKeepTheParentStyle() {
        val json = """{"string:type": "games_grid", "#parent": {"color:background": "#223344"}}"""
        val grid = ConfigJsonParser.moshi.adapter(GamesGridSection::class.java).fromJson(json)!!
        val opened = ConfigJsonParser.moshi.adapter(OpenedCategorySection::class.java).fromJson(json)!!
        assertEquals(
            listOf("#223344", "#223344"),
            listOf(grid.copy().sectionStyle?.backgroundColor, opened.copy().sectionStyle?.backgroundColor)
        )
    }

    @Test
    fun affiliationMappingsReadTheirOwnKeys() {
        val adapter = ConfigJsonParser.moshi.adapter(AffiliationInfo::class.java)
        val json = """{"enabled":true,"static_mapping":{"brand":"bralevo"},"dynamic_mapping":{"src":"media_source"}}"""
        val info = adapter.fromJson(json)!!
        assertEquals(mapOf("src" to "media_source"), info.dynamicMapping)
        assertEquals(mapOf("brand" to "bralevo"), info.staticMapping)
        assertEquals(json, adapter.toJson(info))
    }
}
