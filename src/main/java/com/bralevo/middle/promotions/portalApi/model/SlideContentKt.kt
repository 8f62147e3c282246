/*
 * Derives a slide's action type, its action payload and the image to show from its raw fields.
 */
package com.bralevo.middle.promotions.portalApi.model

import com.bralevo.middle.model.LobbyAction
import com.bralevo.unified.commons.menu.ActionType

fun SlideContent.getAction() = when (slideAction) {
  SlideContent.ACTION_OPEN_URL -> ActionType.OpenUrl
  SlideContent.ACTION_OPEN_GAME -> ActionType.LaunchGame
  else -> ActionType.None
}

fun SlideContent.getActionData(): LobbyAction = LobbyAction(
    type = getAction().name,
    _url = slideActionURL,
    gameId = slideActionGameCode
)

/**
 * A non-empty backup wins: a backup of "b.png" returns "b.png", while an empty backup returns
 * slideContentImageURL.
 */
fun SlideContent.getUrl(): String = if (slideContentBackupImageURL.isEmpty())
  slideContentImageURL else slideContentBackupImageURL
