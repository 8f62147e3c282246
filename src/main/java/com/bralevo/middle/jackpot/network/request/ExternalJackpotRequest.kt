/*
 * A JackpotRequest that fetches the licensee config's jackpotUrl, rewritten through
 * multiDomain.processUrl, and reads the response as XML with JackpotXmlParser.
 */
package com.bralevo.middle.jackpot.network.request

import com.bralevo.middle.data.Repository
import com.bralevo.middle.data.games.GamesRepository
import com.bralevo.middle.jackpot.network.JackpotRequest
import com.bralevo.middle.jackpot.network.parser.JackpotXmlParser
import com.bralevo.unified.config.utils.MultiDomain
import okhttp3.OkHttpClient

class ExternalJackpotRequest(
        gamesRepository: GamesRepository,
        repository: Repository,
        multiDomain: MultiDomain,
        okHttpClient: OkHttpClient,
        currency: String
) : JackpotRequest(gamesRepository, repository, multiDomain, okHttpClient, currency) {

    override fun externalUrl(): String {
        return multiDomain.processUrl(repository.configs.licenseeEnvironmentConfig.jackpotUrl)
    }

    /**
     * Each call returns a new JackpotXmlParser, so separate instances never share pull-parser
     * position.
     */
    override fun createJackpotParser() = JackpotXmlParser()
}
