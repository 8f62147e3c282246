/*
 * Logs out of the lobby; alertButtonClickedExecuteAlt runs it on its dispatcher.
 */
package com.bralevo.unified.multiple

internal suspend inline fun MultipleGamesActivity.alertButtonClickedLogoutAlt() {
    lobby.logout()
}
