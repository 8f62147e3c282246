/*
 * Holds eight mutable string figures for SB and casino bets and wins, both total and monthly.
 */
package com.bralevo.unified.dialogs.slovakia

/**
 * Every field defaults to an empty string, so Data() builds with no arguments.
 */
data class Data(
    var totalBetsSB: String = "",

    var totalWinsSB: String = "",

    var totalBetsCasino: String = "",

    var totalWinsCasino: String = "",

    var monthlyBetsSB: String = "",

    var monthlyWinsSB: String = "",

    var monthlyBetsCasino: String = "",

    var monthlyWinsCasino: String = ""
)
