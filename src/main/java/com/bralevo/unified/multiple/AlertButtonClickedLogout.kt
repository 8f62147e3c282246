/*
 * Logs out of the lobby; alertButtonClickedExecute runs it on its dispatcher.
 */
package com.bralevo.unified.multiple

internal suspend inline fun MultipleGamesActivity.alertButtonClickedLogout() {
    lobby.logout()
}
