package com.bralevo.unified

import com.bralevo.unified.navigation.strategy.NavigationStrategy

/**
 * The lobby host: its navigation strategy routes menu items for the configured menu mode.
 */
interface LobbyActivity {

    val navigationStrategy: NavigationStrategy
}
