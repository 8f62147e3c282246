/*
 * Parcelable bingo lobby game record holding timing, pricing, jackpot, features and tab indices.
 */
package com.bralevo.middle.bingolobby

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * gameTypeIcon alone is mutable; prizesTotal, numOfUsers and cardPrice may be null.
 */
@Parcelize
data class BingoGameDomain(
    val name: String,
    val gameId: String,
    val displayName: String,
    val ticketName: String,
    val gameType: String,
    val timeRemaining: Long,
    val currency: String,
    val prizesTotal: Long?,
    val numOfUsers: String?,
    val cardPrice: Long?,
    val bingoGameJackpot: BingoGameJackpot,
    val features: List<BingoGameFeature>,
    val tabs: List<Int>,
    var gameTypeIcon: String = ""
) : Parcelable
