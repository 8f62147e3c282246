/*
 * Shows the lobby's scope dialog for this activity if required; createExecute runs it.
 */
package com.bralevo.unified.multiple

internal suspend inline fun MultipleGamesActivity.createScopeDialog() {
    lobby.getCommonDialogs().showScopeDialogIfRequired(this, null)
}
