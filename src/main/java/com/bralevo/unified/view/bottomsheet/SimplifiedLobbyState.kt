package com.bralevo.unified.view.bottomsheet

/**
 * State of the simplified casino lobby bottom sheet.
 */
enum class SimplifiedLobbyState {
    UNREGISTERED_DEFAULT,
    COLLAPSED,
    EXPANDED,
}
