/*
 * Parses the bingo lobby XML response and maps a Game into the BingoGameDomain shown in the lobby.
 * Money and percent values become display strings through PriceFormatter and I18N. When a value is
 * missing, a localized fallback text is used.
 */
package com.bralevo.middle.bingolobby

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import com.bralevo.middle.userservice.PriceFormatter
import com.bralevo.unified.commons.localization.I18N

/**
 * The timestamp attribute is required by default, while Error and UpdateLobby may be absent. The
 * JvmOverloads annotation generates constructor overloads down to one with no arguments.
 */
@Root(name = "Response", strict = false)
data class BingoLobbyGamesResponse @JvmOverloads constructor(
        @field:Attribute(name = "timestamp")
        var timestamp: String? = null,
        @field:Element(name = "Error", required = false)
        var error: BingoErrorModel? = null,
        @field:Element(name = "UpdateLobby", required = false)
        var updateLobbyModel: BingoUpdateLobbyModel? = null)

/**
 * A null amount gives the localized not-available text. A null currency is passed as an empty
 * string.
 */
fun formatMoney(formatter: PriceFormatter, amount: Long?, currency: String?): String =
    amount?.let { formatter.formatMoney(it, currency ?: "") } ?: I18N["LOBBY_BINGO_JACKPOT_NOT_AVAILABLE"]

fun Game.map(priceFormatter: PriceFormatter): BingoGameDomain {
    // Only the first jackpot in the list is mapped.
    val jackpot = jackpotUpdate?.jackpotList?.get(0)
    val triggers = jackpot?.jackpotTriggers?.list
    // With no trigger list the win trigger is null. A single trigger is used whatever its variant.
    // With several triggers, the first one matching the game's variant type is used, or null if
    // none matches.
    val thresholdRange = when {
        triggers == null -> null
        triggers.size == 1 -> triggers.firstOrNull()?.thresholdRange
        else -> triggers.firstOrNull { it.variantType == state?.bingoGame?.variantType }?.thresholdRange
    }.let { it?.toString() }
    // The game reports timeleft in seconds, so 90 becomes 90000 ms. A missing value becomes 0.
    return BingoGameDomain(
        name = name.orEmpty(),
        gameId = cleanUrl.orEmpty(),
        displayName = displayName.orEmpty(),
        ticketName = state?.bingoGame?.ticketname.orEmpty(),
        gameType = gameType.orEmpty(),
        // timeleft comes in seconds
        timeRemaining = state?.bingoGame?.timeleft?.let { it.toLong() * 1000 } ?: 0L,
        currency = state?.bingoGame?.currency.orEmpty(),
        prizesTotal = state?.bingoGame?.prizestotal,
        numOfUsers = state?.bingoGame?.numofusers,
        cardPrice = state?.bingoGame?.cardprice,

        bingoGameJackpot = BingoGameJackpot(
            active = jackpot?.active == true,
            name = jackpot?.name.orEmpty(),
            id = (jackpot?.id ?: 0L).toString(),
            amount = formatMoney(priceFormatter, jackpot?.amount, jackpot?.currency),
            payout = jackpot?.internalAccountType ?: I18N["LOBBY_BINGO_JACKPOT_CASH"],
            winTrigger = thresholdRange,
            communityShare = jackpot?.communityPlayerSplitConfig?.communityShare?.let { percents(it) } ?: I18N["LOBBY_BINGO_JACKPOT_NOT_AVAILABLE"],
            winnerCommunity = when (jackpot?.communityPlayerSplitConfig?.stakeAdjusted) {
                // A true stakeAdjusted flag shows proportional, false shows equal, and a missing
                // config shows the default text.
                true -> I18N["LOBBY_BINGO_JACKPOT_PROPORTIONAL"]
                false -> I18N["LOBBY_BINGO_JACKPOT_EQUAL"]
                else -> I18N["LOBBY_BINGO_JACKPOT_COMMUNITY_SHARE_DEFAULT"]
            },
            seedAndReseed = formatMoney(priceFormatter, jackpot?.seed, jackpot?.currency) + " / " + formatMoney(priceFormatter, jackpot?.reseed, jackpot?.currency),
            contrib = jackpot?.contrib?.let { percents(it) },
            splitPrice = if (jackpot?.splitPrice == true) I18N["LOBBY_BINGO_JACKPOT_MULTIPLE_WINNERS_TEXT"] else null,
            allocation = jackpot?.allocation,
            totalJackpotAmount = jackpot?.totalJackpotAmount
        ),
        // Free tickets are hidden when the game has no ticket wallet
        features = (state?.bingoGame?.features?.featureList?.mapNotNull { it.feature?.let(::BingoGameFeature) } ?: emptyList())
            .filterNot { it.name.equals("Free Tickets", ignoreCase = true) && ticketWallet == false },
        tabs = tabs?.takeIf { it.isNotBlank() }?.split(",")?.map { it.trim().toInt() } ?: emptyList()
    )
}

/**
 * The value is a fraction that is truncated, not rounded, so 0.155 gives 15.5, then 15, then
 * "15%".
 */
fun percents(d: Double): String = "${(d * 100).toInt()}%"
