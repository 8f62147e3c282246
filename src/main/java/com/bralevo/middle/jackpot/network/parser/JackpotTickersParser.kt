/*
 * Turns a JSON jackpot-tickers response into Jackpots, parsing it with Gson into
 * JackpotTickersInfo. Response entries are flattened to their jackpot networks, and those to
 * jackpot values. Each value's balance in the configured currency is scaled by 100 and rounded.
 * One JackpotInfo is kept per game id, and when a game repeats, the larger amount wins. A null or
 * empty response sends an analytics event carrying the error code and yields Jackpots.empty().
 */
package com.bralevo.middle.jackpot.network.parser

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bralevo.middle.analytics.Analytics
import com.bralevo.middle.jackpot.JackpotManager
import com.bralevo.middle.jackpot.JackpotManager.JackpotInfo
import com.bralevo.middle.jackpot.JackpotManager.Jackpots
import com.bralevo.middle.jackpot.network.JackpotParser
import com.bralevo.middle.jackpot.network.data.JackpotTickersInfo
import com.bralevo.middle.jackpot.network.data.JackpotValue
import com.bralevo.unified.commons.analytics.Events
import okhttp3.ResponseBody
import kotlin.math.max
import kotlin.math.roundToLong

class JackpotTickersParser(
        private val analytics: Analytics,
        private val currency: String,
        private val jackpotTickersStep: Double
) : JackpotParser {

    override fun parse(responseBody: ResponseBody): Jackpots {
        val info = Gson().fromJson<JackpotTickersInfo>(responseBody.string(), object : TypeToken<JackpotTickersInfo>() {
        }.type)

        // Comparing with true makes a null response take the error branch too, just like an empty
        // list.
        return if (info.response?.isNotEmpty() == true) {
            val networks = info.response.flatMap { it.jackpotNetworks }
            val jackpots = networks.flatMap { it.jackpots }
            Jackpots(transformJackpotList(jackpots))
        } else {
            // The placeholder is filled from info.errorCode, which may be whatever the response
            // carried alongside the missing data.
            analytics.sendEvent(Events.just("jp_3rd_party_endpoint_error").apply { withPlaceholder("{error_code}", info.errorCode) })
            Jackpots.empty()
        }
    }

    private fun transformJackpotList(list: List<JackpotValue>): MutableList<JackpotManager.JackpotInfo> {
        val result = mutableListOf<JackpotManager.JackpotInfo>()
        list.forEach { info ->
            info.gameIds.forEach { gameId ->
                val value = info.balances.firstOrNull { it.currencyCode == currency }?.amount?.times(100)?.roundToLong()
                // This is a linear search of the results built so far, which is how a game id
                // shared by several jackpot values is detected.
                val jackpotInfo = result.firstOrNull { it.jackpotId == gameId }
                if (jackpotInfo != null) {
                    // keep the highest amount reported for the same game
                    if (value != null) {
                        result.firstOrNull { it.jackpotId == gameId }?.values?.apply {
                            // Only slot 0 is written: an existing 1500 and a new 1200 keep 1500,
                            // and a missing slot counts as 0.
                            put(0, max(value.toLong(), get(0) ?: 0L))
                        }
                    }
                } else {
                    if (value != null) {
                        // A game first seen without a matching balance is not added, so a later
                        // value that has one can still create its entry.
                        result.add(JackpotInfo(gameId).apply {
                            values.put(0, value.toLong())
                            step = jackpotTickersStep
                        })
                    }
                }
            }
        }

        return result
    }
}
