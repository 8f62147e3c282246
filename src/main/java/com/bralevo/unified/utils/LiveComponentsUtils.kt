/*
 * Builds display strings for a live table: a player count, a stake range formatted through
 * UserService.formatMoney, and a timestamp rendered with a formatter the caller supplies.
 */
package com.bralevo.unified.utils

import com.bralevo.middle.livecomponents.models.Limit
import com.bralevo.middle.livecomponents.models.TableState
import com.bralevo.middle.userservice.UserService
import java.text.SimpleDateFormat
import java.util.Date

object LiveComponentsUtils {

    const val MAX_PLAYERS_ONLINE = "/7"

    /**
     * The caller owns the formatter; SimpleDateFormat is not thread-safe, so sharing one across
     * threads needs outside care.
     */
    fun formatTimestamp(timestamp: Long, formatter: SimpleDateFormat) = formatter.format(Date(timestamp))

    fun getPlayersOnlineString(state: TableState): String {
        // The maximum suffix is added only when seat data is present or the table is full. For
        // example, playerCount 3 with non-empty freeSeats gives "3/7", and with null freeSeats and
        // full not true it gives "3". A null playerCount counts as 0 in both branches.
        return if (!state.freeSeats.isNullOrEmpty() || state.full == true) {
            val currentPlayersOnline = state.playerCount ?: 0
            "$currentPlayersOnline$MAX_PLAYERS_ONLINE"
        } else {
            "${state.playerCount ?: 0}"
        }
    }

    fun getTableLimitString(userService: UserService, limit: Limit): String {
        return "${userService.formatMoney(limit.min, true)} - ${userService.formatMoney(limit.max, true)}"
    }
}
