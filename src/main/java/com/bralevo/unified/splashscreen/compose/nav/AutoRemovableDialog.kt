/*
 * A splash destination that carries the list of lobby games handed over as removable.
 */
package com.bralevo.unified.splashscreen.compose.nav

import com.bralevo.unified.commons.model.LobbyGameInfo

data class AutoRemovableDialog(val removableGames: List<LobbyGameInfo>) : SplashDestination()
