/*
 * Holds two game comparators, each with a string id: case-insensitive name order, and most
 * recently played first.
 */
package com.bralevo.unified.main.gamelist.sort

import com.bralevo.unified.commons.model.LobbyGameInfo
import java.util.Locale

class Sorting {

    object Alphabetical : Comparator<LobbyGameInfo> {
        const val ID = "az"
        /**
         * Names are lowercased with Locale.ROOT, so the order does not change with the device
         * language; a null argument throws.
         */
        override fun compare(gameInfo1: LobbyGameInfo?, gameInfo2: LobbyGameInfo?) = gameInfo1!!.name.lowercase(Locale.ROOT).compareTo(gameInfo2!!.name.lowercase(Locale.ROOT))
    }

    object Recently : Comparator<LobbyGameInfo> {
        const val ID = "recently"
        override fun compare(gameInfo1: LobbyGameInfo?, gameInfo2: LobbyGameInfo?): Int {
            // never played games (date 0) go to the end
            val date1 = if (gameInfo1!!.lastPlayedDate == 0L) Long.MIN_VALUE else gameInfo1.lastPlayedDate
            val date2 = if (gameInfo2!!.lastPlayedDate == 0L) Long.MIN_VALUE else gameInfo2.lastPlayedDate
            // The order is descending. With dates 5 and 0, the 0 becomes Long.MIN_VALUE, so
            // compare returns -1 and the game played at 5 sorts first.
            return when {
                date1 < date2 -> 1
                date1 > date2 -> -1
                else -> 0
            }
        }
    }
}
