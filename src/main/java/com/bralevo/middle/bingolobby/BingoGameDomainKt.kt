/*
 * Adds a Uri helper to BingoGameDomain, exposed to Java as BingoGameDomainKt.
 */
@file:JvmName("BingoGameDomainKt")

package com.bralevo.middle.bingolobby

import android.net.Uri
import com.bralevo.unified.commons.model.LobbyGameInfo

/**
 * gameId appears twice, as folder and as file-name prefix.
 */
fun BingoGameDomain.getImageIcon(iconUrl: String): Uri =
    Uri.parse("${iconUrl}/${gameId}/icons/icons_with_game_names/${gameId}${LobbyGameInfo.getImageIconEnd("10x10")}")
