package com.bralevo.unified.settings

/**
 * The rows of the settings screen, in screen order. Switch rows keep their current state in
 * isEnabled; the other rows open a screen. The icon is the key of the row's icon style in the
 * section style.
 */
enum class SettingItem(val isSwitchItem: Boolean, val icon: String) {
    GameManagement(false, "game_management_icon"),
    GameSounds(true, "game_sounds_icon"),
    ServerTime(true, "server_time_icon"),
    About(false, "about_icon");

    var isEnabled: Boolean = false
}
