/*
 * Builds prefixed name strings from a game's type icon, giving an empty string when the icon is
 * empty.
 */
@file:JvmName("BingoDataKt")

package com.bralevo.unified.bingo

import com.bralevo.middle.bingolobby.BingoGameDomain

val BingoGameDomain.infoIcon : String
    get() = if(gameTypeIcon.isNotEmpty()) "bingo_game_info_${gameTypeIcon}" else ""

val BingoGameDomain.infoIconLobby : String
    get() = if(gameTypeIcon.isNotEmpty()) "bingo_lobby_${gameTypeIcon}" else ""
