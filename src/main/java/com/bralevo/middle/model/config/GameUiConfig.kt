/*
 * Holds game UI styles that Moshi reads from JSON keys of the form "section:name". Each field is
 * nullable and stays null when its key is absent. The generated adapter fills the constructor
 * fields, and bringMoneyDialog is then resolved once from the Italian and Spanish bring-money
 * styles. getAll flattens a subset of the styles into a map keyed by their JSON names, putting
 * some styles under two keys. The two menu-notice properties read through gameMenuCommon.
 */
package com.bralevo.middle.model.config

import com.bralevo.middle.model.config.lobby.style.Style
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi's codegen build the adapter at compile time, and that adapter
 * applies these defaults when a key is missing.
 */
@JsonClass(generateAdapter = true)
class GameUiConfig(
    @Json(name = "footer:game_menu_footer")
    var gameMenuFooter: Style? = null,
    @Json(name = "gameui_alert_blocked_games:blocked_game_dialog")
    var blockedGameDialogStyle: Style? = null,
    @Json(name = "gameui_notification_golden_chips:game_quick_menu_golden_chips_notification_view")
    var goldenChipsNotification: Style? = null,
    @Json(name = "gameui_common:game_menu_common")
    var gameMenuCommon: GameMenuCommon? = null,
    @Json(name = "limitation_panel:gameui_limitation_panel")
    var limitationPanel: Style? = null,
    @Json(name = "gameui_notification_free_spins:game_quick_menu_free_spin_bonus_notification_view")
    var freeSpinsNotification: Style? = null,
    @Json(name = "session_panel:gameui_session_panel")
    var sessionPanel: Style? = null,
    @Json(name = "searchbar:game_help_search_bar")
    var gameHelpSearch: Style? = null,
    @Json(name = "login_timer_panel:gameui_login_timer_panel")
    var loginTimerPanel: Style? = null,

    @Json(name = "gameui_bring_money_it:bring_money_it")
    var gameui_bring_money_itBring_money_it: Style? = null,
    @Json(name = "gameui_bring_money_es:bring_money_es")
    var gameui_bring_money_esBring_money_es: Style? = null,
    @Json(name = "gameui_game_mode_selector:spin_type_selector")
    var chooseModeDialog: Style? = null,
    @Json(name = "gameui_bring_money_es:game_limitations_es")
    var spainGameLimitsDialog: Style? = null,
    @Json(name = "gameui_responsible_gaming_button_sk:responsible_gaming_button_sk")
    var responsibleGamingButtonSk: Style? = null,
) {

    // The Italian style takes precedence; the Spanish one is the fallback.
    val bringMoneyDialog = if (gameui_bring_money_itBring_money_it == null) {
        gameui_bring_money_esBring_money_es
    } else {
        gameui_bring_money_itBring_money_it
    }

    fun getAll(): Map<String, Style> {
        val result = HashMap<String, Style>()
        // Each present style goes under the same key as its @Json name and null ones are skipped,
        // so the map may be empty.
        gameMenuFooter?.let { result["footer:game_menu_footer"] = gameMenuFooter!! }
        blockedGameDialogStyle?.let { result["gameui_alert_blocked_games:blocked_game_dialog"] = blockedGameDialogStyle!! }
        gameMenuCommon?.let { result["gameui_common:game_menu_common"] = gameMenuCommon!! }
        goldenChipsNotification?.let { result["gameui_notification_golden_chips:game_quick_menu_golden_chips_notification_view"] = goldenChipsNotification!! }

        // bringMoneyDialog is fixed at construction, so later assignments to either bring-money
        // field don't show here; with only the Spanish style present, both country keys map to it.
        if (bringMoneyDialog != null) {
            result["gameui_bring_money_it:bring_money_it"] = bringMoneyDialog!!
            result["gameui_bring_money_es:bring_money_es"] = bringMoneyDialog!!
        }

        chooseModeDialog?.let { result["gameui_game_mode_selector:spin_type_selector"] = chooseModeDialog!! }

        // The Spanish limits style is also stored under alert_session_limits:game_limits_dialog,
        // which is not the JSON name of any field here.
        if (spainGameLimitsDialog != null) {
            result["alert_session_limits:game_limits_dialog"] = spainGameLimitsDialog!!
            result["gameui_bring_money_es:game_limitations_es"] = spainGameLimitsDialog!!
        }

        return result
    }

    // Null whenever gameMenuCommon is null.
    val menuNoticeBackground: Style?
        get() = gameMenuCommon?.menuNoticeBackground

    val menuNoticeLabelStyle: Style?
        get() = gameMenuCommon?.menuNoticeLabelStyle

    companion object {
        const val CONFIG_KEY = "Game_UI_Config"
    }

}
