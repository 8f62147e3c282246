/*
 * A JackpotRequest that fetches the licensee config's jackpotTickersUrl, rewritten through
 * multiDomain, and parses it as JSON with JackpotTickersParser, passing in analytics for its error
 * event.
 */
package com.bralevo.middle.jackpot.network.request

import com.bralevo.middle.analytics.Analytics
import com.bralevo.middle.data.Repository
import com.bralevo.middle.data.games.GamesRepository
import com.bralevo.middle.jackpot.network.JackpotRequest
import com.bralevo.middle.jackpot.network.parser.JackpotTickersParser
import com.bralevo.unified.config.utils.MultiDomain
import okhttp3.OkHttpClient

class JackpotTickersRequest(
        gamesRepository: GamesRepository,
        repository: Repository,
        multiDomain: MultiDomain,
        okHttpClient: OkHttpClient,
        currency: String,
        val analytics: Analytics
) : JackpotRequest(gamesRepository, repository, multiDomain, okHttpClient, currency) {

    override fun externalUrl(): String {
        return multiDomain.processUrl(repository.configs.licenseeEnvironmentConfig.jackpotTickersUrl)
    }

    /**
     * The dollar step is multiplied by 100 so it matches the parser's amounts, which are also
     * scaled by 100: a step of 0.05 becomes 5.0.
     */
    override fun createJackpotParser(): JackpotTickersParser {
        return JackpotTickersParser(
                analytics,
                currency,
                repository.configs.licenseeEnvironmentConfig.jackpotTickersStepDollar.times(100)
        )
    }
}
