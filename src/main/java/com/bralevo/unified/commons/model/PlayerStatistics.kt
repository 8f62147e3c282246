package com.bralevo.unified.commons.model

import com.bralevo.ums.common.types.wallet.response.GetPlayerLifetimeStatisticsInfo

/**
 * The player's lifetime statistics from UMS; without them the player counts as not having wagered.
 */
class PlayerStatistics(private val statistics: GetPlayerLifetimeStatisticsInfo?) {

    /**
     * WAGERED once the lifetime total of bets is above zero.
     */
    val wagerState: WagerState
        get() {
            val totalBets = statistics?.statisticsList
                ?.firstOrNull { it.statisticsType == TOTAL_BETS }
                ?.monetaryValue?.amount?.toDoubleOrNull() ?: 0.0
            return if (totalBets > 0) WagerState.WAGERED else WagerState.NOT_WAGERED
        }

    enum class WagerState {
        NOT_WAGERED,
        WAGERED,
    }

    private companion object {
        const val TOTAL_BETS = "totalbets"
    }
}
