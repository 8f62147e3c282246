/*
 * Parcelable holder for a bingo game's jackpot details, with every field already turned into
 * display text except the raw total amount.
 */
package com.bralevo.middle.bingolobby

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so they are what gets
 * written to a parcel.
 */
@Parcelize
data class BingoGameJackpot(
    var active: Boolean,
    var name: String,
    var id: String,
    var amount: String,
    var payout: String,
    var winTrigger: String? = null,
    var winnerCommunity: String,
    var communityShare: String,
    var seedAndReseed: String,
    var contrib: String?,
    var splitPrice: String? = null,
    var allocation: String? = null,
    var totalJackpotAmount: Long?
) : Parcelable
